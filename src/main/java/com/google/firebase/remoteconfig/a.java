/*
 * Lets one object act as both continuation kinds for a FirebaseRemoteConfig, with each method
 * forwarding to a static method along with the stored instance.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class a implements Continuation, SuccessContinuation {
    public final FirebaseRemoteConfig a;

    public a(FirebaseRemoteConfig firebaseRemoteConfig) {
        this.a = firebaseRemoteConfig;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        // The cast to Void means this only fits a task whose result is null or a Void.
        return FirebaseRemoteConfig.g(this.a, (Void) obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        return FirebaseRemoteConfig.b(this.a, task);
    }
}
