/*
 * Robolectric test of app start-up. It checks that the application is MyApp, that the injection
 * component exists and that navigation targets R.id.mainFrame. It then runs the splash screen and
 * advances the main looper's clock to find when it starts the main activity. The intent the splash
 * starts is used to build MainActivity, whose main frame must hold AppsFrag.
 */
package com.lanlera.shareapps.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanlera.shareapps.R;
import com.lanlera.shareapps.shared.dagger.DaggerUtil;
import com.lanlera.shareapps.shared.util.MyApp;
import com.lanlera.shareapps.ui.main.MainActivity;
import com.lanlera.shareapps.ui.main.frag.AppsFrag;
import com.dortalin.kamel.navigator.NavigatorOptions;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensMainActivityWithAppsFragAfterOneAndAHalfSeconds() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        assertNotNull(DaggerUtil.appComponent());
        // The navigator's frame must be the same container the later fragment lookup reads.
        assertEquals(R.id.mainFrame, NavigatorOptions.instance().frameLayoutResource);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView shown = (TextView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(splash.getString(R.string.app_name), shown.getText().toString());

        // Nothing has started after 1400 ms, but MainActivity has after another 100 ms (1500 ms in
        // all). So the splash delay is over 1400 ms and at most 1500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Built from the splash's own intent, so MainActivity starts as the splash asked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.mainFrame) instanceof AppsFrag);
        assertNotNull(main.getSupportActionBar());
    }
}
