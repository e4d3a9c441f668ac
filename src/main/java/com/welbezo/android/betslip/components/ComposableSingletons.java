/*
 * Creates one i instance when the class loads, wrapping AnimatedVisibilityIcon.INSTANCE, and
 * shares it through the static lambda field.
 */
package com.welbezo.android.betslip.components;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.i lambda;

    static {
        AnimatedVisibilityIcon instance = AnimatedVisibilityIcon.INSTANCE;
        lambda = new androidx.compose.runtime.internal.i(1475356177, instance, false);
    }
}
