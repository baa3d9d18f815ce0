/*
 * Feeds a failing Observable through each ObservableUtil transformer and records which subscriber
 * callbacks fire.
 */
package com.lanlera.shareapps.shared.util;

import static org.junit.Assert.assertEquals;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObservableUtilTest {

    @Test
    public void errorsEndTheStreamOrResubscribeWithoutReachingTheSubscriber() {
        List<String> seen = new ArrayList<>();
        Observable.<String>error(new IllegalStateException("scan failed"))
                .compose(ObservableUtil.handleExceptionIgnoringSubscription())
                .subscribe(seen::add, e -> seen.add("error"), () -> seen.add("done"));
        // The error is swallowed and the stream just completes, so only "done" is recorded.
        assertEquals(Arrays.asList("done"), seen);

        seen.clear();
        int[] attempts = {0};
        Observable.fromCallable(() -> {
                    // The first run throws and moves attempts to 1. retry subscribes again, and
                    // the second run returns "again", so the error callback never fires.
                    if (attempts[0]++ == 0)
                        throw new IllegalStateException("filter failed");
                    return "again";
                })
                .compose(ObservableUtil.handleExceptionKeepingSubscription())
                .subscribe(seen::add, e -> seen.add("error"));
        assertEquals(Arrays.asList("again"), seen);
    }
}
