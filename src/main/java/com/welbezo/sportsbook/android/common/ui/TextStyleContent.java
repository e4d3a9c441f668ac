/*
 * Stores every argument of one CommonComposables.StyleableText call so that the call can be
 * repeated with identical text and styling. The constructor copies the values into final fields.
 * On each invoke, the first argument is cast to o and the two change-flag ints are recomputed
 * through d.f0. StyleableText is then called with the stored values, that composer, the two
 * results and the unchanged default mask.
 */
package com.welbezo.sportsbook.android.common.ui;

import androidx.compose.runtime.o;
import androidx.compose.ui.s;
import androidx.compose.ui.text.P0;
import androidx.compose.ui.text.font.E;
import androidx.compose.ui.text.font.K;
import androidx.compose.ui.text.font.v;

import com.welbezo.shared.commonui.style.CoreTextStyleable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextStyleContent implements Function2 {
    public final String $text;
    public final CoreTextStyleable $textStyle;
    public final s $modifier;
    public final long $fontSize;
    public final E $fontStyle;
    public final K $fontWeight;
    public final v $fontFamily;
    public final long $letterSpacing;
    public final androidx.compose.ui.text.style.j $textIndent;
    public final androidx.compose.ui.text.style.i $lineHeightStyle;
    public final long $lineHeight;
    public final int $overflow;
    public final boolean $softWrap;
    public final int $maxLines;
    public final int $minLines;
    public final Function1 $onTextLayout;
    public final P0 $style;
    /**
     * Only this flag gets its lowest bit set in invoke; $$changed1 passes through d.f0 as it is.
     */
    public final int $$changed;
    public final int $$changed1;
    /**
     * Passed on unchanged; unlike both changed ints, it does not go through d.f0.
     */
    public final int $$default;

    public TextStyleContent(String text, CoreTextStyleable textStyle, s modifier, long fontSize, E fontStyle, K fontWeight, v fontFamily, long letterSpacing, androidx.compose.ui.text.style.j textIndent, androidx.compose.ui.text.style.i lineHeightStyle, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, P0 style, int changed, int changed1, int defaultFlags) {
        this.$text = text;
        this.$textStyle = textStyle;
        this.$modifier = modifier;
        this.$fontSize = fontSize;
        this.$fontStyle = fontStyle;
        this.$fontWeight = fontWeight;
        this.$fontFamily = fontFamily;
        this.$letterSpacing = letterSpacing;
        this.$textIndent = textIndent;
        this.$lineHeightStyle = lineHeightStyle;
        this.$lineHeight = lineHeight;
        this.$overflow = overflow;
        this.$softWrap = softWrap;
        this.$maxLines = maxLines;
        this.$minLines = minLines;
        this.$onTextLayout = onTextLayout;
        this.$style = style;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o composer = (o) obj;
        ((Integer) obj2).getClass();
        // OR with 1 sets bit 0 before d.f0: a stored 8 becomes 9, while a stored 9 stays 9.
        int updatedChanged = androidx.compose.runtime.d.f0(this.$$changed | 1);
        int updatedChanged1 = androidx.compose.runtime.d.f0(this.$$changed1);
        P0 style = this.$style;
        int defaultFlags = this.$$default;
        // Argument order must match StyleableText's parameters exactly. Several neighbours share a
        // type (the three longs, or the ints overflow, maxLines and minLines), so a swap would
        // still compile but change the rendering.
        CommonComposables.StyleableText(this.$text, this.$textStyle, this.$modifier, this.$fontSize, this.$fontStyle, this.$fontWeight, this.$fontFamily, this.$letterSpacing, this.$textIndent, this.$lineHeightStyle, this.$lineHeight, this.$overflow, this.$softWrap, this.$maxLines, this.$minLines, this.$onTextLayout, style, composer, updatedChanged, updatedChanged1, defaultFlags);
        return Unit.INSTANCE;
    }
}
