/*
 * Wraps a DefaultParlayEditorOperator as a no-argument Kotlin function. Its invoke() forwards the
 * operator to one of two static helpers, picked by the id fixed at construction; both fields are
 * final, so the choice never changes.
 */
package com.welbezo.shared.cards.domain.operators.parlayeditor;

import kotlin.jvm.functions.Function0;

public final class ParlayEditorStateSupplier implements Function0<Object> {
    // Selects which lambda body invoke() runs.
    public final int functionId;
    public final DefaultParlayEditorOperator operator;

    public ParlayEditorStateSupplier(DefaultParlayEditorOperator defaultParlayEditorOperator, int i) {
        this.functionId = i;
        this.operator = defaultParlayEditorOperator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only id 0 reaches the parlay-state helper; every other id, including negatives, falls to
        // default and calls the socket-creation helper.
        switch (this.functionId) {
            case 0:
                return DefaultParlayEditorOperator$_parlayState$3._parlayState_delegate$lambda$2(this.operator);
            default:
                return DefaultParlayEditorOperator._createSocket_delegate$lambda$1(this.operator);
        }
    }
}
