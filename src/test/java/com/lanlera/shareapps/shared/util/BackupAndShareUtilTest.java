/*
 * Checks how BackupUtil.backup names its copy and what it returns when the copy fails. Also checks
 * that ShareUtil.shareApp reports failure with a toast when no activity can take the share.
 */
package com.lanlera.shareapps.shared.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;

import com.lanlera.shareapps.R;
import com.lanlera.shareapps.ui.main.App;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BackupAndShareUtilTest {

    @Test
    public void backupNamesTheCopyWithoutSpacesOrSlashesAndAnswersEmptyOnFailure() throws Exception {
        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "source.apk");
        Files.write(apk.toPath(), new byte[] {1, 2, 3});

        // "My App/2" loses its space and slash, giving Backups/MyApp2.apk under external storage.
        // The absolute path of the copy is returned.
        String path = BackupUtil.backup(apk.getPath(), "My App/2", BackupUtil.BACKUP_FOLDER);
        File copy = new File(Environment.getExternalStorageDirectory(), "Backups/MyApp2.apk");
        assertEquals(copy.getAbsolutePath(), path);
        // The copy must match the source byte for byte.
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(copy.toPath()));

        // Both a source path that does not exist and a null path give an empty string instead of
        // throwing.
        assertEquals("", BackupUtil.backup(apk.getPath() + ".missing", "Missing", BackupUtil.BACKUP_FOLDER));
        assertEquals("", BackupUtil.backup(null, "Missing", BackupUtil.BACKUP_FOLDER));
    }

    @Test
    public void shareWithNothingToHandleItSaysSo() {
        Application context = RuntimeEnvironment.getApplication();
        // With checkActivities(true), starting an intent that no activity resolves throws
        // ActivityNotFoundException, so shareApp's failure branch runs.
        shadowOf(context).checkActivities(true);
        // Only the name fields are set, which is enough for shareApp to build its share.
        App app = new App(null, null);
        app.appName = "Notes";
        app.packageName = "com.test.notes";

        ShareUtil.shareApp(app, app.appName, null, context);

        assertEquals(context.getString(R.string.share_error), ShadowToast.getTextOfLatestToast());
    }
}
