/*
 * Function0 that builds a log line about remaining streaming time. The constructor stores a count
 * and a variant selector. invoke chooses a text prefix by variant and passes the count, together
 * with DurationUnit.SECONDS, into the call that builds the message.
 */
package com.welbezo.domain.videostreaming.repo;

import kotlin.jvm.functions.Function0;
import kotlin.time.DurationUnit;

public final class RemainingTimeMessage implements Function0 {
    // 0 builds the new-time message, anything else the trial-time message
    public final int variant;
    public final long remainingTime;

    public RemainingTimeMessage(long remainingTime, int variant) {
        this.variant = variant;
        this.remainingTime = remainingTime;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        long remainingTime = this.remainingTime;
        // For example, variant 0 with 90 takes the "NEW TIME REMAINING" prefix, while variant 1 or
        // -5 falls to default and takes the trial prefix.
        switch (this.variant) {
            case 0:
                kotlin.time.a durationCompanion = kotlin.time.b.b;
                return androidx.camera.core.impl.e.o(kotlin.time.b.j(remainingTime, DurationUnit.SECONDS), "STREAMING: NEW TIME REMAINING: ");
            default:
                kotlin.time.a trialDurationCompanion = kotlin.time.b.b;
                return androidx.camera.core.impl.e.o(kotlin.time.b.j(remainingTime, DurationUnit.SECONDS), "STREAMING: Remaining Trial Time: ");
        }
    }
}
