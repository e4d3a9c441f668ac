/*
 * Turns a captured source, callback and state into a one-argument Kotlin function whose single
 * argument is passed last to the function chosen by kind. Kind 0 and the default branch feed item
 * builders that take an androidx.compose.foundation.lazy.C argument, while kind 1 handles
 * search-input changes.
 */
package com.welbezo.shared.components.cards;

import androidx.compose.runtime.n0;
import androidx.compose.runtime.q0;

import com.welbezo.shared.cards.models.CardsViewData;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CardLazyItemLambda implements Function1 {
    public final int kind;
    public final Object source;
    public final Function1 callback;
    /**
     * For kind 1 this holds a second Function1, while kind 0 casts it to n0 and the default branch
     * to q0.
     */
    public final Object state;

    public CardLazyItemLambda(Object source, Function1 callback, Object state, int kind) {
        this.kind = kind;
        this.source = source;
        this.callback = callback;
        this.state = state;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        int kind = this.kind;
        switch(kind) {
            case 0: {
                return AnchorListCardKt.anchorListItems((List)this.source, this.callback, ((n0)this.state), ((androidx.compose.foundation.lazy.C)argument));
            }
            case 1: {
                return SearchInputRowKt.onSearchInputChange((androidx.compose.ui.text.input.H)this.source, this.callback, ((Function1)this.state), ((androidx.compose.ui.text.input.H)argument));
            }
            default: {
                return TopPropMarketPagerComponentKt.marketFilterItems(((CardsViewData.TopPropMarketPagerCard)this.source), this.callback, ((q0)this.state), ((androidx.compose.foundation.lazy.C)argument));
            }
        }
    }
}
