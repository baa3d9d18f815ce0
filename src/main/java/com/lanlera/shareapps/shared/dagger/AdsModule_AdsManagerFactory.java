/*
 * Adapts AdsModule.adsManager() to a Factory; each get() calls the module again, so the single
 * instance comes from DoubleCheck in DaggerAppComponent.
 */
package com.lanlera.shareapps.shared.dagger;

import com.lanlera.shareapps.shared.ads.AdsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdsModule_AdsManagerFactory implements Factory<AdsManager> {
  private final AdsModule module;

  public AdsModule_AdsManagerFactory(AdsModule module) {
    this.module = module;
  }

  @Override
  public AdsManager get() {
    // A null from the module fails here with NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.adsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdsManager> create(AdsModule module) {
    return new AdsModule_AdsManagerFactory(module);
  }
}
