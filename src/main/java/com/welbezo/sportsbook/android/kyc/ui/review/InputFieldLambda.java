/*
 * Captures every argument of one KycTextField call, plus three int change flags, and replays that
 * call whenever it is invoked with a composer, so the field can be drawn again with the same
 * inputs. The constructor only stores values. Invoke forwards them unchanged in capture order,
 * except that each flag goes through f0 first and the first flag also has its lowest bit set. The
 * second invoke argument is never read.
 */
package com.welbezo.sportsbook.android.kyc.ui.review;

import androidx.compose.foundation.text.i1;
import androidx.compose.foundation.text.j1;
import androidx.compose.material.I7;

import com.welbezo.shared.commonui.model.InputAlertIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InputFieldLambda implements Function2 {
    public final androidx.compose.ui.s $modifier;
    public final String $value;
    public final String $label;
    public final String $placeholder;
    public final boolean $enabled;
    public final InputAlertIcon $alertIcon;
    public final int $maxLength;
    public final Function1 $onValueChange;
    public final boolean $isReadOnly;
    public final Function1 $onFocusChange;
    public final boolean $singleLine;
    public final int $imeAction;
    public final androidx.compose.ui.focus.C $focusRequester;
    /**
     * onNext, onDone and onClear are two-argument functions that this class only passes along and
     * never calls.
     */
    public final Function2 $onNext;
    public final Function2 $onDone;
    public final Function2 $onClear;
    public final String $supportingText;
    public final I7 $textFieldColors;
    public final androidx.compose.ui.text.input.X $visualTransformation;
    public final j1 $keyboardOptions;
    public final i1 $keyboardActions;
    public final androidx.compose.ui.autofill.g $autofillNode;
    public final boolean $hasError;
    public final Function0 $onTrailingClick;
    public final androidx.compose.ui.focus.j $focusManager;
    public final String $contentDescription;
    public final androidx.compose.ui.graphics.i0 $tint;
    /**
     * Three flag words kept for the replayed call; invoke transforms them before KycTextField sees
     * them.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;

    /**
     * The parameter order must stay in step with the argument order in invoke. Several neighbours
     * share a type, such as value, label and placeholder, or onNext, onDone and onClear. Swapping
     * any of them still compiles but feeds the wrong value to the field.
     */
    public InputFieldLambda(androidx.compose.ui.s modifier, String value, String label, String placeholder, boolean enabled,
            InputAlertIcon alertIcon, int maxLength, Function1 onValueChange, boolean isReadOnly, Function1 onFocusChange,
            boolean singleLine, int imeAction, androidx.compose.ui.focus.C focusRequester, Function2 onNext,
            Function2 onDone, Function2 onClear, String supportingText, I7 textFieldColors,
            androidx.compose.ui.text.input.X visualTransformation, j1 keyboardOptions, i1 keyboardActions,
            androidx.compose.ui.autofill.g autofillNode, boolean hasError, Function0 onTrailingClick,
            androidx.compose.ui.focus.j focusManager, String contentDescription, androidx.compose.ui.graphics.i0 tint,
            int changed, int changed1, int changed2) {
        this.$modifier = modifier;
        this.$value = value;
        this.$label = label;
        this.$placeholder = placeholder;
        this.$enabled = enabled;
        this.$alertIcon = alertIcon;
        this.$maxLength = maxLength;
        this.$onValueChange = onValueChange;
        this.$isReadOnly = isReadOnly;
        this.$onFocusChange = onFocusChange;
        this.$singleLine = singleLine;
        this.$imeAction = imeAction;
        this.$focusRequester = focusRequester;
        this.$onNext = onNext;
        this.$onDone = onDone;
        this.$onClear = onClear;
        this.$supportingText = supportingText;
        this.$textFieldColors = textFieldColors;
        this.$visualTransformation = visualTransformation;
        this.$keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$autofillNode = autofillNode;
        this.$hasError = hasError;
        this.$onTrailingClick = onTrailingClick;
        this.$focusManager = focusManager;
        this.$contentDescription = contentDescription;
        this.$tint = tint;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) o1;
        // Worked example: a stored flag of 6 becomes 6 | 1 = 7 before f0, while an odd value such
        // as 7 stays 7, so the OR only ever sets bit 0.
        int n = androidx.compose.runtime.d.f0(this.$$changed | 1);
        // The second and third flags reach f0 without the OR.
        int n2 = androidx.compose.runtime.d.f0(this.$$changed1);
        int n3 = androidx.compose.runtime.d.f0(this.$$changed2);
        // contentDescription and tint are read into locals and go into the same last two value
        // slots their fields would fill.
        String string6 = this.$contentDescription;
        androidx.compose.ui.graphics.i0 i03 = this.$tint;
        // Arguments follow KycTextField's parameter order, with the composer placed after tint and
        // ahead of the three adjusted flags.
        KycFormComposablesKt.KycTextField(this.$modifier, this.$value, this.$label, this.$placeholder, this.$enabled,
                this.$alertIcon, this.$maxLength, this.$onValueChange, this.$isReadOnly, this.$onFocusChange,
                this.$singleLine, this.$imeAction, this.$focusRequester, this.$onNext, this.$onDone, this.$onClear,
                this.$supportingText, this.$textFieldColors, this.$visualTransformation, this.$keyboardOptions,
                this.$keyboardActions, this.$autofillNode, this.$hasError, this.$onTrailingClick, this.$focusManager,
                string6, i03, composer, n, n2, n3);
        return Unit.a;
    }
}
