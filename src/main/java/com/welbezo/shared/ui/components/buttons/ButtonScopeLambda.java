/*
 * Lets one class replay two unrelated calls: a button-text renderer and a market page display
 * widget. Fields are typed Object or Function so each constructor can store differently typed
 * values in them, and invoke casts each field back to the type its constructor assigned. lambdaId
 * 0, set by the first constructor, forwards scope, text, two Function3 handlers, style, color,
 * size and an enabled flag. lambdaId 1, set by the second constructor, forwards a list, several
 * functions, a b0, two modifiers and a Z0.
 */
package com.welbezo.shared.ui.components.buttons;

import androidx.compose.foundation.layout.Z0;
import androidx.compose.foundation.pager.b0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.z;

import com.welbezo.shared.ui.markets.MarketPageDisplayWidgetKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonScopeLambda implements Function2 {
    // Selects which composable this lambda re-invokes.
    public final int lambdaId;
    /**
     * For lambdaId 1 the field names do not describe the contents: scope holds a List, text a
     * Function1, onLongClick a b0, textStyle a second Modifier, color a Z0, and size and enabled
     * hold Function1 values.
     */
    public final Object scope;
    public final Object text;
    public final Modifier modifier;
    public final Function onClick;
    public final Object onLongClick;
    public final Object textStyle;
    public final Object color;
    public final Object size;
    public final Object enabled;
    public final int changedFlags;
    public final int extraFlags;

    public ButtonScopeLambda(ButtonScope scope, String text, Modifier modifier,
                             Function3 onClick, Function3 onLongClick,
                             androidx.compose.ui.text.style.j textStyle, z color,
                             androidx.compose.ui.unit.m size,
                             Boolean enabled, int changedFlags, int extraFlags) {
        this.lambdaId = 0;
        this.scope = scope;
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.textStyle = textStyle;
        this.color = color;
        this.size = size;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * The modifier is the fifth parameter, and the next Modifier is stored in textStyle and
     * forwarded right after it. Both share a type, so swapping them at a call site compiles and
     * exchanges their positions in the widget call.
     */
    public ButtonScopeLambda(List scope, Function1 text, Function0 onClick, b0 onLongClick,
                             Modifier modifier, Modifier textStyle, Z0 color, Function1 size,
                             Function1 enabled, int changedFlags, int extraFlags) {
        this.lambdaId = 1;
        this.scope = scope;
        this.text = text;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.color = color;
        this.size = size;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int lambdaId = this.lambdaId;
        Composer composer = (Composer) obj;
        // A value stored under the wrong lambdaId is not caught at construction. It fails with
        // ClassCastException in this branch's casts instead.
        switch (lambdaId) {
            case 0: {
                int changed = (Integer) obj2;
                return PositiveNegativeButtonKt.buttonText((ButtonScope) this.scope, (String) this.text, this.modifier,
                        (Function3) this.onClick, (Function3) this.onLongClick,
                        (androidx.compose.ui.text.style.j) this.textStyle, (z) this.color,
                        (androidx.compose.ui.unit.m) this.size, (Boolean) this.enabled, this.changedFlags,
                        this.extraFlags, composer, changed);
            }
            default: {
                int changed = (Integer) obj2;
                return MarketPageDisplayWidgetKt.recomposeMarketPageDisplayWidget((List) this.scope, (Function1) this.text,
                        (Function0) this.onClick, (b0) this.onLongClick, this.modifier, (Modifier) this.textStyle,
                        (Z0) this.color, (Function1) this.size, (Function1) this.enabled, this.changedFlags,
                        this.extraFlags, composer, changed);
            }
        }
    }
}
