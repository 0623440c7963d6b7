/*
 * Stand-in for React Native's InspectorNetworkReporter. No debugger attaches here: each report is
 * kept in reports as its method name followed by its arguments.
 */
package com.facebook.react.modules.network;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Each report method appends one list to the shared synchronized reports list instead of reaching
 * React Native's inspector; reportResponseEnd("r1", 5), for example, adds ["reportResponseEnd",
 * "r1", 5].
 */
public final class InspectorNetworkReporter {
    public static final List<List<Object>> reports = Collections.synchronizedList(new ArrayList<>());

    private InspectorNetworkReporter() {
    }

    public static void reportRequestFailed(String requestId, boolean cancelled) {
        reports.add(Arrays.asList("reportRequestFailed", requestId, cancelled));
    }

    public static void reportResponseStart(String requestId, String mimeType, int status, Map<String, String> headers, long timestamp) {
        reports.add(Arrays.asList("reportResponseStart", requestId, mimeType, status, headers, timestamp));
    }

    public static void reportResponseEnd(String requestId, long timestamp) {
        reports.add(Arrays.asList("reportResponseEnd", requestId, timestamp));
    }

    public static void maybeStoreResponseBody(String requestId, String body, boolean base64Encoded) {
        reports.add(Arrays.asList("maybeStoreResponseBody", requestId, body, base64Encoded));
    }
}
