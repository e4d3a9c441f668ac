/*
 * Defers one call on a captured value: kind 0 casts it to q0 for markPressToDismiss, and any other
 * kind casts it to TopPropMarketPagerCard for getMarketPageCount. A mistyped value fails only when
 * invoke runs, with ClassCastException.
 */
package com.welbezo.shared.components.cards;

import androidx.compose.runtime.q0;

import com.welbezo.shared.cards.models.CardsViewData;

import kotlin.jvm.functions.Function0;

public final class ValueThunk implements Function0 {
    public final int kind;
    public final Object value;

    public ValueThunk(Object value, int tag) {
        kind = tag;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return ParlayEditorLegCardComponentKt$ParlayEditorLegCardComponent$3.markPressToDismiss((q0) value);
            default: return TopPropMarketPagerComponentKt.getMarketPageCount((CardsViewData.TopPropMarketPagerCard) value);
        }
    }
}
