/*
 * Defines the betslip contract: three publishers carry betslip view state, floating-betslip view
 * state and one-off events, and the remaining methods take user actions such as stake edits,
 * selection removal, offer handling and quick-bet preferences. The two list helpers at the end
 * pick the placement error or stake error that belongs to one selection id.
 */
package com.welbezo.shared.betslip.interactor

import com.welbezo.shared.betslip.AdditionalBetAction
import com.welbezo.shared.betslip.BetslipEvent
import com.welbezo.shared.betslip.BetslipOfferAction
import com.welbezo.shared.betslip.BetslipViewData
import com.welbezo.shared.betslip.BetslipVisibleItem
import com.welbezo.shared.betslip.FloatingBetslipViewData
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipType
import com.welbezo.shared.commonmarketui.model.betleg.BetLegCheckboxActionInfo
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxAction
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData
import com.welbezo.shared.wager.domain.models.selfStakeLimit
import com.welbezo.shared.wager.domain.models.showOnWager

interface BetslipInteractor {

    val betslipViewData: CorePublisher<ViewState<BetslipViewData, Unit>>
    val betslipEvents: CorePublisher<BetslipEvent>
    val floatingBetslipViewData: CorePublisher<ViewState<FloatingBetslipViewData, Unit>>

    fun clearEditModeValue()

    val quickBetValues: List<Float>

    val quickBetIncrements: List<Float>

    fun setQuickBetPreferences(newValues: List<Float>)

    fun configure(isMocked: Boolean)

    fun setActiveBetslipType(type: BetslipType)

    fun handleOfferAction(offerAction: BetslipOfferAction)

    fun clearAllWagers()

    fun removeOffer(offerId: String, betslipId: String)

    fun toggleParlayLegs(id: String)

    fun toggleTeaserLeg(checkboxAction: BetLegCheckboxActionInfo)

    fun buttonSelected(btnId: String)

    fun betPlacedConfirmationReceived()

    /**
     * Callers that omit applyToAll get false, so they need only the two ids and the amount.
     */
    fun increaseFocusInputBy(
        inputId: String,
        selectionId: String,
        amount: Float,
        applyToAll: Boolean = false,
    )

    /**
     * Both editMode and applyToAll default to false, and the value arrives as a raw String rather
     * than a parsed number.
     */
    fun updateFocusInput(
        inputId: String,
        selectionId: String,
        value: String,
        editMode: Boolean = false,
        applyToAll: Boolean = false,
    )

    fun removeAllBets()

    fun isQuickBetEnabled(): Boolean

    fun itemVisible(item: BetslipVisibleItem?)

    fun betslipEventReceived()

    fun handleAdditionalBetAction(additionalBetAction: AdditionalBetAction)

    fun getQuickBetIncrementPreview(value: Float?): ButtonViewData

    /**
     * A call with no arguments resolves to this deprecated member, because Kotlin prefers an exact
     * match over a candidate that needs default arguments.
     */
    @Deprecated("Use clearAllBets(through) instead")
    fun clearAllBets()

    fun clearAllBets(through: String = "unknown")

    fun tabSelected(id: Int)

    fun notificationClicked(action: NotificationBoxAction)

    fun modalComponentDismissed(modalViewDataId: String)

    /**
     * This is the single-id form; the four-argument overload also takes strings for where the bet
     * was deleted from, how the removal was initiated and the gesture.
     */
    @Deprecated("Use removeSelection(id, betDeletedFrom, initiatedThrough, gesture) instead")
    fun removeSelection(id: String)

    fun removeSelection(
        id: String,
        betDeletedFrom: String,
        initiatedThrough: String,
        gesture: String
    )

    fun checkboxToggled(id: String)

    fun presetButtonSelected(btnId: String)
}

// Placement error for the given selection, ignoring self-imposed stake limit errors
internal fun List<BetPlacementErrorData>.getPlacementErrorForBetslipItem(id: String): BetPlacementErrorData? {
    // Self-stake-limit errors are dropped first, then the first remaining error whose selectionId
    // equals id is returned. An empty list or no match yields null. For example, [limit error for
    // "a", other error for "a"] returns the second error.
    return filterNot { it.selfStakeLimit() }.find {
        it.selectionId == id
    }
}

// Error for the given selection that is meant to be shown on the wager
internal fun List<BetPlacementErrorData>.getStakeErrorForBetslipItem(id: String): BetPlacementErrorData? {
    // Only errors flagged by showOnWager are kept, then the first one with a matching selectionId
    // wins. A matching error that is not shown on the wager therefore yields null.
    return filter { it.showOnWager() }.find {
        it.selectionId == id
    }
}
