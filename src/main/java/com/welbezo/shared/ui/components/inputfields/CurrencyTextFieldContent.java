/*
 * Captures every argument of a currency text field call so that a Composer can run the call again
 * as a Function2. The two constructors set kind and put different payloads in slot: the first
 * stores an l and sets kind 0, the second stores a TextFieldMessage and sets kind 1. invoke then
 * calls CurrencyTextFieldKt.invokeWithMessageLambda for kind 0, or invokeWithMessage for any other
 * kind, passing the stored fields followed by the Composer and the caller's int.
 */
package com.welbezo.shared.ui.components.inputfields;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welbezo.shared.ui.components.text.TextFieldMessage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.l;

public final class CurrencyTextFieldContent implements Function2 {
    // Selects which text field composable invoke() restarts.
    public final int kind;
    public final String value;
    public final Function1 onValueChange;
    public final Function0 onDone;
    public final Modifier modifier;
    public final char symbol;
    // Holds either an l or a TextFieldMessage, depending on kind.
    public final Object slot;
    public final boolean enabled;
    public final Function1 onFocusChange;
    public final int changed;
    public final int defaults;

    /**
     * Pairs kind 0 with an l in slot; because both fields are final, the (l) cast in invoke always
     * matches what this constructor stored.
     */
    public CurrencyTextFieldContent(String value, Function1 onValueChange, Function0 onDone, Modifier modifier, char symbol, l slot, boolean enabled, Function1 onFocusChange, int changed, int defaults) {
        this.kind = 0;
        this.value = value;
        this.onValueChange = onValueChange;
        this.onDone = onDone;
        this.modifier = modifier;
        this.symbol = symbol;
        this.slot = slot;
        this.enabled = enabled;
        this.onFocusChange = onFocusChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Takes the message before the modifier, unlike the other constructor, and pairs kind 1 with a
     * TextFieldMessage in slot so that the cast in the default branch succeeds.
     */
    public CurrencyTextFieldContent(String value, Function1 onValueChange, Function0 onDone, TextFieldMessage message, Modifier modifier, char symbol, boolean enabled, Function1 onFocusChange, int changed, int defaults) {
        this.kind = 1;
        this.value = value;
        this.onValueChange = onValueChange;
        this.onDone = onDone;
        this.slot = message;
        this.modifier = modifier;
        this.symbol = symbol;
        this.enabled = enabled;
        this.onFocusChange = onFocusChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return CurrencyTextFieldKt.invokeWithMessageLambda(this.value, this.onValueChange, this.onDone, this.modifier, this.symbol, (l) this.slot, this.enabled, this.onFocusChange, this.changed, this.defaults, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The stored changed and defaults ints and the caller's int all reach the target,
                // and the message comes before the modifier, in the same order as this constructor
                // takes them.
                return CurrencyTextFieldKt.invokeWithMessage(this.value, this.onValueChange, this.onDone, (TextFieldMessage) this.slot, this.modifier, this.symbol, this.enabled, this.onFocusChange, this.changed, this.defaults, composer, intValue);
            }
        }
    }
}
