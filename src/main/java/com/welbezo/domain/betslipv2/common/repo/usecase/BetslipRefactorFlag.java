/*
 * Holds a feature flag as two booleans, enabled and overridden, with value equality, hashing and a
 * text form; the plain constructor sets both directly, while the bitmask constructor serves the
 * kotlinx serialization plugin and requires only enabled.
 */
package com.welbezo.domain.betslipv2.common.repo.usecase;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class BetslipRefactorFlag {
    @NotNull
    public static final BetslipRefactorFlag$Companion Companion = new BetslipRefactorFlag$Companion();
    public final boolean enabled;
    public final boolean overridden;

    public BetslipRefactorFlag(boolean enabled, boolean overridden) {
        this.enabled = enabled;
        this.overridden = overridden;
    }

    /**
     * Bit 0 of seen marks enabled as read and bit 1 marks overridden; seen = 1 gives overridden
     * false, and seen = 2 throws because bit 0 is clear.
     */
    public BetslipRefactorFlag(int seen, boolean enabled, boolean overridden) {
        // The first field is required; the second defaults to false when absent.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, BetslipRefactorFlagSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.enabled = enabled;
        if ((seen & 2) == 0) {
            this.overridden = false;
        } else {
            this.overridden = overridden;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BetslipRefactorFlag)) {
            return false;
        }
        BetslipRefactorFlag betslipRefactorFlag = (BetslipRefactorFlag) obj;
        return this.enabled == betslipRefactorFlag.enabled && this.overridden == betslipRefactorFlag.overridden;
    }

    @Override
    public final int hashCode() {
        // enabled hash * 31 + overridden hash, so (true, false) and (false, true) hash
        // differently.
        return Boolean.hashCode(this.overridden) + (Boolean.hashCode(this.enabled) * 31);
    }

    @Override
    public final String toString() {
        // The label reads override rather than overridden, so the text does not match the field
        // name.
        return "BetslipRefactorFlag(enabled=" + this.enabled + ", override=" + this.overridden + ")";
    }
}
