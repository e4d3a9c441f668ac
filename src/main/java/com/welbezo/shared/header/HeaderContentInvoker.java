/*
 * Returns the result of one of three no-argument header functions chosen by a fixed kind: two
 * named as no-ops and one that creates an initial load state.
 */
package com.welbezo.shared.header;

import kotlin.jvm.functions.Function0;

public final class HeaderContentInvoker implements Function0 {
    public final int kind;

    public HeaderContentInvoker(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return EventCollapsableHeaderKt.noOp();
            case 1:
                return EventDetailCardHeaderContentKt.createInitialLoadState();
            default:
                return TournamentDetailsHeaderComponentKt.noOpUnit();
        }
    }
}
