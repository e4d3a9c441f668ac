package com.welbezo.sportsbook.android.bottomnav;

/**
 * Holds the cached composable lambda of the bottom navigation content.
 */
public abstract class BottomNavContentSingletons {
    /**
     * Built once in the static initializer, so every read of contentLambda returns the same
     * instance.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda contentLambda;

    static {
        AnimatedVisibilityContent content = AnimatedVisibilityContent.INSTANCE;
        contentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(227205984, false, content);
    }
}
