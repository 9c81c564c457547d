package com.belbedex;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
