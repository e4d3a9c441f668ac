// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): there are no rollouts, so subscribers hear nothing.
package com.google.firebase.remoteconfig.internal.rollouts;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsStateSubscriptionsHandler {
    public static void a(RolloutsStateSubscriptionsHandler handler, Task<?> task, RolloutsStateSubscriber subscriber, ConfigContainer container) {
    }
}
