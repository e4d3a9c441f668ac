/*
 * A one-argument function chosen by kind: 0 casts the argument to O and returns applySemantics on
 * it, and any other kind casts it to String and returns CoreAmountInputKt.ignoreValue; an argument
 * of the wrong type throws ClassCastException.
 */
package com.welbezo.shared.ui.components.inputfields;

import androidx.compose.ui.semantics.O;

import kotlin.jvm.functions.Function1;

public final class CustomOutlinedTextFieldAdapter implements Function1 {
    // Selects which function invoke() delegates to.
    public final int kind;

    public CustomOutlinedTextFieldAdapter(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CustomOutlinedTextFieldKt$CustomOutlinedTextField$2.applySemantics((O) obj);
            default:
                return CoreAmountInputKt.ignoreValue((String) obj);
        }
    }
}
