/*
 * Lazily supplies one of three values through Function0, each constructor fixing the id that
 * selects the branch: a slider end-gesture action, a regex search, or an array of serial
 * descriptors. The int field plays a different part per branch: an int argument passed through, a
 * search start index, or the array size.
 */
package com.welbezo.shared.ui.markets;

import com.welbezo.shared.commonmarketui.model.display.SliderViewData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.O;
import kotlin.text.Regex;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.y;

public final class MarketDescriptorSupplier implements Function0 {
    public final int id;
    public final int length;
    public final Object receiver;
    public final Object extra;

    public MarketDescriptorSupplier(SliderViewData receiver, int length, Function1 extra) {
        this.id = 0;
        this.receiver = receiver;
        this.length = length;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return MarketSliderComponentKt.invokeEndGestureAction((SliderViewData) this.receiver, this.length, (Function1) this.extra);
            case 1:
                Regex.Companion companion = Regex.Companion;
                // Kotlin's Regex.find starts searching the stored text at the stored index and
                // returns the first MatchResult, or null when nothing matches; a start index
                // outside the text's bounds throws IndexOutOfBoundsException.
                return ((Regex) this.receiver).find((CharSequence) this.extra, this.length);
            default:
                int count = this.length;
                // A new array is built on every call; with a count of 0 the loop does not run and
                // an empty array is returned.
                SerialDescriptor[] descriptors = new SerialDescriptor[count];
                for (int index = 0; index < count; index++) {
                    // Each element's name joins the stored prefix and the index-th entry of the e
                    // array with a dot, so prefix "Outer" and entry "field" give "Outer.field".
                    // The e array needs at least count entries, or the read throws
                    // ArrayIndexOutOfBoundsException.
                    descriptors[index] = O.d(
                            ((String) this.receiver) + '.' + ((y) this.extra).e[index],
                            kotlinx.serialization.descriptors.j.e, new SerialDescriptor[0]);
                }
                return descriptors;
        }
    }

    public MarketDescriptorSupplier(Regex receiver, CharSequence extra, int length) {
        this.id = 1;
        this.receiver = receiver;
        this.extra = extra;
        this.length = length;
    }

    public MarketDescriptorSupplier(int length, String receiver, y extra) {
        this.id = 2;
        this.length = length;
        this.receiver = receiver;
        this.extra = extra;
    }
}
