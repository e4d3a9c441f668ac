package com.welbezo.shared.responsiblegaming.service

import com.welbezo.shared.responsiblegaming.domain.repository.RGGatePlacement

public enum class FeatureRGGatePlacement {
    BEFORE_WAGER,
    BEFORE_DEPOSIT,
    UNTRACKED,
    ;

    /**
     * There is no else branch, so adding a constant breaks compilation until it is mapped here.
     */
    public fun toDomainType(): RGGatePlacement =
        when (this) {
            BEFORE_WAGER -> RGGatePlacement.BEFORE_WAGER
            BEFORE_DEPOSIT -> RGGatePlacement.BEFORE_DEPOSIT
            UNTRACKED -> RGGatePlacement.UNTRACKED
        }
}
