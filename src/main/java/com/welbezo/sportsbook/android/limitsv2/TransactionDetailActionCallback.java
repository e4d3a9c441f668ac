package com.welbezo.sportsbook.android.limitsv2;

import com.welbezo.shared.commonui.components.ButtonWithAction;
import com.welbezo.shared.transactionhistory.TransactionDetailsClientInput;
import com.welbezo.shared.transactions.model.TransactionDetailActionInput;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handler shared by many buttons. The variant picks the branch, and only values outside 0 to
 * 20 translate the action before passing it on.
 */
public final class TransactionDetailActionCallback implements Function0 {
    public final int variant;
    public final ButtonWithAction buttonAction;
    public final Function1 onInput;

    public TransactionDetailActionCallback(int variant, ButtonWithAction buttonAction, Function1 onInput) {
        this.variant = variant;
        this.onInput = onInput;
        this.buttonAction = buttonAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 0 through 20 all pass the button's raw action to onInput unchanged. Any value
        // outside that range, including negatives, takes the mapping path.
        switch (this.variant) {
            case 0:
                Object action = this.buttonAction.getAction();
                this.onInput.invoke(action);
                return Unit.INSTANCE;
            case 1:
                Object action2 = this.buttonAction.getAction();
                this.onInput.invoke(action2);
                return Unit.INSTANCE;
            case 2:
                Object action3 = this.buttonAction.getAction();
                this.onInput.invoke(action3);
                return Unit.INSTANCE;
            case 3:
                Object action4 = this.buttonAction.getAction();
                this.onInput.invoke(action4);
                return Unit.INSTANCE;
            case 4:
                Object action5 = this.buttonAction.getAction();
                this.onInput.invoke(action5);
                return Unit.INSTANCE;
            case 5:
                Object action6 = this.buttonAction.getAction();
                this.onInput.invoke(action6);
                return Unit.INSTANCE;
            case 6:
                Object action7 = this.buttonAction.getAction();
                this.onInput.invoke(action7);
                return Unit.INSTANCE;
            case 7:
                Object action8 = this.buttonAction.getAction();
                this.onInput.invoke(action8);
                return Unit.INSTANCE;
            case 8:
                Object action9 = this.buttonAction.getAction();
                this.onInput.invoke(action9);
                return Unit.INSTANCE;
            case 9:
                Object action10 = this.buttonAction.getAction();
                this.onInput.invoke(action10);
                return Unit.INSTANCE;
            case 10:
                Object action11 = this.buttonAction.getAction();
                this.onInput.invoke(action11);
                return Unit.INSTANCE;
            case 11:
                Object action12 = this.buttonAction.getAction();
                this.onInput.invoke(action12);
                return Unit.INSTANCE;
            case 12:
                Object action13 = this.buttonAction.getAction();
                this.onInput.invoke(action13);
                return Unit.INSTANCE;
            case 13:
                Object action14 = this.buttonAction.getAction();
                this.onInput.invoke(action14);
                return Unit.INSTANCE;
            case 14:
                Object action15 = this.buttonAction.getAction();
                this.onInput.invoke(action15);
                return Unit.INSTANCE;
            case 15:
                Object action16 = this.buttonAction.getAction();
                this.onInput.invoke(action16);
                return Unit.INSTANCE;
            case 16:
                Object action17 = this.buttonAction.getAction();
                this.onInput.invoke(action17);
                return Unit.INSTANCE;
            case 17:
                Object action18 = this.buttonAction.getAction();
                this.onInput.invoke(action18);
                return Unit.INSTANCE;
            case 18:
                Object action19 = this.buttonAction.getAction();
                this.onInput.invoke(action19);
                return Unit.INSTANCE;
            case 19:
                Object action20 = this.buttonAction.getAction();
                this.onInput.invoke(action20);
                return Unit.INSTANCE;
            case 20:
                Object action21 = this.buttonAction.getAction();
                this.onInput.invoke(action21);
                return Unit.INSTANCE;
            default:
                // Maps the client input of a transaction detail button to its action input
                TransactionDetailsClientInput clientInput = (TransactionDetailsClientInput) this.buttonAction.getAction();
                TransactionDetailActionInput input;
                // None, CloseClicked and LoadTransaction all become the shared None input, so
                // onInput cannot tell these three apart.
                if (clientInput instanceof TransactionDetailsClientInput.None) {
                    input = TransactionDetailActionInput.None.INSTANCE;
                } else if (clientInput instanceof TransactionDetailsClientInput.CloseClicked) {
                    input = TransactionDetailActionInput.None.INSTANCE;
                } else if (clientInput instanceof TransactionDetailsClientInput.LoadTransaction) {
                    input = TransactionDetailActionInput.None.INSTANCE;
                } else if (clientInput instanceof TransactionDetailsClientInput.CancelTransaction) {
                    // Cancel and its confirmation both carry over only the external id and the
                    // gateway.
                    TransactionDetailsClientInput.CancelTransaction transaction = (TransactionDetailsClientInput.CancelTransaction) clientInput;
                    input = new TransactionDetailActionInput.CancelTransaction(transaction.getExternalId(), transaction.getGateway());
                } else if (clientInput instanceof TransactionDetailsClientInput.ConfirmCancelTransaction) {
                    TransactionDetailsClientInput.ConfirmCancelTransaction transaction2 = (TransactionDetailsClientInput.ConfirmCancelTransaction) clientInput;
                    input = new TransactionDetailActionInput.ConfirmCancelTransaction(transaction2.getExternalId(), transaction2.getGateway());
                } else {
                    // A client input type with no branch here ends in
                    // NoWhenBranchMatchedException, not a silent no-op. A null action also reaches
                    // this throw, since instanceof is false for null.
                    if (!(clientInput instanceof TransactionDetailsClientInput.GamePlaySummaryClick)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Only the casino game history params are carried over from a game play
                    // summary click.
                    input = new TransactionDetailActionInput.GamePlaySummaryClick(((TransactionDetailsClientInput.GamePlaySummaryClick) clientInput).getCasinoGameHistoryParams());
                }
                // onInput receives exactly one mapped input per click, and only after the mapping
                // has finished.
                this.onInput.invoke(input);
                return Unit.INSTANCE;
        }
    }
}
