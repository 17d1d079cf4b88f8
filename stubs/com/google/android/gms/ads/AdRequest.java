/*
 * Stand-in for the ad service's request, not the real library: it carries nothing, because the
 * stand-ins load no ads.
 */
package com.google.android.gms.ads;

public class AdRequest {
	
	public static class Builder {
		
		public Builder addTestDevice(String deviceId) {
			return this;
		}
		
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
