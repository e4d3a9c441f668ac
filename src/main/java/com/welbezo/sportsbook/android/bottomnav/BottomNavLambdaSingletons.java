/*
 * Creates two composable lambdas once, when the class is loaded, wrapping the
 * EventDetailComposable and StreamingPlayerComposable instances with fixed keys and the tracking
 * flag false. Both are exposed as shared static fields, so every caller gets the same two lambda
 * objects.
 */
package com.welbezo.sportsbook.android.bottomnav;

/**
 * Holds cached composable lambdas used by the bottom navigation.
 */
public abstract class BottomNavLambdaSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda eventDetailLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda streamingPlayerLambda;

    static {
        EventDetailComposable eventDetail = EventDetailComposable.INSTANCE;
        eventDetailLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-991193996, false, eventDetail);
        StreamingPlayerComposable streamingPlayer = StreamingPlayerComposable.INSTANCE;
        streamingPlayerLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1581927807, false, streamingPlayer);
    }
}
