/*
 * Bundles the display data for one teaser entry in the betslip: a header leg, schedule buttons,
 * the legs container and the stake input, plus optional side actions, notifications and offers
 * left null when absent.
 */
package com.welbezo.shared.betslip

import com.welbezo.shared.commonmarketui.model.betleg.BetLegItemViewData
import com.welbezo.shared.commonmarketui.model.betleg.BetLegViewContainerData
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.StakeContainer
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates a serializer for this class, so every property type must also be
 * serializable; properties with defaults may be missing from decoded input.
 */
@Serializable
data class TeaserViewData(
    val id: String,
    val headerLeg: BetLegItemViewData,
    val teaserSchedule: List<ButtonViewData>,
    val legs: BetLegViewContainerData,
    val stakeContainer: StakeContainer,
    val leftAction: BetAdditionalAction? = null,
    val rightAction: BetAdditionalAction? = null,
    val notification: NotificationBoxViewData? = null,
    val betOfferNotificationBox: NotificationBoxViewData? = null,
    val offers: BetslipOffersViewData? = null
)
