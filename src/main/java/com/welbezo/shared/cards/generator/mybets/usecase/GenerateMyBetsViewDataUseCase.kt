/*
 * Declares the contract for turning My Bets card source data, expansion state, cashout state and
 * trackers into complete card view data. Unlike the legs contract, both the source data and the
 * result are non-null. cashoutStatus is nullable but has no default, so callers must pass it
 * explicitly. now and timeZone default to the system clock and zone.
 */
package com.welbezo.shared.cards.generator.mybets.usecase

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.MyBetsTrackerSourceData
import com.welbezo.shared.cards.models.MyBetsCardViewData
import com.welbezo.shared.cashout.domain.analytics.CashoutAnalytics
import com.welbezo.shared.cashout.domain.repository.CashoutStateData
import com.welbezo.shared.core.cards.ContentCardAnalytics

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone

interface GenerateMyBetsViewDataUseCase {
    operator fun invoke(
        sourceData: CardSourceData.MyBetsCardSourceData,
        isExpanded: Boolean,
        expandedDataVizId: String? = null,
        cashoutStatus: CashoutStateData?,
        cashoutAnalytics: CashoutAnalytics,
        now: Instant = Clock.System.now(),
        timeZone: TimeZone = TimeZone.currentSystemDefault(),
        trackers: Map<TrackerContainerId, List<MyBetsTrackerSourceData>>,
        supportShare: Boolean = true,
        isBigWinBetCard: Boolean = false,
        analytics: ContentCardAnalytics? = null
    ): MyBetsCardViewData
}
