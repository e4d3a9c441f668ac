/*
 * Decides from match state, line count and slider config whether a slider is built.
 */
@file:JvmName("MoveTheLineCreatorKt")

package com.welbezo.shared.cards.creator

import com.welbezo.shared.featureconfig.domain.model.MarketSliderDisplayConfig
import com.welbezo.shared.models.domain.markets.SportingEventMatchState

internal fun shouldBuildSlider(
    matchState: SportingEventMatchState,
    numLines: Int,
    sliderConfig: MarketSliderDisplayConfig,
): Boolean {
    // A live event is rejected when liveEnabled is off.
    if (matchState == SportingEventMatchState.LIVE && !sliderConfig.liveEnabled) return false
    // Inclusive bound: with minLines 3, numLines 3 builds and 2 does not.
    return numLines >= sliderConfig.minLines
}
