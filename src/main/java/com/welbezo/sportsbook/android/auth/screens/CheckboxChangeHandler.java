/*
 * Turns a checkbox's new boolean into a screen action and hands it to the supplied callback.
 * Variant 0 builds a registration checkbox toggle and variant 1 a deposit save-card toggle. The
 * variant is set by which constructor is called, so the order of the two arguments decides which
 * screen the handler serves.
 */
package com.welbezo.sportsbook.android.auth.screens;

import com.welbezo.shared.authenticationV2.registration.RegistrationScreenInputActions;
import com.welbezo.shared.core.commonui.CheckboxViewData;
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenInputActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CheckboxChangeHandler implements Function1 {
    // Selects which checkbox action this instance sends
    public final int variant;
    public final CheckboxViewData checkbox;
    public final Function1 onChange;

    public CheckboxChangeHandler(CheckboxViewData checkbox, Function1 onChange) {
        variant = 1;
        this.checkbox = checkbox;
        this.onChange = onChange;
    }

    public CheckboxChangeHandler(Function1 onChange, CheckboxViewData checkbox) {
        variant = 0;
        this.onChange = onChange;
        this.checkbox = checkbox;
    }

    @Override
    public final Object invoke(Object p1) {
        int variant = this.variant;
        Boolean it = (Boolean) p1;
        switch (variant) {
            case 0:
                {
                    it.booleanValue();
                    // The incoming value is only unboxed, which throws on null. The action instead
                    // carries the checkbox id and the inverse of the checked state held in the
                    // view data, so unchecked in the view data always sends true.
                    RegistrationScreenInputActions.CheckboxToggled action = new RegistrationScreenInputActions.CheckboxToggled(this.checkbox.getId(), !this.checkbox.getChecked());
                    this.onChange.invoke(action);
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean checked = it;
                    // Sends only when the new value differs from the stored one. For example, true
                    // while already checked produces no action.
                    if (checked != this.checkbox.getChecked()) {
                        DepositAmountScreenInputActions.SaveCardCheckboxToggled action = new DepositAmountScreenInputActions.SaveCardCheckboxToggled(checked);
                        this.onChange.invoke(action);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
