/*
 * Robolectric tests of the per-app options dialog that opens when a row of the main list is
 * tapped. The setup installs two packages, starts the main activity through an ActivityController,
 * clicks the second row ("bravo Notes", sorted after "Alpha Maps") and drains the main looper so
 * the dialog fragment is attached. Each test presses one dialog button through click(), which
 * drains the looper again. It then checks the started intent, any follow-up dialog, the copied
 * files or the row count. find() returns null once a dialog is gone, and that null is how the
 * tests check that a dialog has closed.
 */
package com.lanlera.shareapps.ui.main.frag.optionsdialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlera.shareapps.R;
import com.lanlera.shareapps.TestApps;
import com.lanlera.shareapps.shared.ui.dialog.ConfirmDialogFrag;
import com.lanlera.shareapps.shared.ui.dialog.InfoDialogFrag;
import com.lanlera.shareapps.ui.main.MainActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppOptionsDialogFragTest {
    private File bravoApk;
    /**
     * Kept so tests can drive the lifecycle: pause, stop, restart and resume around the
     * uninstaller, and recreate.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private AppOptionsDialogFrag dialog;

    @Before
    public void openOptionsOfBravo() throws Exception {
        TestApps.install("com.test.alpha", "Alpha Maps", 0, 2048);
        // The 7 bytes over 3 * 1024 * 1024 still show as "3.0MB" in the dialog, so the size text
        // rounds to one decimal.
        bravoApk = TestApps.install("com.test.bravo", "bravo Notes", 0, 3 * 1024 * 1024 + 7);
        controller = TestApps.startMain();
        main = controller.get();
        RecyclerView rv = main.findViewById(R.id.rv);
        rv.getChildAt(1).findViewById(R.id.rootView).performClick();
        // Lets the posted fragment transaction run; until it does, find() may not see the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        dialog = find(main, AppOptionsDialogFrag.class);
    }

    /**
     * Returns the first fragment in the activity's support fragment manager that is an instance of
     * the type, or null. Child fragments are not searched.
     */
    static <T extends Fragment> T find(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments())
            if (type.isInstance(fragment))
                return type.cast(fragment);
        return null;
    }

    /**
     * Drains the looper after the click so dismissals and new dialogs are in place before the
     * assertions.
     */
    private void click(int id) {
        dialog.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /**
     * Counts adapter items rather than laid-out children, so it reflects rows removed from the
     * data.
     */
    private int rows() {
        return ((RecyclerView) main.findViewById(R.id.rv)).getAdapter().getItemCount();
    }

    @Test
    public void tapOnRowShowsThatApp() {
        assertTrue(dialog.getDialog().isShowing());
        assertEquals("bravo Notes", text(dialog, R.id.tv_name));
        assertEquals("com.test.bravo", text(dialog, R.id.tv_package));
        assertEquals("3.0MB", text(dialog, R.id.tv_size));
        assertNotNull(((ImageView) dialog.getView().findViewById(R.id.iv_icon)).getDrawable());
    }

    @Test
    public void openStartsTheLaunchIntentAndCloses() {
        click(R.id.btn_open);

        Intent launch = shadowOf(main).getNextStartedActivity();
        assertEquals("com.test.bravo", launch.getComponent().getPackageName());
        assertEquals(Intent.ACTION_MAIN, launch.getAction());
        assertNull(find(main, AppOptionsDialogFrag.class));
    }

    @Test
    public void uninstallAsksFirstAndRemovesTheRowOnResult() {
        int rowsBefore = rows();
        click(R.id.btn_uninstall);
        ConfirmDialogFrag confirm = find(main, ConfirmDialogFrag.class);
        assertEquals(main.getString(R.string.confirm_uninstall, "bravo Notes"), text(confirm, R.id.tv_message));
        confirm.getView().findViewById(R.id.btn_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(find(main, ConfirmDialogFrag.class));
        // Closing the confirm dialog must start no activity.
        assertNull(shadowOf(main).getNextStartedActivity());

        // the user backs out of the system's uninstaller: the app stays
        Intent delete = confirmUninstall();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals(Uri.parse("package:com.test.bravo"), delete.getData());
        // EXTRA_RETURN_RESULT asks the system uninstaller to report back, and that result is what
        // returnFromUninstaller delivers.
        assertTrue(delete.getBooleanExtra(Intent.EXTRA_RETURN_RESULT, false));
        // A cancelled uninstall must show no info dialog, keep every row and leave the options
        // dialog open.
        returnFromUninstaller(delete, Activity.RESULT_CANCELED);
        assertNull(find(main, InfoDialogFrag.class));
        assertEquals(rowsBefore, rows());
        assertTrue(dialog.getDialog().isShowing());

        // A second attempt with RESULT_OK must show the info message, remove one row and close the
        // options dialog.
        returnFromUninstaller(confirmUninstall(), Activity.RESULT_OK);
        InfoDialogFrag info = find(main, InfoDialogFrag.class);
        assertEquals(main.getString(R.string.uninstalled_app, "bravo Notes"), text(info, R.id.tv_message));
        assertTrue(info.getDialog().isShowing());
        assertEquals(rowsBefore - 1, rows());
        assertNull(find(main, AppOptionsDialogFrag.class));
    }

    /**
     * Each call presses uninstall and then confirm, and returns the ACTION_DELETE intent taken
     * from the started-activity queue.
     */
    private Intent confirmUninstall() {
        click(R.id.btn_uninstall);
        find(main, ConfirmDialogFrag.class).getView().findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /** The system's uninstaller covers the app, which comes back with the result. */
    private void returnFromUninstaller(Intent delete, int result) {
        controller.pause().stop();
        controller.restart();
        // The result arrives after restart and before resume, the order in which Android delivers
        // onActivityResult. Idling afterwards runs the UI work the result posted.
        shadowOf(main).receiveResult(delete, result, null);
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dialogRestoredWithoutItsAppCloses() {
        // Recreation builds a new activity, so the lookup uses controller.get(): main still points
        // at the old one. The restored dialog has no app and must close itself.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(find(controller.get(), AppOptionsDialogFrag.class));
    }

    @Test
    public void backupCopiesTheApkAndSaysWhere() throws Exception {
        click(R.id.btn_backup);
        // The test waits for the info dialog instead of asserting right after the click.
        TestApps.waitFor(() -> find(main, InfoDialogFrag.class) != null);

        // Takes the last MaterialDialog shown, the backing_up loading dialog, which must be
        // dismissed once the info dialog is up.
        MaterialDialog loading = (MaterialDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof MaterialDialog).reduce((a, b) -> b).get();
        assertEquals(main.getString(R.string.backing_up), loading.getContentView().getText().toString());
        assertFalse(loading.isShowing());

        // The expected copy name drops the space from "bravo Notes". Comparing every byte checks
        // that the copy is complete.
        File copy = new File(Environment.getExternalStorageDirectory(), "Backups/bravoNotes.apk");
        assertArrayEquals(Files.readAllBytes(bravoApk.toPath()), Files.readAllBytes(copy.toPath()));
        String message = text(find(main, InfoDialogFrag.class), R.id.tv_message);
        assertTrue(message, message.startsWith(main.getString(R.string.backup_toast_successful)));
        assertTrue(message, message.endsWith(copy.getAbsolutePath()));
        assertTrue(find(main, InfoDialogFrag.class).getDialog().isShowing());
        assertNull(find(main, AppOptionsDialogFrag.class));
    }

    @Test
    public void shareAttachesACopyOfTheApk() throws Exception {
        click(R.id.btn_share);
        // The test waits for the options dialog to close, then checks the copy under shareApps and
        // the chooser.
        TestApps.waitFor(() -> find(main, AppOptionsDialogFrag.class) == null);

        File copy = new File(Environment.getExternalStorageDirectory(), "shareApps/bravoNotes.apk");
        assertArrayEquals(Files.readAllBytes(bravoApk.toPath()), Files.readAllBytes(copy.toPath()));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("bravo Notes") && text.contains("com.test.bravo"));
        assertTrue(text, text.contains(main.getString(R.string.share_two_attachment)));
        assertEquals(Uri.parse("file://" + copy.getAbsolutePath()), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void detailsOpensTheSystemAppDetails() {
        click(R.id.btn_detail);

        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals(Uri.parse("package:com.test.bravo"), details.getData());
        // Opening the settings screen also closes the options dialog.
        assertNull(find(main, AppOptionsDialogFrag.class));
    }

    @Test
    public void storePageOpensMarketAndSurvivesNoHandler() {
        click(R.id.btn_openInMarket);
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=com.test.bravo"), market.getData());
        assertNull(find(main, AppOptionsDialogFrag.class));

        // With checkActivities(true), startActivity throws ActivityNotFoundException when nothing
        // resolves the intent. The reopened dialog must still close instead of crashing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ((RecyclerView) main.findViewById(R.id.rv)).getChildAt(1).findViewById(R.id.rootView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog = find(main, AppOptionsDialogFrag.class);
        click(R.id.btn_openInMarket);
        assertNull(find(main, AppOptionsDialogFrag.class));
    }

    @Test
    public void closeClosesTheDialog() {
        click(R.id.btn_close);
        assertNull(find(main, AppOptionsDialogFrag.class));
        // Close must dismiss the dialog without starting any activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
