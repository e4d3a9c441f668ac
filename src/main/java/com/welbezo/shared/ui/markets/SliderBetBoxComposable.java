/*
 * Captures every argument of one slider bet-box button call so the call can be replayed later
 * through Function2. invoke hands all fourteen stored values to sliderBetBoxButtonUpdate, followed
 * by the composer and boxed flags it receives. Unlike the id-based holders here, it has no id, so
 * each instance always makes the same call. The fields are final and set only in the constructor,
 * so every replay sees the values captured at construction.
 */
package com.welbezo.shared.ui.markets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.i0;
import androidx.compose.ui.graphics.z;
import androidx.compose.ui.s;

import com.welbezo.shared.commonmarketui.model.SliderBetBoxViewData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.h;

public final class SliderBetBoxComposable implements Function2 {
    public final boolean enabled;
    /**
     * Held as long values and passed on unchanged; the three long fields go out in the order
     * textColor, iconColor, trackColor, matching the callee's parameter order.
     */
    public final long iconColor;
    public final h iconResource;
    public final i0 brush;
    /**
     * The three int values are passed through untouched, ahead of the composer; unlike the
     * id-based holders, no bit is set on changed here.
     */
    public final int changed;
    public final int changedFlags;
    public final int defaultFlags;
    public final Function1 onValueChange;
    public final s modifier;
    public final z shape;
    public final int selectedIndex;
    public final long textColor;
    public final long trackColor;
    public final SliderBetBoxViewData viewData;

    public SliderBetBoxComposable(SliderBetBoxViewData viewData, int selectedIndex, long textColor, long iconColor, long trackColor, h iconResource, s modifier, z shape, i0 brush, boolean enabled, Function1 onValueChange, int changed, int changedFlags, int defaultFlags) {
        this.viewData = viewData;
        this.selectedIndex = selectedIndex;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.trackColor = trackColor;
        this.iconResource = iconResource;
        this.modifier = modifier;
        this.shape = shape;
        this.brush = brush;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Argument order mirrors the constructor exactly, so adding or reordering a constructor
        // parameter needs the same change here and in the callee.
        return SliderBetBoxComponentKt.sliderBetBoxButtonUpdate(
                this.viewData, this.selectedIndex, this.textColor, this.iconColor, this.trackColor, this.iconResource,
                this.modifier, this.shape, this.brush, this.enabled, this.onValueChange, this.changed, this.changedFlags, this.defaultFlags,
                (Composer) composerArg, (Integer) flagsArg);
    }
}
