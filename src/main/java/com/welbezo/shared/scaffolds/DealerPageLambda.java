/*
 * Adapts a one-argument callback to two scaffold actions that both take the stored DealerPage.
 * With caseIndex 0 it passes a String id to toggleBetslipSelection; any other value passes a
 * DataVizLogType to logDataVizEvent. receiver is stored as Object and cast to the type the chosen
 * branch needs only when invoke runs.
 */
package com.welbezo.shared.scaffolds;

import com.welbezo.shared.cards.models.DealerPage;
import com.welbezo.shared.ui.models.DataVizLogType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DealerPageLambda implements Function1 {
    public final int caseIndex;
    /**
     * Must fit caseIndex; a receiver of the wrong type is accepted by the constructor and fails
     * with ClassCastException only when invoke runs.
     */
    public final Object receiver;
    public final DealerPage dealerPage;

    public DealerPageLambda(Object receiver, DealerPage dealerPage, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.dealerPage = dealerPage;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (caseIndex) {
            case 0: {
                DealerPage dp = dealerPage;
                String id = (String) arg;
                return CardsScaffoldByDealerKt.toggleBetslipSelection(
                        (androidx.compose.ui.hapticfeedback.a) receiver, dp, id
                );
            }
            default: {
                DealerPage dp = dealerPage;
                DataVizLogType type = (DataVizLogType) arg;
                return CardsScaffoldByDealerKt.logDataVizEvent(
                        (Function2) receiver, dp, type
                );
            }
        }
    }
}
