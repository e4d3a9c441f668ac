/*
 * Maps a Boolean checked value to one of two handlers chosen by lambdaId, returning that call's
 * result. 0 calls the first singleton's ignoreCheckedChange and any other value calls the second.
 * A non-Boolean argument throws ClassCastException, and null throws NullPointerException when
 * unboxed.
 */
package com.welbezo.shared.ui.components.buttons;

import kotlin.jvm.functions.Function1;

public final class ToggleButtonLambda implements Function1 {

    // Selects which singleton lambda handles the change.
    public final int lambdaId;

    public ToggleButtonLambda(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke(Object value) {
        int lambdaId = this.lambdaId;
        boolean checked = (Boolean) value;
        switch (lambdaId) {
            case 0:
                return ComposableSingletons$IconToggleButtonComponent_androidKt$1.ignoreCheckedChange(checked);
            default:
                return ComposableSingletons$IconToggleButtonComponent_androidKt$2.ignoreCheckedChange(checked);
        }
    }
}
