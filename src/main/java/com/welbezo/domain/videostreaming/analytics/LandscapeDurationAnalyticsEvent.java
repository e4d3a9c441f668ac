/*
 * Immutable serializable value holding a duration and the betVisionEnabled flag. Two constructors
 * fill the same final fields. One takes both values directly. The other also takes a bit mask of
 * the fields read during deserialization and does not finish unless both low bits are set.
 * Equality, hashing and the text form use exactly these two fields, so two events with the same
 * duration and flag are interchangeable.
 */
package com.welbezo.domain.videostreaming.analytics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.Z;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class LandscapeDurationAnalyticsEvent {
    @NotNull
    public static final LandscapeDurationAnalyticsEvent$Companion Companion = new LandscapeDurationAnalyticsEvent$Companion();
    public final long duration;
    public final boolean betVisionEnabled;

    // Deserialization constructor: both fields must be present in the seen mask
    public LandscapeDurationAnalyticsEvent(long duration, int seenFields, boolean betVisionEnabled) {
        // Only bits 0 and 1 are checked. A mask of 1 gives 1 & 3 = 1 and is rejected, while a mask
        // of 7 gives 3 and passes, because higher bits are masked off.
        if (3 != (seenFields & 3)) {
            Z.m(seenFields, 3, LandscapeDurationAnalyticsEventSerializer.INSTANCE.getDescriptor());
            // Throwing null raises a NullPointerException, so construction cannot complete past
            // this point even if the call above returns.
            throw null;
        }
        this.duration = duration;
        this.betVisionEnabled = betVisionEnabled;
    }

    public LandscapeDurationAnalyticsEvent(long duration, boolean betVisionEnabled) {
        this.duration = duration;
        this.betVisionEnabled = betVisionEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LandscapeDurationAnalyticsEvent)) {
            return false;
        }
        LandscapeDurationAnalyticsEvent landscapeDurationAnalyticsEvent = (LandscapeDurationAnalyticsEvent) obj;
        if (this.duration != landscapeDurationAnalyticsEvent.duration) {
            return false;
        }
        return this.betVisionEnabled == landscapeDurationAnalyticsEvent.betVisionEnabled;
    }

    @Override
    public final int hashCode() {
        // Computed as duration's hash times 31 plus the flag's hash, so objects that are equal
        // under equals also hash alike.
        return Boolean.hashCode(this.betVisionEnabled) + Long.hashCode(this.duration) * 31;
    }

    @Override
    public final String toString() {
        return "LandscapeDurationAnalyticsEvent(duration=" + this.duration + ", betVisionEnabled=" + this.betVisionEnabled + ")";
    }
}
