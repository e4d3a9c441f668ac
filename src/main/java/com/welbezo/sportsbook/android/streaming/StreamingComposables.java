/*
 * Exposes one static wrapper around StreamingBackIconLambda.INSTANCE, built with a fixed numeric
 * key.
 */
package com.welbezo.sportsbook.android.streaming;

import androidx.compose.runtime.internal.i;

public abstract class StreamingComposables {
    public static final i backIconLambda = new i(1395017604, StreamingBackIconLambda.INSTANCE, false);
}
