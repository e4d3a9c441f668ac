/*
 * Defers a text call with fifteen styling arguments shared by two targets. Variant 0 casts the
 * stored appearance to CoreGradient and calls GradientTextKt.GradientText; any other variant casts
 * it to CoreTextStyle and calls CommonComposables.StyledText. Both targets receive the same
 * arguments in the same order, followed by the composer and two flag words. The appearance type
 * must match the variant, because the casts happen only at invoke time.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import com.welbezo.shared.commonui.graphics.CoreGradient;
import com.welbezo.shared.commonui.style.CoreTextStyle;
import com.welbezo.sportsbook.android.common.ui.CommonComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WheelSpinTextLambda implements Function2 {

    public final int variant;

    public final String text;

    /**
     * Typed as Object so one field can carry either a CoreGradient or a CoreTextStyle; a mismatch
     * with the variant shows up as a ClassCastException when invoked, not when constructed.
     */
    public final Object appearance;

    public final Modifier modifier;

    /**
     * fontSize, letterSpacing and lineHeight are packed longs forwarded untouched; the lambda
     * never inspects them.
     */
    public final long fontSize;
    public final androidx.compose.ui.text.font.E fontStyle;
    public final androidx.compose.ui.text.font.K fontWeight;
    public final androidx.compose.ui.text.font.v fontFamily;
    public final long letterSpacing;
    public final androidx.compose.ui.text.style.j textDecoration;
    public final androidx.compose.ui.text.style.i textAlign;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Function1 onTextLayout;
    public final androidx.compose.ui.text.P0 textStyle;
    /**
     * First flag word; bit 0 is set before forwarding.
     */
    public final int changed;
    /**
     * Second flag word; it goes through d.f0 without the | 1, unlike changed.
     */
    public final int changed1;

    /**
     * Positional parameters with several adjacent longs and ints, so misordering fontSize,
     * letterSpacing or lineHeight, or maxLines and minLines, compiles silently.
     */
    public WheelSpinTextLambda(String text, Object appearance, Modifier modifier, long fontSize, androidx.compose.ui.text.font.E fontStyle, androidx.compose.ui.text.font.K fontWeight, androidx.compose.ui.text.font.v fontFamily, long letterSpacing, androidx.compose.ui.text.style.j textDecoration, androidx.compose.ui.text.style.i textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, androidx.compose.ui.text.P0 textStyle, int changed, int changed1, int variant) {
        this.variant = variant;
        this.text = text;
        this.appearance = appearance;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
        this.textStyle = textStyle;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        switch (variant) {
            case 0:
                ((Integer) changedObject).getClass();
                // The first flag word is changed | 1, so a changed of 6 becomes 7; changed1 is
                // passed through d.f0 with no bit set.
                GradientTextKt.GradientText(this.text, (CoreGradient) this.appearance, this.modifier, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, this.textStyle, composer, androidx.compose.runtime.d.f0(this.changed | 1), androidx.compose.runtime.d.f0(this.changed1));
                break;
            default:
                ((Integer) changedObject).getClass();
                // Same argument list as the gradient branch; the only differences are the cast
                // type and the target call.
                CommonComposables.StyledText(this.text, (CoreTextStyle) this.appearance, this.modifier, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, this.textStyle, composer, androidx.compose.runtime.d.f0(this.changed | 1), androidx.compose.runtime.d.f0(this.changed1));
                break;
        }
        return Unit.INSTANCE;
    }
}
