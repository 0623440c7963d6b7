/*
 * Stand-in for SoLoader, the native library loader. No native library is loaded here:
 * externalSoMapping keeps the mapping the app sets and init has nothing to prepare.
 */
package com.facebook.soloader;

import android.content.Context;

import com.facebook.react.soloader.OpenSourceMergedSoMapping;

public final class SoLoader {
    public static OpenSourceMergedSoMapping externalSoMapping;

    private SoLoader() {
    }

    public static void init(Context context, int flags) {
    }
}
