// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): realtime updates never arrive.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigRealtimeHttpClient {
    public static Object b(ConfigRealtimeHttpClient client, Task<?> first, Task<?> second, Task<?> task) {
        return Tasks.forResult(null);
    }
}
