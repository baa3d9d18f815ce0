/*
 * Checks that the app's and andrutil's drawable helpers keep both the top and the bottom compound
 * drawable set from view attributes. Also checks that MediaPlayerUtil releases its earlier player
 * when sound() is called again, and releases the current one on stop().
 */
package com.lanlera.shareapps.shared.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lanlera.shareapps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class DrawableAndSoundUtilTest {

    @Test
    public void drawablesOnTwoSidesBothStay() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // The attribute set names a drawable for the top and bottom sides only, leaving left and
        // right empty.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.drawable_top, "res/drawable/abc_ic_ab_back_material.xml")
                .addAttribute(R.attr.drawable_bottom, "res/drawable/abc_ic_ab_back_material.xml")
                .build();
        TextView[] views = {new TextView(context), new TextView(context), new TextView(context), new TextView(context)};
        DrawableUtil.setCustomDrawable(views[0], context, attrs);
        // The same views and attributes go through the app's two static helpers and andrutil's two
        // instance helpers.
        VectorDrawableUtil.setCustomDrawable(views[1], context, attrs);
        new com.dortalin.kamel.andrutil.drawable.DrawableUtil(context).setCustomDrawable(views[2], context, attrs);
        new com.dortalin.kamel.andrutil.drawable.VectorDrawableUtil(context).setCustomDrawable(views[3], context, attrs);
        for (TextView view : views) {
            // getCompoundDrawables returns left, top, right, bottom, so indices 1 and 3 are top
            // and bottom.
            Drawable[] sides = view.getCompoundDrawables();
            assertNotNull(sides[1]);
            assertNotNull(sides[3]);
        }
    }

    @Test
    public void soundReleasesTheEarlierPlayer() {
        // Registers a 1000 ms clip with no preparation delay for the default ringtone URI, which
        // ShadowMediaPlayer must know before a player can use it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)), new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayer first = MediaPlayerUtil.sound();
        MediaPlayer second = MediaPlayerUtil.sound();
        // END is the shadow state of a released player, so the first player was released when the
        // second started.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(second).getState());
        // stop() releases the current player as well.
        MediaPlayerUtil.stop();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
    }
}
