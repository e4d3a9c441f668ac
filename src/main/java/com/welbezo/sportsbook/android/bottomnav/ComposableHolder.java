/*
 * Holds a single composable lambda, created once during class initialization, that wraps the
 * shared markdown text renderer under a fixed key.
 */
package com.welbezo.sportsbook.android.bottomnav;

public abstract class ComposableHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda;

    static {
        MarkdownTextRenderer renderer = MarkdownTextRenderer.INSTANCE;
        lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-417847393, false, renderer);
    }
}
