package com.welbezo.sportsbook.android.bottomnav;

/**
 * Holds cached composable lambdas used by the bottom navigation.
 */
public abstract class BottomNavLambdaSingletons {
    public static final androidx.compose.runtime.internal.i eventDetailLambda;
    public static final androidx.compose.runtime.internal.i streamingPlayerLambda;

    static {
        // Both lambdas are built once during class initialization and shared by every reader.
        // eventDetailLambda is created first.
        EventDetailComposable eventDetail = EventDetailComposable.INSTANCE;
        eventDetailLambda = new androidx.compose.runtime.internal.i(-991193996, eventDetail, false);
        StreamingPlayerComposable streamingPlayer = StreamingPlayerComposable.INSTANCE;
        streamingPlayerLambda = new androidx.compose.runtime.internal.i(-1581927807, streamingPlayer, false);
    }
}
