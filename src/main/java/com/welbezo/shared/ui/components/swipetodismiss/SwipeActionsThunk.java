/*
 * Binds a dismiss state so that a no-argument invoke returns one of two offset readings taken from
 * it.
 */
package com.welbezo.shared.ui.components.swipetodismiss;

import androidx.compose.material.Y1;

import kotlin.jvm.functions.Function0;

public final class SwipeActionsThunk implements Function0 {
    // Chooses which wrapped call invoke() makes.
    public final int selector;
    public final Y1 dismissState;

    public SwipeActionsThunk(Y1 dismissState, int selector) {
        this.selector = selector;
        this.dismissState = dismissState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int selector = this.selector;
        Y1 dismissState = this.dismissState;
        // Selector 0 reads currentOffset through the SwipeToDelete helper class. Every other value
        // uses SwipeActionsKt.getDismissOffset.
        switch (selector) {
            case 0:
                return SwipeActionsKt$SwipeToDelete$1$1.currentOffset(dismissState);
            default:
                return SwipeActionsKt.getDismissOffset(dismissState);
        }
    }
}
