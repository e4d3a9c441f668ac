/*
 * Dispatches on the action type held by a BetAdditionalAction each time it is invoked with no
 * arguments. A fan-cash action sets fanCashModalOpen to true through
 * QuickBetComposablesKt.setStateValue and stores the action's modal data in modalState through
 * setValue. A navigate action sends the quick bet's selection id to onNavigate. A remove-offer
 * action calls onRemoveOffer and, for bonus bets, also onBonusBetRemoved. Both visibility action
 * types go to onToggleVisibility. All callbacks and q0 values are fixed at construction, and
 * invoke returns Unit.INSTANCE whenever it does not throw.
 */
package com.welbezo.sportsbook.android.betslip.ui;

import com.welbezo.shared.betslip.AdditionalBetAction;
import com.welbezo.shared.betslip.BetAdditionalAction;
import com.welbezo.shared.betslip.QuickBetViewData;
import com.welbezo.shared.commonui.components.modal.ModalViewData;
import com.welbezo.shared.commonui.model.AccountOfferType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetAdditionalActionHandler2 implements Function0 {
    public final BetAdditionalAction action;
    public final Function1 onNavigate;
    public final QuickBetViewData quickBet;
    public final Function2 onRemoveOffer;
    public final Function1 onBonusBetRemoved;
    public final Function1 onToggleVisibility;
    public final androidx.compose.runtime.q0 fanCashModalOpen;
    public final androidx.compose.runtime.q0 modalState;

    public BetAdditionalActionHandler2(BetAdditionalAction betAdditionalAction, Function1 function1, QuickBetViewData quickBetViewData, Function2 function2, Function1 function12, Function1 function13, androidx.compose.runtime.q0 q0Var, androidx.compose.runtime.q0 q0Var2) {
        this.action = betAdditionalAction;
        this.onNavigate = function1;
        this.quickBet = quickBetViewData;
        this.onRemoveOffer = function2;
        this.onBonusBetRemoved = function12;
        this.onToggleVisibility = function13;
        this.fanCashModalOpen = q0Var;
        this.modalState = q0Var2;
    }

    @Override
    public final Object invoke() {
        BetAdditionalAction betAdditionalAction = this.action;
        AdditionalBetAction actionType = betAdditionalAction.getActionType();
        if (actionType instanceof AdditionalBetAction.FanCashBetAction) {
            QuickBetComposablesKt.setStateValue(this.fanCashModalOpen, true);
            AdditionalBetAction.FanCashBetAction fanCashBetAction = (AdditionalBetAction.FanCashBetAction) actionType;
            ModalViewData modalViewData = fanCashBetAction.getModalViewData();
            this.modalState.setValue(modalViewData);
        } else if (actionType instanceof AdditionalBetAction.Navigate) {
            // The id is read from quickBet; nothing from the Navigate action itself is used.
            this.onNavigate.invoke(this.quickBet.getSelectionId());
        } else if (actionType instanceof AdditionalBetAction.RemoveOffer) {
            AdditionalBetAction.RemoveOffer removeOffer = (AdditionalBetAction.RemoveOffer) actionType;
            // The offer id is the first argument and the betslip id the second.
            this.onRemoveOffer.invoke(removeOffer.getOfferId(), removeOffer.getBetslipId());
            // Runs after onRemoveOffer and only for BONUS_BET offers; any other offer type
            // triggers only the removal callback.
            if (removeOffer.getOfferType() == AccountOfferType.BONUS_BET) {
                this.onBonusBetRemoved.invoke(BonusBetRemovedAction.INSTANCE);
            }
        } else if (actionType instanceof AdditionalBetAction.ToggleAllOffersVisibility || actionType instanceof AdditionalBetAction.ShowAllOffersInFullBetslip) {
            this.onToggleVisibility.invoke(betAdditionalAction.getActionType());
        } else if (!(actionType instanceof AdditionalBetAction.NoAction)) {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
