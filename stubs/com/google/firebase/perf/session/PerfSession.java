// Stand-in for Firebase Performance (com.google.firebase:firebase-perf): a performance session; nothing is recorded.
package com.google.firebase.perf.session;

public final class PerfSession {
}
