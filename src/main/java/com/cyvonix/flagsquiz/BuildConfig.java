package com.cyvonix.flagsquiz;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
