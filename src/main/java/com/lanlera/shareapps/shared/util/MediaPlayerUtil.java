package com.lanlera.shareapps.shared.util;

import android.media.MediaPlayer;
import android.media.RingtoneManager;

import java.io.IOException;

public final class MediaPlayerUtil {

    private static MediaPlayer mp;

    /**
     * Prepares and starts the default ringtone, keeping the player for stop(). Returns null if
     * loading fails. The player of an earlier call is released first.
     */
    public static MediaPlayer sound() {
        stop();
        try {
            mp = new MediaPlayer();
            mp.reset();
            mp.setDataSource(MyApp.getContext(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
            mp.prepare();
            mp.start();
            return mp;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Releases the player kept by sound(); errors are only printed.
     */
    public static void stop() {
        try {
            if (mp != null)
                mp.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
