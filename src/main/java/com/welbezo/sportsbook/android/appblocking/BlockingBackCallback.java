/*
 * Back-press callback carrying a block mode fixed at construction; the enabled flag decides
 * whether it intercepts back presses from the start.
 */
package com.welbezo.sportsbook.android.appblocking;

import androidx.activity.OnBackPressedCallback;

public final class BlockingBackCallback extends OnBackPressedCallback {
    public final int blockMode;

    /**
     * blockMode cannot change after construction, while enabled can still be toggled later through
     * the base class.
     */
    public BlockingBackCallback(boolean enabled, int blockMode) {
        super(enabled);
        this.blockMode = blockMode;
    }

    private final void resetState() {
    }

    private final void releaseState() {
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        int mode = this.blockMode;
    }
}
