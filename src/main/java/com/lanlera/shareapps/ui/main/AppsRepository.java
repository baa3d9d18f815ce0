/*
 * Wraps one AppsLoader pass in an Observable. The apps are read when loadApps() is called, not
 * when the Observable is subscribed.
 */
package com.lanlera.shareapps.ui.main;

import com.lanlera.shareapps.shared.ui.repository.BaseRepository;

import io.reactivex.Observable;

import java.util.List;

public class AppsRepository extends BaseRepository {

    Observable<List<App>> loadApps() {
        return Observable.just(new AppsLoader().load())
                .compose(lifecycleAndSchedulers());
    }
}
