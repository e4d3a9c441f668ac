// Stand-in for Firebase Performance (com.google.firebase:firebase-perf): the app's process state a metric is tagged with.
package com.google.firebase.perf.v1;

public final class ApplicationProcessState {
}
