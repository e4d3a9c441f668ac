// Stand-in for Firebase Performance (com.google.firebase:firebase-perf): session updates are accepted and dropped.
package com.google.firebase.perf.session;

import android.content.Context;

public final class SessionManager {
    public static void a(SessionManager manager, Context context, PerfSession session) {
    }
}
