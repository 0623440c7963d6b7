/*
 * Stand-in for React Native's OpenSourceMergedSoMapping, the mapping of merged native libraries
 * that the app hands to SoLoader; no native library is loaded here.
 */
package com.facebook.react.soloader;

public final class OpenSourceMergedSoMapping {
    public static final OpenSourceMergedSoMapping INSTANCE = new OpenSourceMergedSoMapping();

    private OpenSourceMergedSoMapping() {
    }
}
