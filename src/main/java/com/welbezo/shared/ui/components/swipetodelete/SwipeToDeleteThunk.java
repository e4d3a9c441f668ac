/*
 * Binds one dismiss state so that a no-argument invoke reads from it through one of three
 * CommonSwipeToDeleteKt functions, chosen by the selector.
 */
package com.welbezo.shared.ui.components.swipetodelete;

import androidx.compose.material3.e8;

import kotlin.jvm.functions.Function0;

public final class SwipeToDeleteThunk implements Function0 {
    // Chooses which wrapped call invoke() makes.
    public final int selector;
    public final e8 dismissState;

    public SwipeToDeleteThunk(e8 dismissState, int selector) {
        this.selector = selector;
        this.dismissState = dismissState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int selector = this.selector;
        e8 dismissState = this.dismissState;
        // Selector 0 returns currentDismissValue and 1 returns targetDismissValue. Any other
        // value, negatives included, returns dismissProgress.
        switch (selector) {
            case 0:
                return CommonSwipeToDeleteKt.currentDismissValue(dismissState);
            case 1:
                return CommonSwipeToDeleteKt.targetDismissValue(dismissState);
            default:
                return CommonSwipeToDeleteKt.dismissProgress(dismissState);
        }
    }
}
