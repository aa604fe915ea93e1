// Stand-in for the Google Mobile Ads API, which no registry here serves: only the members that
// New2Activity calls. No ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A plain view in the banner's place; with no ad network, loading and its lifecycle have nothing to do. */
public class AdView extends View {
	
	/**
	 * A plain View, whereas the library's AdView is a ViewGroup.
	 */
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public void loadAd(AdRequest adRequest) {
	}
	
	public void pause() {
	}
	
	public void resume() {
	}
	
	public void destroy() {
	}
}
