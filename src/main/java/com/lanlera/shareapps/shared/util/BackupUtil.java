/*
 * Copies one file into a folder under external storage as a cleaned-up label plus ".apk", creating
 * the folder if needed. The caller passes a folder suffix such as the constants below, and gets
 * back the copy's path or an empty string to test for.
 */
package com.lanlera.shareapps.shared.util;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class BackupUtil {
    /**
     * Folder suffixes begin with "/" because backup joins them to the storage root by string
     * concatenation, e.g. root + "/shareApps".
     */
    public static final String BACKUP_FOLDER = "/Backups";
    public static final String BACKUP_SHARE_FOLDER = "/shareApps";
    /**
     * Copies the file at from to external storage under backupFolder as name.apk. Returns its
     * absolute path, or "" on null input or any failure.
     */
    public static String backup(String from, String name, String backupFolder) {
        if (from == null || name == null) {
            LogUtil.d("backup", "from == null || name == null");
            return "";
        } else {
            // Spaces and slashes are removed so the label forms one file name, e.g. "My App/Pro"
            // becomes "MyAppPro".
            name = name.replaceAll(" ", "").replace("/", "");
            File f = new File((Environment
                    .getExternalStorageDirectory().toString())
                    + backupFolder);
            // A failed mkdirs is only logged; the stream open below then fails and the method
            // returns "".
            if (!f.exists()) {
                if (f.mkdirs())
                    LogUtil.d("backup", "fold successful");
                else LogUtil.d("backup", "fold failed");
            }
            File fromFile = new File(from);
            File dest = new File(f, "/" +
                    name + ".apk");
            // Both streams are closed on success and on failure.
            try (InputStream in = new FileInputStream(fromFile);
                 OutputStream out = new FileOutputStream(dest)) {

                byte[] buffer = new byte[1024];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }

                LogUtil.d("backup", "successful");
                return dest.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.d("backup", "failed");
                return "";
            }
        }
    }

}
