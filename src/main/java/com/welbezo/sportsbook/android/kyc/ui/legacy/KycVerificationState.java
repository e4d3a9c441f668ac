/*
 * Immutable pair of flags, one saying whether the limits screen should show and one saying whether
 * the user claimed an offer, compared by value across both fields.
 */
package com.welbezo.sportsbook.android.kyc.ui.legacy;

public final class KycVerificationState {
    public final boolean showLimitsScreen;
    public final boolean userClaimedOffer;

    public KycVerificationState(boolean showLimitsScreen, boolean userClaimedOffer) {
        this.showLimitsScreen = showLimitsScreen;
        this.userClaimedOffer = userClaimedOffer;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KycVerificationState)) {
            return false;
        }
        KycVerificationState kycVerificationState = (KycVerificationState) obj;
        return this.showLimitsScreen == kycVerificationState.showLimitsScreen && this.userClaimedOffer == kycVerificationState.userClaimedOffer;
    }

    public final int hashCode() {
        // Computes 31 times the hash of showLimitsScreen plus the hash of userClaimedOffer, where
        // Boolean.hashCode gives 1231 for true and 1237 for false; for example, (true, false)
        // gives 1231*31 + 1237 = 39398.
        return Boolean.hashCode(this.userClaimedOffer) + (Boolean.hashCode(this.showLimitsScreen) * 31);
    }

    public final String toString() {
        return "KycVerificationState(showLimitsScreen=" + this.showLimitsScreen + ", userClaimedOffer=" + this.userClaimedOffer + ")";
    }
}
