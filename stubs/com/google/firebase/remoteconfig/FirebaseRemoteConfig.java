// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): nothing is ever fetched, so no new values are activated.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseRemoteConfig {
    /** After a fetch: activation reports that no new values were activated. */
    public static Task<Boolean> g(FirebaseRemoteConfig config, Void unused) {
        return Tasks.forResult(false);
    }

    public static Object b(FirebaseRemoteConfig config, Task<?> task) {
        return false;
    }

    public static Object h(FirebaseRemoteConfig config, Task<?> first, Task<?> second, Task<?> task) {
        return Tasks.forResult(false);
    }
}
