/*
 * Describes one offer card in the betslip; DefaultOfferCard is the only variant, and its nullable
 * statusChips, metadata, tapAction and notification let a card leave those parts out.
 */
package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput

sealed class BetOfferCard {
    data class DefaultOfferCard (
        val id: String,
        val title: TextGroupRowViewData,
        val statusChips: TextGroupRowViewData?,
        val offerAction: OfferActionViewData,
        val metadata: OfferMetadata?,
        val tapAction: BetslipActionInput?,
        val notification: NotificationBoxViewData? = null,
    ) : BetOfferCard()
}
