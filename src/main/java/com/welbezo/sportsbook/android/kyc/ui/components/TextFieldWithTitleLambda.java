/*
 * Captures the arguments of one call to d.p, with the text held as an H value and three string
 * fields, so the call can be replayed with a composer. invoke ignores its changed argument,
 * derives the first three masks through f0 and passes the fourth unchanged. It forwards the
 * twenty-four captured values in constructor order.
 */
package com.welbezo.sportsbook.android.kyc.ui.components;

import androidx.compose.foundation.layout.Z0;
import androidx.compose.foundation.text.i1;
import androidx.compose.foundation.text.j1;
import androidx.compose.runtime.o;
import androidx.compose.ui.focus.C;
import androidx.compose.ui.s;
import androidx.compose.ui.text.P0;
import androidx.compose.ui.text.input.H;
import androidx.compose.ui.text.input.X;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldWithTitleLambda implements Function2 {
    public final H textValue;
    public final Function1 onValueChange;
    /**
     * title, helper and placeholderText are all String, so swapping them compiles and passes each
     * string to the wrong parameter.
     */
    public final String title;
    public final s modifier;
    public final String helper;
    public final C focusRequester;
    /**
     * onValueChange, onFocusChange, onStart and onEnd are all Function1; keep their relative order
     * identical in the constructor and invoke.
     */
    public final Function1 onFocusChange;
    public final j1 textLayout;
    public final i1 keyboardActions;
    public final X keyboardOptions;
    public final P0 textStyle;
    /**
     * Shares type P0 with textStyle, so the two can be exchanged without a compile error.
     */
    public final P0 labelStyle;
    public final boolean enabled;
    public final boolean readOnly;
    public final androidx.compose.ui.autofill.g autofill;
    public final boolean isError;
    public final Function1 onStart;
    public final Function1 onEnd;
    public final String placeholderText;
    public final Function2 icon;
    public final float elevation;
    public final boolean visible;
    public final androidx.compose.ui.graphics.painter.d painter;
    public final Z0 contentPadding;
    /**
     * The four masks are stored untouched; invoke alone turns the first three into the values
     * passed on.
     */
    public final int changedBits;
    public final int changedBitsTwo;
    public final int changedBitsThree;
    public final int changedBitsFour;

    /**
     * Copies every argument to its field without checks; nulls are stored as given.
     */
    public TextFieldWithTitleLambda(H textValue, Function1 onValueChange, String title, s modifier, String helper, C focusRequester, Function1 onFocusChange, j1 textLayout, i1 keyboardActions, X keyboardOptions, P0 textStyle, P0 labelStyle, boolean enabled, boolean readOnly, androidx.compose.ui.autofill.g autofill, boolean isError, Function1 onStart, Function1 onEnd, String placeholderText, Function2 icon, float elevation, boolean visible, androidx.compose.ui.graphics.painter.d painter, Z0 contentPadding, int changedBits, int changedBitsTwo, int changedBitsThree, int changedBitsFour) {
        this.textValue = textValue;
        this.onValueChange = onValueChange;
        this.title = title;
        this.modifier = modifier;
        this.helper = helper;
        this.focusRequester = focusRequester;
        this.onFocusChange = onFocusChange;
        this.textLayout = textLayout;
        this.keyboardActions = keyboardActions;
        this.keyboardOptions = keyboardOptions;
        this.textStyle = textStyle;
        this.labelStyle = labelStyle;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.autofill = autofill;
        this.isError = isError;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.placeholderText = placeholderText;
        this.icon = icon;
        this.elevation = elevation;
        this.visible = visible;
        this.painter = painter;
        this.contentPadding = contentPadding;
        this.changedBits = changedBits;
        this.changedBitsTwo = changedBitsTwo;
        this.changedBitsThree = changedBitsThree;
        this.changedBitsFour = changedBitsFour;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        o composer = (o) composerArg;
        ((Integer) changedArg).getClass();
        // The first mask has bit 1 forced on. Example: changedBits 10 gives 10 | 1 = 11, and 11
        // stays 11.
        int changed = androidx.compose.runtime.d.f0(this.changedBits | 1);
        int changedTwo = androidx.compose.runtime.d.f0(this.changedBitsTwo);
        int changedThree = androidx.compose.runtime.d.f0(this.changedBitsThree);
        // Fields are passed in declaration order, then the composer, the three derived masks and
        // changedBitsFour, which skips f0.
        okhttp3.internal.platform.d.p(this.textValue, this.onValueChange, this.title, this.modifier, this.helper, this.focusRequester, this.onFocusChange, this.textLayout, this.keyboardActions, this.keyboardOptions, this.textStyle, this.labelStyle, this.enabled, this.readOnly, this.autofill, this.isError, this.onStart, this.onEnd, this.placeholderText, this.icon, this.elevation, this.visible, this.painter, this.contentPadding, composer, changed, changedTwo, changedThree, this.changedBitsFour);
        return Unit.a;
    }
}
