/*
 * Maps a parlay bet to a Parlay structure update field by field, renaming legIds to legs and
 * fancashEarnRate to fancashEarnRateUpdate, for the factory's data-sync parlay path.
 */
@file:JvmName("BetslipCoreSdkFactoryKt")

package com.welbezo.shared.betslip.core.domain.sdk

import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.updates.BetStructureUpdate

internal fun AvailableBet.ParlayBet.asBetStructureUpdate() = BetStructureUpdate.Parlay(
    id = this.id,
    betslipOfferId = this.betslipOfferId,
    legs = this.legIds,
    odds = this.odds,
    type = this.type,
    status = this.status,
    fancashEarnRateUpdate = this.fancashEarnRate,
    probability = this.probability,
    reasonForFailure = this.reasonForFailure,
)
