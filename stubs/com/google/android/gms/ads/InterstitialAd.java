/*
 * Stand-in for the ad service's full-screen ad, not the real library: no network, nothing is
 * loaded or shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	
	public InterstitialAd(Context context) {
	}
	
	public void setAdListener(AdListener listener) {
	}
	
	public void setAdUnitId(String adUnitId) {
	}
	
	public void loadAd(AdRequest request) {
	}
	
	public void show() {
	}
}
