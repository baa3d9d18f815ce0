/*
 * Installs packages through TestApps and checks what AppsLoader.load lists: its filter for system
 * apps and their updates, its order, labels from styled text, and apps whose APK is gone. Also
 * checks SizeUtil.formatSize at several sizes.
 */
package com.lanlera.shareapps.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.pm.ApplicationInfo;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import com.lanlera.shareapps.TestApps;
import com.lanlera.shareapps.shared.util.SharedPref;
import com.lanlera.shareapps.shared.util.SizeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppsLoaderTest {

    /**
     * Keeping only com.test. packages hides any other packages the Robolectric package manager
     * already lists.
     */
    private static List<String> labels(List<App> apps) {
        List<String> labels = new ArrayList<>();
        for (App app : apps)
            if (app.packageName.startsWith("com.test."))
                labels.add(app.label);
        return labels;
    }

    @Test
    public void systemAndUpdatedSystemAppsAreLeftOutUntilShown() throws Exception {
        TestApps.install("com.test.banana", "Banana", 0, 10);
        TestApps.install("com.test.apple", "apple", 0, 10);
        TestApps.install("com.test.system", "System", ApplicationInfo.FLAG_SYSTEM, 10);
        TestApps.install("com.test.updated", "Updated", ApplicationInfo.FLAG_UPDATED_SYSTEM_APP, 10);

        // Both system flags are left out by default. "apple" comes before "Banana" although 'B'
        // (66) sorts below 'a' (97) by char code, so the order ignores case.
        assertEquals(Arrays.asList("apple", "Banana"), labels(new AppsLoader().load()));

        new SharedPref(RuntimeEnvironment.getApplication()).toggleShowSystemApps();
        // After the preference is toggled, both system apps are listed and sorted in with the
        // others.
        assertEquals(Arrays.asList("apple", "Banana", "System", "Updated"), labels(new AppsLoader().load()));
    }

    @Test
    public void styledLabelIsReadAsText() throws Exception {
        SpannableString styled = new SpannableString("Bold");
        styled.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, 0);
        // The label is a SpannableString with a bold span.
        TestApps.install("com.test.bold", styled, 0, 10);

        List<App> apps = new AppsLoader().load();
        assertEquals(Arrays.asList("Bold"), labels(apps));
        // Both the label and appName come out as the plain string "Bold".
        assertEquals("Bold", apps.stream().filter(app -> app.label.equals("Bold")).findFirst().get().appName);
    }

    @Test
    public void appWithoutItsApkIsListedByPackageNameWithoutSizeOrDate() throws Exception {
        // Deleting the APK leaves sourceDir pointing at nothing.
        TestApps.install("com.test.gone", "Gone", 0, 10).delete();

        App gone = null;
        for (App app : new AppsLoader().load())
            if (app.packageName.equals("com.test.gone"))
                gone = app;
        // The label falls back to the package name, and size and last-modified stay null.
        assertEquals("com.test.gone", gone.label);
        assertNull(gone.appSize);
        assertNull(gone.appLastModified);
    }

    @Test
    public void sizesUseBinaryUnitsWithOneDecimal() {
        // 512 bytes, below 1 KB, gives an empty string. 1536 / 1024 = 1.5 gives "1.5KB". 5 × 1024
        // × 1024 / 2 bytes is 2.5 MB, giving "2.5MB".
        assertEquals("", SizeUtil.formatSize(512));
        assertEquals("1.5KB", SizeUtil.formatSize(1536));
        assertEquals("1.0MB", SizeUtil.formatSize(1024 * 1024));
        assertEquals("2.5MB", SizeUtil.formatSize(5L * 1024 * 1024 / 2));
        assertEquals("3.0GB", SizeUtil.formatSize(3L * 1024 * 1024 * 1024));
    }
}
