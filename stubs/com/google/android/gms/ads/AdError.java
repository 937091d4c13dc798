package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad error: the stand-in's ads never fail, so it carries nothing.
 */
public class AdError {
}
