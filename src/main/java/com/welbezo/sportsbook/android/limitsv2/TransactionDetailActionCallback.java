/*
 * Zero-argument callback tied to one button: on invoke it sends either the button's raw action or
 * a translated TransactionDetailActionInput to the stored onInput function, then returns Unit. The
 * variant number picks the path: 0 through 20 pass the raw action on unchanged. Any other value
 * reads the action as a TransactionDetailsClientInput and converts it before forwarding. In the
 * conversion, three client inputs collapse to TransactionDetailActionInput.None, two carry an
 * external id and gateway across, and one carries casino game history params.
 */
package com.welbezo.sportsbook.android.limitsv2;

import com.welbezo.shared.commonui.components.ButtonWithAction;
import com.welbezo.shared.transactionhistory.TransactionDetailsClientInput;
import com.welbezo.shared.transactions.model.TransactionDetailActionInput;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TransactionDetailActionCallback implements Function0 {
    /**
     * Chooses between direct forwarding (0 to 20) and translation (anything else, for example 21
     * or -1).
     */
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
        // For 0 through 20 the action object goes to onInput unchanged, whatever its type; no cast
        // is made, so these variants accept an action of any type.
        switch (this.variant) {
            case 0:
                this.onInput.invoke(this.buttonAction.getAction());
                return Unit.INSTANCE;
            case 1:
                this.onInput.invoke(this.buttonAction.getAction());
                return Unit.INSTANCE;
            case 2:
                this.onInput.invoke(this.buttonAction.getAction());
                return Unit.INSTANCE;
            case 3:
                this.onInput.invoke(this.buttonAction.getAction());
                return Unit.INSTANCE;
            case 4:
                this.onInput.invoke(this.buttonAction.getAction());
                return Unit.INSTANCE;
            case 5:
                this.onInput.invoke(this.buttonAction.getAction());
                return Unit.INSTANCE;
            case 6:
                this.onInput.invoke(this.buttonAction.getAction());
                return Unit.INSTANCE;
            case 7:
                this.onInput.invoke(this.buttonAction.getAction());
                return Unit.INSTANCE;
            case 8:
                this.onInput.invoke(this.buttonAction.getAction());
                return Unit.INSTANCE;
            case 9:
                this.onInput.invoke(this.buttonAction.getAction());
                return Unit.INSTANCE;
            case 10:
                this.onInput.invoke(this.buttonAction.getAction());
                return Unit.INSTANCE;
            case 11:
                this.onInput.invoke(this.buttonAction.getAction());
                return Unit.INSTANCE;
            case 12:
                this.onInput.invoke(this.buttonAction.getAction());
                return Unit.INSTANCE;
            case 13:
                this.onInput.invoke(this.buttonAction.getAction());
                return Unit.INSTANCE;
            case 14:
                this.onInput.invoke(this.buttonAction.getAction());
                return Unit.INSTANCE;
            case 15:
                this.onInput.invoke(this.buttonAction.getAction());
                return Unit.INSTANCE;
            case 16:
                this.onInput.invoke(this.buttonAction.getAction());
                return Unit.INSTANCE;
            case 17:
                this.onInput.invoke(this.buttonAction.getAction());
                return Unit.INSTANCE;
            case 18:
                this.onInput.invoke(this.buttonAction.getAction());
                return Unit.INSTANCE;
            case 19:
                this.onInput.invoke(this.buttonAction.getAction());
                return Unit.INSTANCE;
            case 20:
                this.onInput.invoke(this.buttonAction.getAction());
                return Unit.INSTANCE;
            // Here getAction() must return a TransactionDetailsClientInput or the cast throws
            // ClassCastException; a null action passes the cast, matches no instanceof test and
            // ends in NoWhenBranchMatchedException.
            default:
                // Maps the client input of a transaction detail button to its action input
                TransactionDetailsClientInput clientInput = (TransactionDetailsClientInput) this.buttonAction.getAction();
                TransactionDetailActionInput input;
                if (clientInput instanceof TransactionDetailsClientInput.None) {
                    input = TransactionDetailActionInput.None.INSTANCE;
                } else if (clientInput instanceof TransactionDetailsClientInput.CloseClicked) {
                    // CloseClicked is mapped to None just as None is, so onInput cannot tell the
                    // two apart.
                    input = TransactionDetailActionInput.None.INSTANCE;
                } else if (clientInput instanceof TransactionDetailsClientInput.LoadTransaction) {
                    // LoadTransaction also becomes None; none of these first three produces a
                    // distinct input.
                    input = TransactionDetailActionInput.None.INSTANCE;
                } else if (clientInput instanceof TransactionDetailsClientInput.CancelTransaction) {
                    TransactionDetailsClientInput.CancelTransaction transaction = (TransactionDetailsClientInput.CancelTransaction) clientInput;
                    // The external id and gateway are copied across in that order;
                    // ConfirmCancelTransaction below does the same into its own type, so the two
                    // stay distinct for onInput.
                    input = new TransactionDetailActionInput.CancelTransaction(transaction.getExternalId(), transaction.getGateway());
                } else if (clientInput instanceof TransactionDetailsClientInput.ConfirmCancelTransaction) {
                    TransactionDetailsClientInput.ConfirmCancelTransaction transaction2 = (TransactionDetailsClientInput.ConfirmCancelTransaction) clientInput;
                    input = new TransactionDetailActionInput.ConfirmCancelTransaction(transaction2.getExternalId(), transaction2.getGateway());
                } else {
                    if (!(clientInput instanceof TransactionDetailsClientInput.GamePlaySummaryClick)) {
                        // Any other subtype throws here rather than reaching onInput; a new
                        // subtype needs its own branch above before it can be forwarded.
                        throw new NoWhenBranchMatchedException();
                    }
                    // The new input is built from the casino game history params alone.
                    input = new TransactionDetailActionInput.GamePlaySummaryClick(((TransactionDetailsClientInput.GamePlaySummaryClick) clientInput).getCasinoGameHistoryParams());
                }
                // The translated input is sent once, after exactly one branch has set it.
                this.onInput.invoke(input);
                return Unit.INSTANCE;
        }
    }
}
