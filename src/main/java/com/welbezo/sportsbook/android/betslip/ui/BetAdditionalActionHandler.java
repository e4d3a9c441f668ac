/*
 * Reacts to a bet's additional action by branching on its type. A FanCash action sets the caller's
 * visibility state to true and stores the action's modal data in the second state holder. Navigate
 * sends the captured destination string to onNavigate. RemoveOffer passes its offer and betslip
 * ids to onRemoveOffer. ToggleAllOffersVisibility and ShowAllOffersInFullBetslip hand the whole
 * action to onActionSelected. NoAction does nothing, and any other type throws
 * NoWhenBranchMatchedException.
 */
package com.welbezo.sportsbook.android.betslip.ui;

import com.welbezo.shared.betslip.AdditionalBetAction;
import com.welbezo.shared.betslip.BetAdditionalAction;
import com.welbezo.shared.commonui.components.modal.ModalViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetAdditionalActionHandler implements Function0 {
    public final BetAdditionalAction action;
    public final Function1 onNavigate;
    /**
     * Used by the Navigate branch. Nothing is read from the Navigate action itself.
     */
    public final String destination;
    public final Function2 onRemoveOffer;
    public final Function1 onActionSelected;
    /**
     * Caller-owned state that only the FanCash branch writes, setting it to true through
     * BetslipContentKt.setBooleanState.
     */
    public final androidx.compose.runtime.MutableState fanCashModalVisible;
    /**
     * Receives the FanCash action's ModalViewData. It is written in the same branch as the
     * visibility flag.
     */
    public final androidx.compose.runtime.MutableState modalViewData;

    public BetAdditionalActionHandler(BetAdditionalAction action, Function1 onNavigate, String destination,
            Function2 onRemoveOffer, Function1 onActionSelected, androidx.compose.runtime.MutableState fanCashModalVisible,
            androidx.compose.runtime.MutableState modalViewData) {
        this.action = action;
        this.onNavigate = onNavigate;
        this.destination = destination;
        this.onRemoveOffer = onRemoveOffer;
        this.onActionSelected = onActionSelected;
        this.fanCashModalVisible = fanCashModalVisible;
        this.modalViewData = modalViewData;
    }

    @Override
    public final Object invoke() {
        BetAdditionalAction action = this.action;
        AdditionalBetAction actionType = action.getActionType();
        if (actionType instanceof AdditionalBetAction.FanCashBetAction) {
            BetslipContentKt.setBooleanState(fanCashModalVisible, true);
            ModalViewData modalViewData = ((AdditionalBetAction.FanCashBetAction) actionType).getModalViewData();
            this.modalViewData.setValue(modalViewData);
        } else if (actionType instanceof AdditionalBetAction.Navigate) {
            onNavigate.invoke(destination);
        } else if (actionType instanceof AdditionalBetAction.RemoveOffer) {
            // The cast is needed only to read the two ids, which are passed as offerId first and
            // betslipId second.
            AdditionalBetAction.RemoveOffer offer = (AdditionalBetAction.RemoveOffer) actionType;
            String offerId = offer.getOfferId();
            String betslipId = offer.getBetslipId();
            onRemoveOffer.invoke(offerId, betslipId);
        } else if (!(actionType instanceof AdditionalBetAction.ToggleAllOffersVisibility)
                && !(actionType instanceof AdditionalBetAction.ShowAllOffersInFullBetslip)) {
            if (!(actionType instanceof AdditionalBetAction.NoAction)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        } else {
            // The toggle callback takes the whole action, as the caller's onToggleVisibility does.
            onActionSelected.invoke(action);
        }
        // Every branch that does not throw returns Unit.
        return Unit.INSTANCE;
    }
}
