/*
 * Captures every argument of one slider button call in final fields and, when invoked with a
 * composer, replays that call with the same values so it can run again. The integer second
 * argument is unboxed and ignored, and the stored flags are used instead.
 */
package com.welbezo.sportsbook.core.ui.components.button;

import androidx.compose.runtime.d;
import androidx.compose.runtime.o;
import androidx.compose.ui.s;

import com.welbezo.shared.commonui.components.SliderButtonViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import okhttp3.internal.platform.l;

// Restart lambda that re-invokes the slider button composable with its captured arguments.
public final class SliderButtonContent implements Function2 {
    public final s $modifier;
    public final SliderButtonViewData $viewData;
    public final Function0 $onClick;
    public final float $xOffset;
    public final float $trackWidth;
    public final float $thumbSize;
    public final boolean $enabled;
    public final boolean $animate;
    public final float $progress;
    /**
     * Base for the flags sent on in invoke; bit 0 is forced on before d.f0 receives it.
     */
    public final int $changed;

    public SliderButtonContent(s modifier, SliderButtonViewData viewData, Function0 onClick, float xOffset, float trackWidth, float thumbSize, boolean enabled, boolean animate, float progress, int changed) {
        this.$modifier = modifier;
        this.$viewData = viewData;
        this.$onClick = onClick;
        this.$xOffset = xOffset;
        this.$trackWidth = trackWidth;
        this.$thumbSize = thumbSize;
        this.$enabled = enabled;
        this.$animate = animate;
        this.$progress = progress;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o composer = (o) obj;
        ((Integer) obj2).intValue();
        // Arguments go in constructor order; for example $changed 6 becomes 7 before d.f0, and an
        // obj that is not an o throws ClassCastException at the cast above.
        l.SwipeToConfirmButton(this.$modifier, this.$viewData, this.$onClick, this.$xOffset, this.$trackWidth, this.$thumbSize, this.$enabled, this.$animate, this.$progress, composer, d.f0(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
