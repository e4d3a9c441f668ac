/*
 * Immutable pair of flags telling whether a preview may be played and whether a full stream may be
 * played. Equality, hashing and the text form use both flags and nothing else, so two instances
 * with the same flags are equal.
 */
package com.welbezo.domain.videostreaming.repo;

public final class StreamEligibilityData {
    public final boolean previewEligible;
    public final boolean fullStreamEligible;

    public StreamEligibilityData(boolean previewEligible, boolean fullStreamEligible) {
        this.previewEligible = previewEligible;
        this.fullStreamEligible = fullStreamEligible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamEligibilityData)) {
            return false;
        }
        StreamEligibilityData streamEligibilityData = (StreamEligibilityData) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.previewEligible != streamEligibilityData.previewEligible) {
            return false;
        }
        return this.fullStreamEligible == streamEligibilityData.fullStreamEligible;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. So (true, false) hashes to
        // 1231*31+1237 = 39398, and (false, true) hashes to 1237*31+1231 = 39578, which keeps the
        // two swapped cases apart.
        return Boolean.hashCode(this.fullStreamEligible) + (Boolean.hashCode(this.previewEligible) * 31);
    }

    @Override
    public final String toString() {
        return "StreamEligibilityData(previewEligible=" + this.previewEligible + ", fullStreamEligible=" + this.fullStreamEligible + ")";
    }
}
