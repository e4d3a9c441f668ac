/*
 * Captures the arguments of one call to u.h, taking the text as an H value instead of a String, so
 * the call can be replayed when invoked with a composer. invoke ignores the incoming changed value
 * and derives three masks from the stored ones. It then passes the twenty-four captured values,
 * the composer and those masks to u.h in constructor order.
 */
package com.welbezo.sportsbook.android.kyc.ui.components;

import androidx.compose.foundation.interaction.m;
import androidx.compose.foundation.layout.Z0;
import androidx.compose.foundation.text.i1;
import androidx.compose.foundation.text.j1;
import androidx.compose.material.I7;
import androidx.compose.runtime.o;
import androidx.compose.ui.focus.C;
import androidx.compose.ui.s;
import androidx.compose.ui.text.P0;
import androidx.compose.ui.text.input.H;
import androidx.compose.ui.text.input.X;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.test.u;

public final class TextFieldLambda implements Function2 {
    public final H textValue;
    public final Function1 onValueChange;
    public final s modifier;
    public final C focusRequester;
    /**
     * The five booleans from here to showClear are matched only by position, so invoke must keep
     * them in constructor order or flags land on the wrong parameters.
     */
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean isError;
    public final P0 textStyle;
    /**
     * leadingIcon, trailingIcon, label and placeholder are all Function2, so a reordering compiles
     * and still passes the wrong content.
     */
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 label;
    public final Function2 placeholder;
    public final boolean singleLine;
    public final X keyboardOptions;
    public final j1 textLayout;
    public final i1 keyboardActions;
    public final boolean showClear;
    public final int maxLines;
    public final float elevation;
    public final m interactionSource;
    public final I7 colors;
    public final String hint;
    public final androidx.compose.ui.graphics.painter.d painter;
    public final Z0 contentPadding;
    /**
     * Three masks here, unlike the four-mask variants, and invoke sends all three through f0.
     */
    public final int changedBits;
    public final int changedBitsTwo;
    public final int changedBitsThree;

    /**
     * Stores every argument unchanged in its matching field; nothing is validated or copied.
     */
    public TextFieldLambda(H textValue, Function1 onValueChange, s modifier, C focusRequester, boolean enabled, boolean readOnly, boolean isError, P0 textStyle, Function2 leadingIcon, Function2 trailingIcon, Function2 label, Function2 placeholder, boolean singleLine, X keyboardOptions, j1 textLayout, i1 keyboardActions, boolean showClear, int maxLines, float elevation, m interactionSource, I7 colors, String hint, androidx.compose.ui.graphics.painter.d painter, Z0 contentPadding, int changedBits, int changedBitsTwo, int changedBitsThree) {
        this.textValue = textValue;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.focusRequester = focusRequester;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.isError = isError;
        this.textStyle = textStyle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.label = label;
        this.placeholder = placeholder;
        this.singleLine = singleLine;
        this.keyboardOptions = keyboardOptions;
        this.textLayout = textLayout;
        this.keyboardActions = keyboardActions;
        this.showClear = showClear;
        this.maxLines = maxLines;
        this.elevation = elevation;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.hint = hint;
        this.painter = painter;
        this.contentPadding = contentPadding;
        this.changedBits = changedBits;
        this.changedBitsTwo = changedBitsTwo;
        this.changedBitsThree = changedBitsThree;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        o composer = (o) composerArg;
        ((Integer) changedArg).getClass();
        // Example: changedBits 0 becomes 1 before f0, and 8 becomes 9; an odd value stays the
        // same.
        int changed = androidx.compose.runtime.d.f0(this.changedBits | 1);
        // The second and third masks skip the forced bit and go through f0 as stored.
        int changedTwo = androidx.compose.runtime.d.f0(this.changedBitsTwo);
        int changedThree = androidx.compose.runtime.d.f0(this.changedBitsThree);
        // Argument order mirrors the fields, followed by the composer and the three derived masks;
        // no raw mask is passed.
        u.h(this.textValue, this.onValueChange, this.modifier, this.focusRequester, this.enabled, this.readOnly, this.isError, this.textStyle, this.leadingIcon, this.trailingIcon, this.label, this.placeholder, this.singleLine, this.keyboardOptions, this.textLayout, this.keyboardActions, this.showClear, this.maxLines, this.elevation, this.interactionSource, this.colors, this.hint, this.painter, this.contentPadding, composer, changed, changedTwo, changedThree);
        return Unit.a;
    }
}
