/*
 * Wraps a DefaultAssistantAccess as a no-argument Kotlin function that returns one of nine lookups
 * from it, each a static helper taking the access object. functionId picks which lookup, so one
 * class serves all nine.
 */
package com.welbezo.shared.cards.generator;

import kotlin.jvm.functions.Function0;

public final class AssistantAccessSupplier implements Function0<Object> {
    // Selects which lambda body invoke() runs.
    public final int functionId;
    public final DefaultAssistantAccess access;

    public AssistantAccessSupplier(DefaultAssistantAccess defaultAssistantAccess, int i) {
        this.functionId = i;
        this.access = defaultAssistantAccess;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 through 7 map one-to-one, in order, to the listed helpers; the mapping is
        // positional, so reordering cases changes what a given id returns.
        switch (this.functionId) {
            case 0:
                return DefaultAssistantAccess.findMyBetsParlayExpansionOperator$lambda$0(this.access);
            case 1:
                return DefaultAssistantAccess.findMyBetsTrackerToggleOperator$lambda$1(this.access);
            case 2:
                return DefaultAssistantAccess.findCashoutSubscriptionDelegate$lambda$2(this.access);
            case 3:
                return DefaultAssistantAccess.findCashoutBetUpdates$lambda$3(this.access);
            case 4:
                return DefaultAssistantAccess.findAnchorRepository$lambda$4(this.access);
            case 5:
                return DefaultAssistantAccess.findParlayEditorOperator$lambda$5(this.access);
            case 6:
                return DefaultAssistantAccess.findExpansionOperator$lambda$6(this.access);
            case 7:
                return DefaultAssistantAccess.findBetPlacedToggleOperator$lambda$7(this.access);
            // Id 8 and every other value outside 0–7 end here.
            default:
                return DefaultAssistantAccess.findMoveThelineOperator$lambda$8(this.access);
        }
    }
}
