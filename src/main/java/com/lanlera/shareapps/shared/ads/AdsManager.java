package com.lanlera.shareapps.shared.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.lanlera.shareapps.R;
import com.lanlera.shareapps.shared.util.MyApp;

/**
 * Loads the banner and the interstitial through the Mobile Ads SDK. One instance serves the whole
 * app (AdsModule).
 */
public class AdsManager {
    private AdView bannerAdView;
    private InterstitialAd interstitialAd;

    public static void initAdsSdk() {
        MobileAds.initialize(MyApp.getContext());
    }

    /**
     * The banner is kept so destroyBanner can release it.
     */
    public void displayBanner(Context context, AdView adView) {
        bannerAdView = adView;
        bannerAdView.loadAd(new AdRequest.Builder().build());
    }

    public void destroyBanner() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
            bannerAdView = null;
        }
    }

    /**
     * Starts loading an interstitial for displayInterstitial to show later.
     */
    public void prepareInterstitial(Activity activity) {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getString(R.string.interstitial_ad_unit_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the interstitial only once it has loaded; otherwise nothing happens.
     */
    public void displayInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
