// Stand-in for the Google Mobile Ads API, which no registry here serves: only the members that
// New2Activity calls. No ad network is reached.
package com.google.android.gms.ads;

/**
 * Gives no response info, unlike the library's class.
 */
public class LoadAdError extends AdError {
}
