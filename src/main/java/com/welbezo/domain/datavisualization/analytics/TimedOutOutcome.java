/*
 * Defines the timedOut reason as a FailureReason with name timed_out and ordinal 0.
 */
package com.welbezo.domain.datavisualization.analytics;

public final class TimedOutOutcome extends FailureReason {
    public static final TimedOutOutcome timedOut = new TimedOutOutcome("timed_out", 0);

    public TimedOutOutcome(String name, int ordinal) {
        super(name, ordinal);
    }
}
