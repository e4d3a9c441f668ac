/*
 * Two-argument callback that holds the inputs of one timeline event: its first and last flags, its
 * status, its content and an int. On each invoke it passes them, with the given composer, to J.o.
 * The generic invoke unpacks the boxed arguments and delegates to the typed overload.
 */
package com.welbezo.sportsbook.android.w9.bigwindetailscreen.components;

import androidx.compose.runtime.o;

import com.welbezo.shared.w9collection.model.bigwindetailscreen.TimelineEventStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.J;

public final class TimelineEventContentLambda implements Function2 {
    public final boolean $isFirst;
    public final boolean $isLast;
    public final TimelineEventStatus $status;
    public final androidx.compose.runtime.internal.i $content;
    public final int $transformedContentState;

    public TimelineEventContentLambda(boolean isFirst, boolean isLast, TimelineEventStatus status, androidx.compose.runtime.internal.i content, int transformedContentState) {
        this.$isFirst = isFirst;
        this.$isLast = isLast;
        this.$status = status;
        this.$content = content;
        this.$transformedContentState = transformedContentState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The first argument must be an o and the second an Integer, else a cast throws.
        invoke((o) composer, ((Integer) changed).intValue());
        return Unit.a;
    }

    // Re-runs the timeline event content when its scope restarts.
    public final void invoke(o composer, int changed) {
        // The stored int goes through f0 with its lowest bit set, so a stored 6 becomes 7 and a
        // stored 7 stays 7.
        J.o(this.$isFirst, this.$isLast, this.$status, this.$content, composer, androidx.compose.runtime.d.f0(this.$transformedContentState | 1));
    }
}
