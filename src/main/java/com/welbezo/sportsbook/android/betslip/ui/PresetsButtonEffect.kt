/*
 * Reacts to the quick bet's left action and returns early when there is none or its type is
 * NoAction, FanCashBetAction or Navigate. A BONUS_BET RemoveOffer resets the presets through
 * onPresetButtonClick, and the offer-visibility types are handed to handleAdditionalBetAction.
 */
package com.welbezo.sportsbook.android.betslip.ui

import com.welbezo.shared.betslip.AdditionalBetAction
import com.welbezo.shared.betslip.QuickBetViewData
import com.welbezo.shared.commonui.model.AccountOfferType

suspend fun PresetsButtonEffect(item: QuickBetViewData, presetsButtonState: BetslipAction2, onPresetButtonClick: Function1<BetslipAction2, Unit>, handleAdditionalBetAction: Function1<AdditionalBetAction, Unit>) {
    val leftActionType = item.leftAction?.actionType ?: return
    if (leftActionType is AdditionalBetAction.NoAction || leftActionType is AdditionalBetAction.FanCashBetAction || leftActionType is AdditionalBetAction.Navigate) {
        return
    } else if (leftActionType is AdditionalBetAction.RemoveOffer) {
        val removeOffer = item.leftAction?.actionType as AdditionalBetAction.RemoveOffer
        // A RemoveOffer for any other offer type does nothing, and so does a BONUS_BET one when
        // the state is already BonusBetRemovedAction.
        if (removeOffer.offerType == AccountOfferType.BONUS_BET && presetsButtonState !is BonusBetRemovedAction) {
            onPresetButtonClick.invoke(DefaultBetslipState.emptyInstance)
        }
    } else if (leftActionType is AdditionalBetAction.ToggleAllOffersVisibility || leftActionType is AdditionalBetAction.ShowAllOffersInFullBetslip) {
        item.leftAction?.actionType?.let { handleAdditionalBetAction.invoke(it) }
    } else {
        // Reached only by an AdditionalBetAction subtype not checked above.
        throw NoWhenBranchMatchedException()
    }
}
