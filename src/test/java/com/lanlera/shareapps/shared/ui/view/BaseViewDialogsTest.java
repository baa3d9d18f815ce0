/*
 * Drives the dialog and toast helpers of MainActivity, its AppsFrag and AppOptionsDialogFrag on
 * the real main screen that TestApps.startMain reaches. Each step calls a show method, then idles
 * the main looper so the fragment transaction commits. It then looks up the dialog fragments in
 * the activity's fragment manager to check text, colour, de-duplication and which callbacks ran.
 * The calls list records callbacks in the order they fire.
 */
package com.lanlera.shareapps.shared.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlera.shareapps.R;
import com.lanlera.shareapps.TestApps;
import com.lanlera.shareapps.shared.ui.dialog.InfoDialogFrag;
import com.lanlera.shareapps.shared.ui.dialog.RetryDialogFrag;
import com.lanlera.shareapps.ui.main.MainActivity;
import com.lanlera.shareapps.ui.main.frag.AppsFrag;
import com.lanlera.shareapps.ui.main.frag.optionsdialog.AppOptionsDialogFrag;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseViewDialogsTest {
    private MainActivity main;
    /**
     * JUnit creates a new instance for every test, so calls starts empty each time.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void start() {
        // Runs before each test, so every test starts with MainActivity up and its apps grid
        // filled.
        main = TestApps.startMain().get();
    }

    private <T extends Fragment> List<T> shown(Class<T> type) {
        // Idling first commits pending show transactions, so a dialog just requested is already in
        // getFragments.
        shadowOf(Looper.getMainLooper()).idle();
        List<T> found = new ArrayList<>();
        // Only fragments added straight to the activity's manager are seen, not children of other
        // fragments.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments())
            if (type.isInstance(fragment))
                found.add(type.cast(fragment));
        return found;
    }

    private TextView message(InfoDialogFrag info) {
        return info.getView().findViewById(R.id.tv_message);
    }

    private void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void messageDialogShowsOnceAndCloseRunsTheFunc() {
        // The second request carries the same text while the first dialog is still up, so only one
        // InfoDialogFrag may exist afterwards.
        main.showMessageDialog("Saved", () -> calls.add("closed"));
        main.showMessageDialog("Saved");
        List<InfoDialogFrag> infos = shown(InfoDialogFrag.class);
        assertEquals(1, infos.size());
        assertEquals("Saved", message(infos.get(0)).getText().toString());

        // Closing removes the dialog and runs only the Func from the first call, once, since the
        // second call passed none.
        click(infos.get(0), R.id.btn_close);
        assertTrue(shown(InfoDialogFrag.class).isEmpty());
        assertEquals(1, calls.size());

        // through the fragment, by resource; then, once closed, the same text shows again
        AppsFrag frag = (AppsFrag) main.getSupportFragmentManager().findFragmentById(R.id.mainFrame);
        // The resource overload must show the resolved string, not the id.
        frag.showMessageDialog(R.string.backup_toast_successful);
        infos = shown(InfoDialogFrag.class);
        assertEquals(main.getString(R.string.backup_toast_successful), message(infos.get(0)).getText().toString());
        click(infos.get(0), R.id.btn_close);
        // The earlier dialogs are closed by now, so "Saved" is accepted again and shows a single
        // new dialog.
        frag.showMessageDialog("Saved");
        infos = shown(InfoDialogFrag.class);
        assertEquals(1, infos.size());
        assertEquals("Saved", message(infos.get(0)).getText().toString());
        click(infos.get(0), R.id.btn_close);
        assertTrue(shown(InfoDialogFrag.class).isEmpty());
    }

    @Test
    public void errorAndWarningDialogsShowTheirTextInTheirColour() {
        // An error dialog takes the message_error colour, and a warning below takes
        // message_warning.
        main.showErrorDialog(R.string.share_error);
        InfoDialogFrag error = shown(InfoDialogFrag.class).get(0);
        assertEquals(main.getString(R.string.share_error), message(error).getText().toString());
        assertEquals(ContextCompat.getColor(main, R.color.message_error), message(error).getCurrentTextColor());

        // a new text replaces the shown dialog
        main.showWarningDialog("Careful");
        // A different text replaces the shown dialog instead of stacking a second one.
        List<InfoDialogFrag> infos = shown(InfoDialogFrag.class);
        assertEquals(1, infos.size());
        assertEquals("Careful", message(infos.get(0)).getText().toString());
        assertEquals(ContextCompat.getColor(main, R.color.message_warning), message(infos.get(0)).getCurrentTextColor());
    }

    @Test
    public void retryDialogButtonsRunTheirFuncAndClose() {
        main.showRetryDialog(() -> calls.add("retry"), () -> calls.add("cancel"));
        // Retry runs only the retry Func and closes. The second round's close button runs only the
        // cancel Func.
        click(shown(RetryDialogFrag.class).get(0), R.id.btn_retry);
        assertTrue(shown(RetryDialogFrag.class).isEmpty());

        main.showRetryDialog(() -> calls.add("retry"), () -> calls.add("cancel"));
        click(shown(RetryDialogFrag.class).get(0), R.id.btn_close);
        assertTrue(shown(RetryDialogFrag.class).isEmpty());
        // Each Func ran exactly once, retry before cancel.
        assertEquals(List.of("retry", "cancel"), calls);
    }

    @Test
    public void loadingDialogReplacesTheLastAndHides() {
        main.showLoadingDialog("first");
        // ShadowDialog.getLatestDialog returns the most recently shown plain Dialog, which here is
        // the loading MaterialDialog.
        MaterialDialog first = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The title is always the loading_wait string, and the argument becomes the content.
        assertEquals(main.getString(R.string.loading_wait), first.getTitleView().getText().toString());
        assertEquals("first", first.getContentView().getText().toString());

        main.showLoadingDialog(R.string.preparing);
        MaterialDialog second = (MaterialDialog) ShadowDialog.getLatestDialog();
        // A second request builds a new dialog and hides the first instead of reusing it.
        assertNotSame(first, second);
        assertFalse(first.isShowing());
        assertEquals(main.getString(R.string.preparing), second.getContentView().getText().toString());
        assertTrue(second.isShowing());

        main.hideLoadingDialog();
        assertFalse(second.isShowing());
    }

    @Test
    public void toastsShowTheirText() {
        // Both the text and the resource overloads reach a toast.
        main.toast("Hello");
        assertEquals("Hello", ShadowToast.getTextOfLatestToast());
        main.toast(R.string.preparing);
        assertEquals(main.getString(R.string.preparing), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dialogFragmentForwardsToItsActivity() {
        ((android.support.v7.widget.RecyclerView) main.findViewById(R.id.rv)).getChildAt(0)
                .findViewById(R.id.rootView).performClick();
        AppOptionsDialogFrag options = shown(AppOptionsDialogFrag.class).get(0);
        // The warning shown from the dialog fragment lands in the activity's fragment manager,
        // where shown() finds it.
        options.showWarningDialog("From the dialog");
        assertEquals("From the dialog", message(shown(InfoDialogFrag.class).get(0)).getText().toString());
    }
}
