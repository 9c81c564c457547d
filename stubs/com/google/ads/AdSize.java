// Stand-in for the old Google AdMob SDK's AdSize, which no registry serves and which is not rebuilt here.
package com.google.ads;

/** A banner's size in dp. */
public final class AdSize {
	public static final AdSize BANNER = new AdSize(320, 50);
	public static final AdSize IAB_BANNER = new AdSize(468, 60);

	final int width;
	final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
