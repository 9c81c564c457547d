// Stand-in for the old Google AdMob SDK's AdView, which no registry serves and which is not rebuilt here.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/** A banner: a plain grey box of the banner's size, where the real SDK would show an ad. */
public class AdView extends View implements Ad {
	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		float density = activity.getResources().getDisplayMetrics().density;
		setMinimumWidth((int) (size.width * density));
		setMinimumHeight((int) (size.height * density));
		setBackgroundColor(Color.GRAY);
	}

	public void loadAd(AdRequest request) {
	}
}
