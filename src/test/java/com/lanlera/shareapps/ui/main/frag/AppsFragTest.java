/*
 * Robolectric tests of the main app list. Each test starts from four installed packages, launches
 * the main activity and checks the RecyclerView grid: its rows and order, what a row shows, the
 * search box, the options menu, a row's share icon and the banner's lifecycle. The helpers read
 * labels from the bound child views, open the toolbar popup and read private fields by reflection.
 * Of the four packages only one carries the system flag, so a test can tell the user-only list
 * from the one with system apps shown.
 */
package com.lanlera.shareapps.ui.main.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlera.shareapps.R;
import com.lanlera.shareapps.TestApps;
import com.lanlera.shareapps.shared.ads.AdsManager;
import com.lanlera.shareapps.shared.ui.eventbus.Event;
import com.lanlera.shareapps.shared.ui.eventbus.EventBusObj;
import com.lanlera.shareapps.shared.ui.eventbus.EventBusUtil;
import com.lanlera.shareapps.shared.util.DateUtil;
import com.lanlera.shareapps.shared.util.SharedPref;
import com.lanlera.shareapps.shared.util.SizeUtil;
import com.lanlera.shareapps.ui.about.AboutActivity;
import com.lanlera.shareapps.ui.main.MainActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppsFragTest {
    /**
     * Kept from the setup so a row's size and date text can be compared with the apk file's real
     * length and modification time.
     */
    private File bravoApk;

    @Before
    public void installApps() throws Exception {
        bravoApk = TestApps.install("com.test.bravo", "bravo Notes", 0, 3 * 1024 * 1024);
        TestApps.install("com.test.alpha", "Alpha Maps", 0, 2048);
        TestApps.install("com.test.delta", "delta Player", 0, 4096);
        // Only this package has ApplicationInfo.FLAG_SYSTEM, so it is the one row that appears
        // only after the system-apps option is switched on.
        TestApps.install("com.test.charlie", "Charlie System", ApplicationInfo.FLAG_SYSTEM, 4096);
    }

    /**
     * Reads R.id.text from each attached child in layout order. Rows that are not laid out as
     * children are not counted, so this reports what the grid shows, not the adapter's full list.
     */
    static List<String> labels(RecyclerView rv) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++)
            labels.add(((TextView) rv.getChildAt(i).findViewById(R.id.text)).getText().toString());
        return labels;
    }

    @Test
    public void listsUserAppsSortedByLabelBehindLoadingDialog() {
        MainActivity main = TestApps.startMain().get();
        RecyclerView rv = main.findViewById(R.id.rv);

        // The loading dialog is found as the latest dialog Robolectric recorded. It must exist,
        // but by the time startMain returns it must already be dismissed.
        MaterialDialog loading = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.loading_apps), loading.getContentView().getText().toString());
        assertFalse(loading.isShowing());

        assertEquals(4, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        List<String> labels = labels(rv);
        assertFalse(labels.contains("Charlie System"));
        assertTrue(labels.indexOf("Alpha Maps") < labels.indexOf("bravo Notes"));
        assertTrue(labels.indexOf("bravo Notes") < labels.indexOf("delta Player"));

        View bravo = rv.getChildAt(labels.indexOf("bravo Notes"));
        // An apk of 3 * 1024 * 1024 bytes is shown as "3.0MB". The next line ties the text to
        // SizeUtil.formatSize on the file's actual length.
        assertEquals("3.0MB", ((TextView) bravo.findViewById(R.id.tv_size)).getText().toString());
        assertEquals(SizeUtil.formatSize(bravoApk.length()), ((TextView) bravo.findViewById(R.id.tv_size)).getText().toString());
        assertEquals(DateUtil.formatDate(bravoApk.lastModified()), ((TextView) bravo.findViewById(R.id.appLastModified)).getText().toString());
        assertNotNull(((ImageView) bravo.findViewById(R.id.iv_icon)).getDrawable());
    }

    /**
     * Clicks the toolbar button and returns the popup Robolectric recorded most recently, so
     * calling it again after a menu click returns the newly opened popup.
     */
    static PopupWindow openOptionsMenu(MainActivity main) {
        main.findViewById(R.id.btn_toolbarOptionsMenu).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void searchFiltersByNameIgnoringCaseAndEmptyBoxBringsAllBack() {
        MainActivity main = TestApps.startMain().get();
        RecyclerView rv = main.findViewById(R.id.rv);
        EditText search = main.findViewById(R.id.et_search);
        // Snapshot of the unfiltered rows, used later to check that clearing the box restores
        // exactly this list.
        List<String> all = labels(rv);

        // Uppercase "MAPS" must still match "Alpha Maps", so the filter ignores case.
        search.setText("MAPS");
        TestApps.waitFor(() -> labels(rv).equals(Arrays.asList("Alpha Maps")));
        search.setText("");
        TestApps.waitFor(() -> labels(rv).equals(all));

        // a row removed after an uninstall stays away when the search changes
        search.setText("delta");
        TestApps.waitFor(() -> labels(rv).equals(Arrays.asList("delta Player")));
        // An uninstall event is posted while the filter shows only "delta Player". Clearing the
        // box must then bring back every row but one, and that one must be "delta Player".
        EventBusUtil.post(new EventBusObj<>(0, Event.Tag.UNINSTALLED_APP));
        search.setText("");
        TestApps.waitFor(() -> labels(rv).size() == all.size() - 1);
        assertFalse(labels(rv).contains("delta Player"));

        // a reload installs a new adapter, which the box must filter too
        openOptionsMenu(main).getContentView().findViewById(R.id.menu_showSystemApps).performClick();
        TestApps.waitFor(() -> labels(rv).contains("Charlie System"));
        search.setText("sYsTeM");
        TestApps.waitFor(() -> labels(rv).equals(Arrays.asList("Charlie System")));
    }

    @Test
    public void optionsMenuTogglesSystemAppsAndRemembersTheChoice() {
        MainActivity main = TestApps.startMain().get();
        RecyclerView rv = main.findViewById(R.id.rv);

        PopupWindow menu = openOptionsMenu(main);
        TextView toggle = menu.getContentView().findViewById(R.id.menu_showSystemApps);
        assertEquals(main.getString(R.string.show_system_apps), toggle.getText().toString());
        // A click must at once flip the toggle text, close the popup and store the choice in
        // SharedPref, all before the reloaded list is waited for.
        toggle.performClick();
        assertEquals(main.getString(R.string.not_show_system_apps), toggle.getText().toString());
        assertFalse(menu.isShowing());
        assertTrue(new SharedPref(main.getApplication()).shouldShowSystemApps());
        TestApps.waitFor(() -> labels(rv).contains("Charlie System"));

        // Reopening the menu shows the stored state, so the label now reads not_show_system_apps.
        toggle = openOptionsMenu(main).getContentView().findViewById(R.id.menu_showSystemApps);
        assertEquals(main.getString(R.string.not_show_system_apps), toggle.getText().toString());
        toggle.performClick();
        assertFalse(new SharedPref(main.getApplication()).shouldShowSystemApps());
        // The condition also requires "Alpha Maps", so a list that is briefly empty during the
        // reload does not pass.
        TestApps.waitFor(() -> !labels(rv).contains("Charlie System") && labels(rv).contains("Alpha Maps"));
    }

    @Test
    public void optionsMenuOpensAbout() {
        MainActivity main = TestApps.startMain().get();
        openOptionsMenu(main).getContentView().findViewById(R.id.menu_about_activity).performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        // About is started by explicit component. It is then built from that same intent, and the
        // first child of its content root must be a TextView holding about_text.
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        TextView text = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(about.getString(R.string.about_text), text.getText().toString());
    }

    @Test
    public void rowShareIconOpensChooserWithoutTheApk() {
        MainActivity main = TestApps.startMain().get();
        RecyclerView rv = main.findViewById(R.id.rv);

        // Child 1 is "bravo Notes", because "Alpha Maps" sorts first. The row icon shares text
        // only: the name, package and share_two, with no EXTRA_STREAM.
        rv.getChildAt(1).findViewById(R.id.shareIcon).performClick();

        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("bravo Notes") && text.contains("com.test.bravo"));
        assertTrue(text.contains(main.getString(R.string.share_two)));
        assertNull(share.getExtras().get(Intent.EXTRA_STREAM));
    }

    @Test
    public void bannerIsLoadedAndDestroyedWithTheFragment() throws Exception {
        MainActivity main = TestApps.startMain().get();
        AppsFrag frag = (AppsFrag) main.getSupportFragmentManager().findFragmentById(R.id.mainFrame);
        AdsManager ads = frag.adsManager;
        // The banner handed to AdsManager must be the fragment's own view, and an interstitial
        // must have been created. Both fields are private, hence field().
        assertSame(frag.bannerAdView, field(ads, "bannerAdView"));
        assertNotNull(field(ads, "interstitialAd"));

        // commitNow runs the removal at once, so the manager must already have dropped its banner
        // reference when it returns.
        main.getSupportFragmentManager().beginTransaction().remove(frag).commitNow();
        assertNull(field(ads, "bannerAdView"));
    }

    /**
     * Looks up a field declared by the target's own runtime class only. Inherited fields are not
     * found, and getDeclaredField throws NoSuchFieldException for them.
     */
    static Object field(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
