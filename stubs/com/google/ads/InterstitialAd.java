// Stand-in for the old Google AdMob SDK's InterstitialAd, which no registry serves and which is not rebuilt here.
package com.google.ads;

import android.app.Activity;

/**
 * A full-screen ad. A load makes it ready at once; show() presents it and, as if the person
 * closed it at once, dismisses it. It is not ready again until the next load.
 */
public class InterstitialAd implements Ad {
	private AdListener listener;
	private boolean ready;

	public InterstitialAd(Activity activity, String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		ready = true;
		listener.onReceiveAd(this);
	}

	public boolean isReady() {
		return ready;
	}

	public void show() {
		if (!ready) return;
		ready = false;
		listener.onPresentScreen(this);
		listener.onDismissScreen(this);
	}
}
