/*
 * Adapts two autofill callbacks to Function1, and both share the q0 state captured at
 * construction. Case 0 receives an S and runs createAutofillDisposable. Any other index receives a
 * G and runs onFocusChanged.
 */
package com.welbezo.shared.ui.utils;

import androidx.compose.runtime.S;
import androidx.compose.runtime.q0;
import androidx.compose.ui.autofill.c;
import androidx.compose.ui.autofill.h;
import androidx.compose.ui.focus.G;

import kotlin.jvm.functions.Function1;

public final class PasswordAutofillLambda implements Function1 {
    public final int caseIndex;
    /**
     * Cast to h for case 0 and to c otherwise, so the object supplied must suit the caseIndex it
     * is paired with.
     */
    public final Object target;
    public final q0 state;

    public PasswordAutofillLambda(Object target, q0 state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                S s = (S) obj;
                return PasswordAutofillKt$passwordAutofill$1.createAutofillDisposable((h) this.target, this.state, s);
            default:
                q0 state = this.state;
                G g = (G) obj;
                return PasswordAutofillKt$passwordAutofill$1.onFocusChanged((c) this.target, state, g);
        }
    }
}
