/*
 * Builds the sorted list of installed apps. load() asks the package manager for every installed
 * application and drops system and updated system apps unless the SharedPref setting says to show
 * them. It turns each remaining entry into an App with its label, APK file, icon, date and size,
 * then sorts the result by label. The class wraps the application context only to reach
 * getPackageManager(), and the constructor injects pref so that load() can read it right away.
 */
package com.lanlera.shareapps.ui.main;

import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lanlera.shareapps.shared.dagger.DaggerUtil;
import com.lanlera.shareapps.shared.util.CrashlyticsUtil;
import com.lanlera.shareapps.shared.util.DateUtil;
import com.lanlera.shareapps.shared.util.MyApp;
import com.lanlera.shareapps.shared.util.SharedPref;
import com.lanlera.shareapps.shared.util.SizeUtil;

import java.io.File;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class AppsLoader extends ContextWrapper {

    @Inject
    SharedPref pref;

    private PackageManager mPm;

    public AppsLoader() {
        // The application context is wrapped, so the loader holds no reference to a screen.
        super(MyApp.getContext());
        DaggerUtil.appComponent().inject(this);
        mPm = getPackageManager();
    }

    public List<App> load() {
        // Flag 0 asks for the basic entries with no extra metadata.
        List<ApplicationInfo> apps = mPm.getInstalledApplications(0);

        if(!pref.shouldShowSystemApps()){
            apps = excludeSystemApps(apps);
        }

        // A null listing is replaced by an empty one, so load() returns an empty list.
        if (apps == null) {
            apps = new ArrayList<>();
        }
        List<App> entries = new ArrayList<>(apps.size());
        for (int i = 0; i < apps.size(); i++) {
            App app = createApp(apps.get(i));
            if (app != null)
                entries.add(app);
        }

        // Labels are compared with the default-locale Collator, so accented and differently cased
        // names sort next to their base letters.
        Collections.sort(entries, ALPHA_COMPARATOR);
        return entries;
    }

    private List<ApplicationInfo> excludeSystemApps(List<ApplicationInfo> apps) {
        List<ApplicationInfo> newList = new ArrayList<>();
        // An app is kept only when neither bit is set, so a preinstalled app that has been updated
        // is dropped as well.
        for (ApplicationInfo info : apps) {
            // Check if the system flag bit is set in the ApplicationInfo.flags field.
            if ((info.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0 &&
                    (info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                newList.add(info);
            }
        }
        return newList;
    }

    /**
     * Returns null when the package can no longer be found, for example after an uninstall between
     * the listing and this call; load() leaves such a package out.
     */
    private App createApp(ApplicationInfo info) {
        try {
            PackageInfo packageInfo = mPm.getPackageInfo(info.packageName, 0);
            App entry = new App(info, mPm);
            // apkPath comes from the freshly fetched PackageInfo, while apkFile uses the sourceDir
            // of the listed entry.
            entry.apkPath = packageInfo.applicationInfo.sourceDir;
            entry.packageName = info.packageName;
            entry.appName = mPm.getApplicationLabel(packageInfo.applicationInfo).toString();
            entry.drawable = packageInfo.applicationInfo.loadIcon(mPm);
            entry.apkFile = new File(info.sourceDir);
            File file = new File(packageInfo.applicationInfo.sourceDir);
            // When the APK file is missing, appLastModified and appSize stay null and the row
            // shows empty text for them.
            if (file.exists()) {
                entry.appLastModified = DateUtil.formatDate(file.lastModified());
                entry.appSize = SizeUtil.formatSize(file.length());
            }
            // A new App has no label, so this block always runs. If the APK is missing, the label
            // is the package name and mMounted is false. Otherwise mMounted is true and loadLabel
            // supplies the label.
            if (entry.label == null || !entry.mMounted) {
                if (!entry.apkFile.exists()) {
                    entry.mMounted = false;
                    entry.label = info.packageName;
                } else {
                    entry.mMounted = true;
                    CharSequence label = info.loadLabel(mPm);
                    entry.label = label != null ? label.toString() : info.packageName;
                }
            }
            return entry;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            CrashlyticsUtil.logToCrashlytics(e);
            return null;
        }
    }

    /**
     * Perform alphabetical comparison of application entry objects.
     */
    private final Comparator<App> ALPHA_COMPARATOR = new Comparator<App>() {
        private final Collator sCollator = Collator.getInstance();

        @Override
        public int compare(App object1, App object2) {
            // Labels are never null here, because createApp sets one on every App it returns.
            return sCollator.compare(object1.label, object2.label);
        }
    };
}
