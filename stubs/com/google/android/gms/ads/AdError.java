// Stand-in for the Google Mobile Ads API, which no registry here serves: only the members that
// New2Activity calls. No ad network is reached.
package com.google.android.gms.ads;

public class AdError {
	
	private final int code;
	private final String message;
	
	public AdError(int code, String message) {
		this.code = code;
		this.message = message;
	}
	
	public int getCode() {
		return code;
	}
	
	public String getMessage() {
		return message;
	}
}
