/*
 * Stand-in for the ad service's listener, not the real library. The stand-ins load no ads, so
 * none of these callbacks is ever called.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
	
	public void onAdLoaded() {
	}
	
	public void onAdFailedToLoad(int errorCode) {
	}
	
	public void onAdOpened() {
	}
	
	public void onAdClosed() {
	}
}
