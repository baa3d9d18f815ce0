/*
 * Builds an activity and a fragment on the base classes that create only a BaseObserver in
 * initDagger and no presenter. The first test checks that this observer's lifecycleAndSchedulers
 * transformer still delivers for both. It also checks that the activity it returns from
 * subscribeEventBus gets posts until it is destroyed. A bare presenter subclass checks that
 * ioSchedulerSubscribe moves work to RxJava's io threads.
 */
package com.lanlera.shareapps.shared.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanlera.shareapps.R;
import com.lanlera.shareapps.shared.ui.activity.BaseActivity;
import com.lanlera.shareapps.shared.ui.eventbus.EventBusUtil;
import com.lanlera.shareapps.shared.ui.frag.BaseFragment;
import com.lanlera.shareapps.shared.ui.observer.BaseObserver;
import com.lanlera.shareapps.shared.ui.presenter.BasePresenter;
import com.lanlera.shareapps.shared.ui.repository.BaseRepository;
import com.lanlera.shareapps.shared.ui.view.BaseView;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Screens built on the base classes the way the app's screens are, but with an observer and no
 * presenter.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

    public static class Observer extends BaseObserver<BaseView> {
        Integer bound() {
            // blockingFirst waits for the single value, so getting 1 back means the transformer
            // let it through once the observer belonged to a live screen.
            return Observable.just(1).compose(lifecycleAndSchedulers()).blockingFirst();
        }
    }

    public static class Screen extends BaseActivity<BasePresenter, Observer> {
        final List<String> received = new ArrayList<>();

        /**
         * This assignment alone gives the screen its observer. injectPresenter stays empty, so no
         * presenter exists.
         */
        @Override protected void initDagger() { observer = new Observer(); }
        @Override protected void injectPresenter(BasePresenter presenter) { }
        @Override protected int resourceLayout() { return 0; }
        @Override protected void bindUi() { }
        @Override protected void doOnCreate() { }
        /**
         * Returning this makes the activity itself the subscriber, so on(String) gets every String
         * posted on the default bus.
         */
        @Override protected Object subscribeEventBus() { return this; }

        @Subscribe
        public void on(String event) {
            received.add(event);
        }

        Integer bound() {
            return observer.bound();
        }
    }

    public static class Frag extends BaseFragment<BasePresenter, Observer> {
        @Override protected void initDagger() { observer = new Observer(); }
        @Override protected void injectPresenter(BasePresenter presenter) { }
        @Override protected void bindUi() { }
        @Override protected void doOnViewCreated() { }
        /**
         * Any real layout works here, since the fragment only needs a view to inflate.
         */
        @Override public int resourceLayout() { return R.layout.activity_splash; }

        Integer bound() {
            return observer.bound();
        }
    }

    static class Presenter extends BasePresenter<BaseView, BaseRepository> {
        @Override public void injectRepository(BaseRepository repo) { }

        TestObserver<String> subscribedOn() {
            // The callable reports the name of the thread it runs on. test() subscribes at once,
            // and the value arrives later from that thread.
            return Observable.fromCallable(() -> Thread.currentThread().getName()).compose(ioSchedulerSubscribe()).test();
        }
    }

    @Test
    public void observerWithoutPresenterIsBoundAndActivityTakesEventsUntilDestroyed() {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        Screen screen = controller.get();
        Frag frag = new Frag();
        // commitNow attaches the fragment synchronously, so its observer exists before
        // frag.bound() is called.
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frag).commitNow();
        assertEquals(Integer.valueOf(1), screen.bound());
        assertEquals(Integer.valueOf(1), frag.bound());

        // @Subscribe defaults to the posting thread, so the event is in received as soon as post
        // returns.
        EventBusUtil.post("resumed");
        assertEquals(Collections.singletonList("resumed"), screen.received);
        // Tearing the activity down through destroy must leave it unregistered from the default
        // bus.
        controller.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(screen));
    }

    @Test
    public void ioSchedulerSubscribeRunsTheWorkOnIo() {
        TestObserver<String> thread = new Presenter().subscribedOn();
        // The work runs on another thread, so the assertion waits up to five seconds. RxJava names
        // its io threads RxCachedThreadScheduler-N.
        thread.awaitTerminalEvent(5, TimeUnit.SECONDS);
        assertTrue(thread.values().get(0).startsWith("RxCachedThreadScheduler"));
    }
}
