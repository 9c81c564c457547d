// Stand-in for the old Google AdMob SDK's AdListener, which no registry serves and which is not rebuilt here.
package com.google.ads;

/** Told what an ad does: loaded, failed to load, shown, closed, or left the app. */
public interface AdListener {
	void onReceiveAd(Ad ad);

	void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error);

	void onPresentScreen(Ad ad);

	void onDismissScreen(Ad ad);

	void onLeaveApplication(Ad ad);
}
