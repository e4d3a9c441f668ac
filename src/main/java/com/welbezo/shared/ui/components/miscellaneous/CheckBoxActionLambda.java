/*
 * A zero-argument click action built from a checked state and a Function1 listener, with kind
 * choosing the reaction. Kinds 0 to 3 hand both values to helpers in other check box files; kind 4
 * and the default branch call the listener directly.
 */
package com.welbezo.shared.ui.components.miscellaneous;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CheckBoxActionLambda implements Function0 {
    // Selects which check box action invoke() performs.
    public final int kind;
    public final Function1 onCheckedChange;
    public final boolean checked;

    public CheckBoxActionLambda(int kind, boolean checked, Function1 onCheckedChange) {
        this.kind = kind;
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    /**
     * Fixes kind at 5, which no case names, so invoke takes the default branch.
     */
    public CheckBoxActionLambda(boolean checked, Function1 onCheckedChange) {
        this.kind = 5;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CheckboxKt.invokeCheckedChange(this.onCheckedChange, this.checked);
            case 1:
                return CommonCheckBoxComponentKt.invokeToggledCheckChanged(this.onCheckedChange, this.checked);
            case 2:
                return CommonCheckBoxComponentKt.invokeNegatedCheckChanged(this.onCheckedChange, this.checked);
            case 3:
                return LabeledCheckBoxComponentKt.invokeNegated(this.onCheckedChange, this.checked);
            case 4:
                // Sends the opposite of the stored state: checked true sends false, and checked
                // false sends true.
                this.onCheckedChange.invoke(Boolean.valueOf(true ^ this.checked));
                return Unit.INSTANCE;
            default:
                // Calls the listener only when the box is unchecked, and then with false; a
                // checked box produces no call, yet Unit is returned either way.
                if (!this.checked) {
                    this.onCheckedChange.invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
        }
    }
}
