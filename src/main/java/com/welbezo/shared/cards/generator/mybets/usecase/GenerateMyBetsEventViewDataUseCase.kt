/*
 * Declares the contract for building one event's My Bets info data from an action id, bet status,
 * trackers and expansion flag, with an optional stat selection id and bet type; the result may be
 * null.
 */
package com.welbezo.shared.cards.generator.mybets.usecase

import com.welbezo.shared.cards.domain.data.source.MyBetsDomainStatus
import com.welbezo.shared.cards.domain.data.source.MyBetsTrackerSourceData
import com.welbezo.shared.cards.models.MyBetsInfoData

interface GenerateMyBetsEventViewDataUseCase {

    operator fun invoke(
        actionId: String,
        betStatus: MyBetsDomainStatus,
        trackers: List<MyBetsTrackerSourceData>,
        statTrackerSelectionId: String? = null,
        isTrackerExpanded: Boolean,
        betType: String? = null
    ): MyBetsInfoData?
}
