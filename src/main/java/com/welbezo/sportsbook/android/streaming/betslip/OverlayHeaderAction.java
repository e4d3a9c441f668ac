/*
 * Forwards a header's left or right overlay action to a callback, so one class serves both header
 * buttons.
 */
package com.welbezo.sportsbook.android.streaming.betslip;

import com.welbezo.shared.blitz.StreamingOverlayAction;
import com.welbezo.shared.blitz.StreamingOverlayHeader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OverlayHeaderAction implements Function0 {
    /**
     * Zero picks the left action; any other value picks the right one.
     */
    public final int which;
    public final StreamingOverlayHeader header;
    public final Function1 onAction;

    public OverlayHeaderAction(StreamingOverlayHeader streamingOverlayHeader, Function1 function1, int i) {
        this.which = i;
        this.header = streamingOverlayHeader;
        this.onAction = function1;
    }

    @Override
    public final Object invoke() {
        Function1 onAction = this.onAction;
        StreamingOverlayHeader header = this.header;
        switch (this.which) {
            case 0:
                StreamingOverlayAction leftAction = header.getLeftAction();
                // A header without this action makes the call a no-op that still returns Unit, so
                // the callback never receives null.
                if (leftAction != null) {
                    onAction.invoke(leftAction);
                }
                return Unit.INSTANCE;
            default:
                StreamingOverlayAction rightAction = header.getRightAction();
                // As on the left side, a missing right action skips the callback.
                if (rightAction != null) {
                    onAction.invoke(rightAction);
                }
                return Unit.INSTANCE;
        }
    }
}
