/*
 * Holds the arguments for one of two composable calls and replays the chosen one through
 * Function2. The constructor used fixes id: 0 for the slider bet-box component, 1 for the table
 * bet creator. Both branches forward the composer and boxed flags unchanged, after the stored
 * values. The object slots are shared between the two calls, so their types depend on id.
 */
package com.welbezo.shared.ui.markets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.i0;
import androidx.compose.ui.s;

import com.welbezo.shared.commonmarketui.model.SliderBetBoxViewData;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SliderBetBoxLambda implements Function2 {
    public final int id;
    public final float amount;
    public final Function1 callback;
    public final int changed;
    public final int defaultFlags;
    public final int index;
    /**
     * In id 0, modifier holds an s value and brush an i0 value; in id 1 both hold Function1
     * callbacks.
     */
    public final Object modifier;
    public final Object brush;
    /**
     * A SliderBetBoxViewData for id 0 and a List for id 1.
     */
    public final Object primary;

    public SliderBetBoxLambda(SliderBetBoxViewData primary, int index, s modifier, float amount, i0 brush, Function1 callback, int changed, int defaultFlags) {
        this.id = 0;
        this.primary = primary;
        this.index = index;
        this.modifier = modifier;
        this.amount = amount;
        this.brush = brush;
        this.callback = callback;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Any id other than 0 reaches the table bet creator branch; only the two constructors set
        // id, and they set it to 0 or 1.
        switch (this.id) {
            case 0:
                return SliderBetBoxComponentKt.sliderBetBoxComponentUpdate(
                        (SliderBetBoxViewData) this.primary, this.index, (s) this.modifier, this.amount, (i0) this.brush, this.callback, this.changed, this.defaultFlags, (Composer) composerArg, (Integer) flagsArg);
            default:
                // The float moves to first position and the list to third for
                // renderTableBetCreator, matching the id 1 constructor's parameter order.
                return TableBetDisplayComponentKt.renderTableBetCreator(
                        this.amount, this.index, (List) this.primary, this.callback, (Function1) this.modifier, (Function1) this.brush, this.changed, this.defaultFlags, (Composer) composerArg, (Integer) flagsArg);
        }
    }

    public SliderBetBoxLambda(float amount, int index, List primary, Function1 callback, Function1 modifier, Function1 brush, int changed, int defaultFlags) {
        this.id = 1;
        this.amount = amount;
        this.index = index;
        this.primary = primary;
        this.callback = callback;
        this.modifier = modifier;
        this.brush = brush;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
