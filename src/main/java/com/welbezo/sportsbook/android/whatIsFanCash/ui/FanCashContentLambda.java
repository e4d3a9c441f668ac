/*
 * Stores the text, size, color and change flags of one StyledText call and replays that call with
 * whatever Composer it is handed.
 */
package com.welbezo.sportsbook.android.whatIsFanCash.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FanCashContentLambda implements Function2 {
    public final int $$changed;
    public final long $color;
    public final float $size;
    public final String $text;

    public FanCashContentLambda(String text, float size, long color, int changed) {
        this.$text = text;
        this.$size = size;
        this.$color = color;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is ignored; the stored flags are ORed with 1 and passed through d.f0
        // before reaching StyledText.
        WhatIsFanCashUiKt.StyledText(this.$text, this.$size, this.$color, (Composer) obj, d.f0(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
