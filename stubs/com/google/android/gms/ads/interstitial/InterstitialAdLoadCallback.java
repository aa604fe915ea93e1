// Stand-in for the Google Mobile Ads API, which no registry here serves: only the members that
// New2Activity calls. No ad network is reached.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * Extends nothing, whereas the library's class extends AdLoadCallback.
 */
public abstract class InterstitialAdLoadCallback {
	
	public void onAdLoaded(InterstitialAd interstitialAd) {
	}
	
	public void onAdFailedToLoad(LoadAdError loadAdError) {
	}
}
