/*
 * Adapts a text change into a call to one of four value-change helpers. The new string is passed
 * first and the captured callback second.
 */
package com.welbezo.shared.ui;

import kotlin.jvm.functions.Function1;

public final class StringActionLambda implements Function1 {
    // Selects which lambda body invoke() runs
    public final int variant;
    public final Function1 function1;

    public StringActionLambda(Function1 function1, int variant) {
        this.variant = variant;
        this.function1 = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        // Every branch casts the argument to String, so a non-String value throws
        // ClassCastException. Variants 1 and 2 split the primary and secondary value changes of
        // the edit screen.
        switch (this.variant) {
            case 0:
                return CommonAddLimitsComponentKt$AddLimitsScreenV2$2.onValueChange((String) argument, this.function1);
            case 1:
                return CommonEditLimitsComponentKt$EditLimitsScreenV2$2.onPrimaryValueChange((String) argument, this.function1);
            case 2:
                return CommonEditLimitsComponentKt$EditLimitsScreenV2$2.onSecondaryValueChange((String) argument, this.function1);
            default:
                return LimitInputFieldKt.onValueChange((String) argument, this.function1);
        }
    }
}
