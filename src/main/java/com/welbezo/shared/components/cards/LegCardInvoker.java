/*
 * Defers a zero-argument call until invoke, handing scope, target, state, onSelect and leg to
 * clearSearch for kind 0 or to launchDismissAndSelect for any other kind. Each field's runtime
 * type must match that branch's casts.
 */
package com.welbezo.shared.components.cards;

import androidx.compose.material.Y1;

import com.welbezo.shared.cards.models.CardsViewData;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Function0 that hands its captured values to the search-row clear
// callback or the parlay-leg dismiss callback, selected by kind.
public final class LegCardInvoker implements Function0 {
    public final Object scope;
    public final Function target;
    public final Object state;
    public final Function1 onSelect;
    public final Object leg;
    public final int kind;

    /**
     * Only onSelect is typed here; the others are cast in invoke, so a mismatched tag throws
     * ClassCastException at call time rather than here.
     */
    public LegCardInvoker(Object scope, Function target, Object state, Function1 onSelect, Object leg, int tag) {
        kind = tag;
        this.scope = scope;
        this.target = target;
        this.state = state;
        this.onSelect = onSelect;
        this.leg = leg;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return SearchInputRowKt$SearchInputRow$8$1$5.clearSearch((androidx.compose.ui.focus.C) scope, (kotlin.jvm.functions.l) target, (androidx.compose.ui.text.input.H) state, onSelect, (Function1) leg);
            default:
                return ParlayEditorLegCardComponentKt.launchDismissAndSelect((kotlinx.coroutines.C) scope, (Function0) target, (Y1) state, onSelect, (CardsViewData.ParlayEditorLegCard) leg);
        }
    }
}
