package com.welbezo.shared.wager.domain.models

fun BetPlacementErrorData.selfStakeLimit() = this is BetPlacementErrorData.SelfStakeLimit

/**
 * Only MaxStake returns true; every other subtype, including SelfStakeLimit, returns false.
 */
fun BetPlacementErrorData.showOnWager() = this is BetPlacementErrorData.MaxStake
