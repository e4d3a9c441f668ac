/*
 * Stores a limit input field's nine values plus two flag ints for a later render. classId 0
 * forwards all stored values, then the incoming Composer and int, to
 * LimitInputFieldKt.renderLimitInputField and returns its result. Any other classId calls
 * LimitInputFieldComposables.limitInputField with the same nine values in the same order, followed
 * by the Composer, the adjusted flags and $$changed1, then returns Unit.
 */
package com.welbezo.shared.ui;

import com.welbezo.shared.commonui.model.CommonLimitDetailsItemViewData;
import com.welbezo.shared.commonui.model.InputFieldViewData;
import com.welbezo.shared.limits.model.LimitInputType;
import com.welbezo.sportsbook.android.limitsv2.LimitInputFieldComposables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LimitInputFieldContent implements Function2 {
    public final int classId;
    public final String $label;
    public final androidx.compose.ui.s $modifier;
    public final LimitInputType $inputType;
    public final CommonLimitDetailsItemViewData $data;
    public final boolean $enabled;
    public final Function1 $onValueChange;
    public final boolean $readOnly;
    public final InputFieldViewData $inputField;
    public final String $hint;
    public final int $$changed;
    public final int $$changed1;

    /**
     * Arguments map to fields in order; changed and changed1 are flag words, and the trailing i is
     * only the branch selector, so passing a flag value there would pick the wrong branch.
     */
    public LimitInputFieldContent(String label, androidx.compose.ui.s modifier, LimitInputType inputType, CommonLimitDetailsItemViewData data, boolean enabled, Function1 onValueChange, boolean readOnly, InputFieldViewData inputField, String hint, int changed, int changed1, int i) {
        classId = i;
        $label = label;
        $modifier = modifier;
        $inputType = inputType;
        $data = data;
        $enabled = enabled;
        $onValueChange = onValueChange;
        $readOnly = readOnly;
        $inputField = inputField;
        $hint = hint;
        $$changed = changed;
        $$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The incoming int travels as the last argument here, after both stored flag
                // words.
                return LimitInputFieldKt.renderLimitInputField($label, $modifier, $inputType, $data, $enabled, $onValueChange, $readOnly, $inputField, $hint, $$changed, $$changed1, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = $$changed;
                int i2 = 1 | i;
                // Only $$changed gets bit 0 set, so 20 becomes 21, before d.f0; $$changed1 is
                // passed untouched as the final argument.
                int changedFlags = androidx.compose.runtime.d.f0(i2);
                String str = $label;
                androidx.compose.ui.s modifier = $modifier;
                LimitInputType inputType = $inputType;
                CommonLimitDetailsItemViewData data = $data;
                boolean enabled = $enabled;
                Function1 onValueChange = $onValueChange;
                boolean readOnly = $readOnly;
                InputFieldViewData inputField = $inputField;
                String hint = $hint;
                int i3 = $$changed1;
                LimitInputFieldComposables.limitInputField(str, modifier, inputType, data, enabled, onValueChange, readOnly, inputField, hint, composer2, changedFlags, i3);
                return Unit.INSTANCE;
        }
    }
}
