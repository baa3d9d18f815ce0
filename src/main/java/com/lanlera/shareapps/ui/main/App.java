package com.lanlera.shareapps.ui.main;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.lanlera.shareapps.shared.util.MyApp;

import java.io.File;

/**
 * One installed application as listed by AppsLoader. The public fields are filled in by
 * AppsLoader.createApp.
 */
public class App {

    public String label;
    public Drawable drawable;
    public File apkFile;
    public String apkPath;
    public String packageName;
    public boolean mMounted;
    public String appLastModified;
    public String appSize;
    public String appName;
    public Drawable mIcon;
    private ApplicationInfo appInfo;
    private PackageManager pm;

    /**
     * apkFile must be set before icon() is called, otherwise it throws NullPointerException.
     */
    public App(ApplicationInfo info, PackageManager packageManager) {
        appInfo = info;
        pm = packageManager;
    }

    /*it checks if the value was already got before but if les causes the icon not appear at all then
    replace this "if (mIcon == null) {" and else.....by only "if (apkFile.exists()) {"*/
    public Drawable icon() {
        // States: no cached icon means load it if the APK exists. A cached icon that is marked
        // mounted is returned as is. A cached icon that is not marked mounted means the file is
        // checked again.
        if (mIcon == null) {
            if (apkFile.exists()) {
                mIcon = appInfo.loadIcon(pm);
                return mIcon;
            } else {
                // A missing APK falls through to the platform default icon. It is checked again on
                // the next call because mIcon stays null.
                mMounted = false;
            }
        } else if (mMounted) {
            // If already mounted, return immediately
            return mIcon;
        } else {
            if (apkFile.exists()) {
                mMounted = true;
                mIcon = appInfo.loadIcon(pm);
                return mIcon;
            }
        }

        // The fallback is built fresh on each call and is never cached in mIcon.
        return ContextCompat.getDrawable(MyApp.getContext(), android.R.drawable.sym_def_app_icon);
    }

}
