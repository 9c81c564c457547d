// Stand-in for the old Google AdMob SDK's AdRequest, which no registry serves and which is not rebuilt here.
package com.google.ads;

import java.util.HashSet;
import java.util.Set;

/** One request for an ad. Nothing is fetched: the stand-in has no ad server. */
public class AdRequest {
	public static final String TEST_EMULATOR = "TEST_EMULATOR";

	public enum ErrorCode { INVALID_REQUEST, NO_FILL, NETWORK_ERROR, INTERNAL_ERROR }

	private final Set<String> testDevices = new HashSet<String>();

	public AdRequest addTestDevice(String device) {
		testDevices.add(device);
		return this;
	}
}
