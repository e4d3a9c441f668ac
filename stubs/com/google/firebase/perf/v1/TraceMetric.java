// Stand-in for Firebase Performance (com.google.firebase:firebase-perf): a metric record.
package com.google.firebase.perf.v1;

public final class TraceMetric {
}
