/*
 * Captures the arguments of a button call so the call can be repeated with a Composer and an
 * Integer. The two constructors share one field set. The first stores a Button as target and sets
 * lambdaId 0, which calls Button.invokePositive. The second stores a border of type C in the same
 * target field and sets lambdaId 1, which calls the bordered button. Because target is typed
 * Object, each branch casts it back to the type its constructor stored.
 */
package com.welbezo.shared.ui.components.buttons;

import androidx.compose.foundation.C;
import androidx.compose.foundation.layout.Z0;
import androidx.compose.material.M0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonLambda implements Function2 {
    // Selects which composable this lambda re-invokes.
    public final int lambdaId;
    /**
     * Holds a Button for lambdaId 0 and a C border for lambdaId 1. The cast in invoke relies on
     * that pairing, so the field must not be assigned any other way.
     */
    public final Object target;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean loading;
    public final ButtonSize size;
    public final Z0 contentPadding;
    public final M0 colors;
    public final Function3 content;
    public final int changedFlags;
    public final int extraFlags;

    public ButtonLambda(Button target, Function0 onClick, Modifier modifier, boolean enabled, boolean loading, ButtonSize size, Z0 contentPadding, M0 colors, Function3 content, int changedFlags, int extraFlags) {
        this.lambdaId = 0;
        this.target = target;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.size = size;
        this.contentPadding = contentPadding;
        this.colors = colors;
        this.content = content;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * The parameter order differs from the first constructor: colors and border come right after
     * the modifier. This follows the argument order of the bordered-button call, and the distinct
     * signature keeps the two overloads apart.
     */
    public ButtonLambda(Function0 onClick, Modifier modifier, M0 colors, C border, boolean enabled, boolean loading, ButtonSize size, Z0 contentPadding, Function3 content, int changedFlags, int extraFlags) {
        this.lambdaId = 1;
        this.onClick = onClick;
        this.modifier = modifier;
        this.colors = colors;
        this.target = border;
        this.enabled = enabled;
        this.loading = loading;
        this.size = size;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int lambdaId = this.lambdaId;
        Composer composer = (Composer) obj;
        // The Composer cast runs once before the switch, so a wrong first argument throws
        // ClassCastException before either branch is reached.
        switch (lambdaId) {
            case 0: {
                int changed = (Integer) obj2;
                return Button.invokePositive((Button) this.target, this.onClick, this.modifier, this.enabled, this.loading,
                        this.size, this.contentPadding, this.colors, this.content,
                        this.changedFlags, this.extraFlags, composer, changed);
            }
            default: {
                int changed = (Integer) obj2;
                return PositiveNegativeButtonKt.borderedButton(this.onClick, this.modifier, this.colors, (C) this.target,
                        this.enabled, this.loading, this.size, this.contentPadding, this.content,
                        this.changedFlags, this.extraFlags, composer, changed);
            }
        }
    }
}
