/*
 * Holds helpers that inspect event chip container data and classify its card group type.
 */
@file:JvmName("CreateCardsBadgeRowUseCaseKt")

package com.welbezo.shared.cards.usecases

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.core.commonui.CommonIcon

/**
 * True if any market group card's header trailing icons contain SGP_V2; missing header data, other
 * card types or an empty list give false.
 */
internal fun List<CardsViewData>.childMarketCardsContainSgpBadge(): Boolean =
    any { cardData ->
        (cardData as? CardsViewData.MarketGroupCard)?.headerRowViewData?.trailingIcons?.contains(CommonIcon.SGP_V2) == true
    }

fun CardSourceData.EventChipContainerCardSourceData.hasMultipleChildMarketDisplays(): Boolean = children.size > 1

fun getEventCardGroupType(
    isOutright: Boolean,
    sourceData: CardSourceData.EventChipContainerCardSourceData,
): EventCardGroupType =
    when {
        // Checked first, so a container with several children is PROPS even when outright.
        sourceData.hasMultipleChildMarketDisplays() -> EventCardGroupType.PROPS
        isOutright -> EventCardGroupType.OUTRIGHT
        else -> EventCardGroupType.H2H
    }
