/*
 * True when any LeagueScoreboardQuickLinkViewData in the list has non-empty captionData; null
 * captions count as false.
 */
package com.welbezo.shared.cards.utils

import com.welbezo.shared.cards.models.CardsViewData

internal fun List<CardsViewData>.showCarouselHeightAdjustment() = filterIsInstance<CardsViewData.LeagueScoreboardQuickLinkViewData>()
    .map { lsqvd ->
        lsqvd.captions?.captionData?.isNotEmpty()
    }.contains(true)
