/*
 * Stores the swipe direction, an active flag, a background color and a changed flag. Each invoke
 * with a Composer and a boxed int calls SwipeActionsKt.composeSwipeDismissBackground with them.
 */
package com.welbezo.shared.ui.components.swipetodismiss;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SwipeActionsLambda implements Function2 {
    public final boolean isStartToEnd;
    public final boolean isActive;
    public final long backgroundColor;
    public final int changed;

    /**
     * The constructor takes changed first, but invoke passes it fourth, after the color. Keep both
     * orders in mind when changing either signature.
     */
    public SwipeActionsLambda(int changed, boolean isStartToEnd, long backgroundColor, boolean isActive) {
        this.isStartToEnd = isStartToEnd;
        this.isActive = isActive;
        this.backgroundColor = backgroundColor;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return SwipeActionsKt.composeSwipeDismissBackground(this.isStartToEnd, this.isActive, this.backgroundColor, this.changed, composer, intValue);
    }
}
