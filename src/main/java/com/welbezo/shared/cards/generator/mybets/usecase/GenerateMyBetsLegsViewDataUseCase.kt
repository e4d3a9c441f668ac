/*
 * Declares the contract for building a My Bets card's legs container from nullable card source
 * data and trackers grouped by container id. now and timeZone default to the system clock and
 * zone, so callers can pass fixed values for repeatable output. betStatus defaults to NONE, and
 * the result may be null.
 */
package com.welbezo.shared.cards.generator.mybets.usecase

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.MyBetsDomainStatus
import com.welbezo.shared.cards.domain.data.source.MyBetsTrackerSourceData
import com.welbezo.shared.cards.models.MyBetsLegsContainerComponent

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone

interface GenerateMyBetsLegsViewDataUseCase {

    operator fun invoke(
        sourceData: CardSourceData.MyBetsCardSourceData?,
        trackers: Map<TrackerContainerId, List<MyBetsTrackerSourceData>> = emptyMap(),
        now: Instant = Clock.System.now(),
        timeZone: TimeZone = TimeZone.currentSystemDefault(),
        betStatus: MyBetsDomainStatus = MyBetsDomainStatus.NONE,
        expandedDataVizId: String? = null,
        isBigWinBetCard: Boolean = false
    ): MyBetsLegsContainerComponent?
}
