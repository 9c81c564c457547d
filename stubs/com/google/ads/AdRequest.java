// Stand-in for the old Google AdMob SDK's AdRequest, which no registry serves and which is not rebuilt here.
package com.google.ads;

/** One request for an ad. Nothing is fetched: the stand-in has no ad server. */
public class AdRequest {
	public static final String TEST_EMULATOR = "TEST_EMULATOR";

	/** Why a load failed; the stand-in's loads never fail. */
	public enum ErrorCode { }

	public AdRequest addTestDevice(String device) {
		return this;
	}
}
