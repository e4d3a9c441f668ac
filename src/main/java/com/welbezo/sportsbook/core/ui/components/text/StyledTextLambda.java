/*
 * Stores the arguments of one styled text call and replays it through i.i with the given composer
 * on each invoke; the integer second argument is unboxed and dropped.
 */
package com.welbezo.sportsbook.core.ui.components.text;

import androidx.compose.runtime.d;
import androidx.compose.runtime.o;
import androidx.compose.ui.s;
import androidx.compose.ui.text.P0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.altbeacon.beacon.service.i;

// Restart lambda that re-invokes the styled text composable with its captured arguments.
public final class StyledTextLambda implements Function2 {
    public final String $label;
    public final Function1 $labelResId;
    public final P0 $modifier;
    public final long $color;
    public final s $maxLines;
    public final int $minLines;
    public final int $textStyle;
    /**
     * Flags base: bit 0 is set and the result passed through d.f0, so 2 goes in as 3.
     */
    public final int $xIcon;
    /**
     * Unlike $xIcon, passed as the final argument without any change.
     */
    public final int $changed;

    public StyledTextLambda(String label, Function1 labelResId, P0 modifier, long color, s maxLines, int minLines, int textStyle, int xIcon, int changed) {
        this.$label = label;
        this.$labelResId = labelResId;
        this.$modifier = modifier;
        this.$color = color;
        this.$maxLines = maxLines;
        this.$minLines = minLines;
        this.$textStyle = textStyle;
        this.$xIcon = xIcon;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o composer = (o) obj;
        ((Integer) obj2).intValue();
        // Order matters: label through textStyle, then composer, the adjusted $xIcon, and $changed
        // last; reordering shifts values into the wrong parameters.
        i.i(this.$label, this.$labelResId, this.$modifier, this.$color, this.$maxLines, this.$minLines, this.$textStyle, composer, d.f0(this.$xIcon | 1), this.$changed);
        return Unit.INSTANCE;
    }
}
