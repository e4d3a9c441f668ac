/*
 * Creates one shared object at class load from the AnimatedVisibilityContent singleton, so every
 * reader of lambda gets that same instance.
 */
package com.welbezo.sportsbook.android.responsiblegaming.launch;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.i lambda;

    static {
        AnimatedVisibilityContent content = AnimatedVisibilityContent.INSTANCE;
        lambda = new androidx.compose.runtime.internal.i(-1043127169, content, false);
    }
}
