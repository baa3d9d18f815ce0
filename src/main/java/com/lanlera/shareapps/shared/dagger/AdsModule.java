/*
 * Supplies the component with one shared AdsManager, built with its no-argument constructor.
 */
package com.lanlera.shareapps.shared.dagger;

import com.lanlera.shareapps.shared.ads.AdsManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AdsModule {

    @Provides
    @Singleton
    public AdsManager adsManager(){
        return new AdsManager();
    }
}
