// Stand-in for Firebase Performance (com.google.firebase:firebase-perf): metrics are accepted and dropped, never sent.
package com.google.firebase.perf.transport;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;

/**
 * Each method here ignores its arguments, while Firebase's own transport uploads the metrics it is
 * given.
 */
public final class TransportManager {
    public static void f(TransportManager manager, GaugeMetric metric, ApplicationProcessState state) {
    }

    public static void c(TransportManager manager, TraceMetric metric, ApplicationProcessState state) {
    }

    public static void d(TransportManager manager, NetworkRequestMetric metric, ApplicationProcessState state) {
    }
}
