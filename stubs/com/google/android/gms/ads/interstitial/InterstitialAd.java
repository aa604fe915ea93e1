// Stand-in for the Google Mobile Ads API, which no registry here serves: only the members that
// New2Activity calls. No ad network is reached.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/** A loaded ad with nothing to show: there is no ad network. */
public class InterstitialAd {
	
	/** Hands the callback a loaded ad on the main thread, as the real load does. */
	public static void load(Context context, String adUnitId, AdRequest adRequest, final InterstitialAdLoadCallback callback) {
		// Always loads and ignores the unit id and request, whereas the library can report
		// failure.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.onAdLoaded(new InterstitialAd());
			}
		});
	}
	
	public void show(Activity activity) {
	}
	
	/**
	 * Drops the callback, so none of its methods fires.
	 */
	public void setFullScreenContentCallback(FullScreenContentCallback callback) {
	}
}
