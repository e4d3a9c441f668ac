/*
 * Click handler over a shared mutable state that reports a value to the callback. Variant 0 flips
 * a boolean state and reports the new value. Variant 1 sets a text state to a dollar sign and
 * reports that text after removeDollar. Any other variant reports promotion information, but only
 * when the state holds a successful promotion event. The two-argument constructor always gives
 * variant 2.
 */
package com.welbezo.sportsbook.android.auth.screens;

import com.welbezo.shared.utils.stringutils.StringUtilsKt;
import com.welbezo.sportsbook.android.viewmodels.PromotionInfoStateSuccess;
import com.welbezo.sportsbook.android.viewmodels.UiEvent;
import com.welbezo.sportsbook.shared.models.PromotionInformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateChangeHandler implements Function0 {
    // Selects which handler this instance runs
    public final int variant;
    public final androidx.compose.runtime.MutableState valueState;
    public final Function1 onChange;

    public StateChangeHandler(androidx.compose.runtime.MutableState valueState, Function1 onChange) {
        variant = 2;
        this.valueState = valueState;
        this.onChange = onChange;
    }

    public StateChangeHandler(Function1 onChange, int variant, androidx.compose.runtime.MutableState valueState) {
        this.variant = variant;
        this.onChange = onChange;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.MutableState valueState = this.valueState;
                    // The state is toggled first and then read back, so the callback sees the new
                    // value: false becomes true and true is sent. A null state value throws on
                    // unboxing.
                    valueState.setValue(!(Boolean) valueState.getValue());
                    Boolean value = (Boolean) valueState.getValue();
                    this.onChange.invoke(value);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.MutableState valueState = this.valueState;
                    // The state is left holding the dollar sign, while the callback gets that text
                    // after removeDollar, so the state and the callback end up with different
                    // strings.
                    valueState.setValue("$");
                    String text = StringUtilsKt.removeDollar((String) valueState.getValue());
                    this.onChange.invoke(text);
                    return Unit.INSTANCE;
                }
            default:
                {
                    UiEvent value = (UiEvent) this.valueState.getValue();
                    // Any other event type, or null, gives null here, so nothing is sent and no
                    // exception is thrown.
                    PromotionInfoStateSuccess success = (PromotionInfoStateSuccess) (!(value instanceof PromotionInfoStateSuccess)
                            ? null : value);
                    if (success != null) {
                        PromotionInformation promotion = success.toPromotionInfoModel();
                        this.onChange.invoke(promotion);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
