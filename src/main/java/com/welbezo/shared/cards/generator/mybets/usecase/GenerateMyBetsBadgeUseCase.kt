/*
 * Contract for building one CommonBadge from badge source data and an index string, with isW2GBet
 * and isLeg flags that both default to false.
 */
package com.welbezo.shared.cards.generator.mybets.usecase

import com.welbezo.shared.cards.domain.data.source.MyBetsBadgeSourceData
import com.welbezo.shared.commonui.components.CommonBadge

interface GenerateMyBetsBadgeUseCase {
    operator fun invoke(
        badgeSourceData: MyBetsBadgeSourceData,
        index: String,
        isW2GBet: Boolean = false,
        isLeg: Boolean = false,
    ): CommonBadge
}
