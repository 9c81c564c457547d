// Stand-in for the old Google AdMob SDK's Ad, which no registry serves and which is not rebuilt here.
package com.google.ads;

/** Something that shows an ad: a banner or an interstitial. */
public interface Ad {
}
