package com.pellatra.catrider;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
