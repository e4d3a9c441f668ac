package com.welbezo.sportsbook.android.appblocking;

import androidx.activity.A;

public final class BlockingBackCallback extends A {
    public final int blockMode;

    /**
     * enabled goes straight to the superclass constructor. blockMode is stored as given.
     */
    public BlockingBackCallback(boolean enabled, int blockMode) {
        super(enabled);
        this.blockMode = blockMode;
    }

    private final void resetState() {
    }

    private final void releaseState() {
    }

    @Override // androidx.activity.A
    public final void b() {
        int mode = this.blockMode;
    }
}
