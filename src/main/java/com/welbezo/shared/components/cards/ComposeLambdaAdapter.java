/*
 * Binds two captured values to one of three single-argument helpers. The helpers are a league
 * header title width update, adding tab items for a market container, and a dismiss-to-start check
 * for a parlay editor leg. invoke passes both captured values first and the runtime argument last.
 */
package com.welbezo.shared.components.cards;

import androidx.compose.material.Z1;
import androidx.compose.runtime.q0;
import androidx.compose.ui.layout.w;

import com.welbezo.shared.cards.models.CardsViewData;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ComposeLambdaAdapter implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The expected argument type depends on the variant, and a mismatch throws
        // ClassCastException at the cast. Every variant other than 0 and 1 takes the parlay leg
        // branch.
        return switch (this.variant) {
            case 0 -> LeagueHeaderCardComponentKt.updateTitleWidth((androidx.compose.ui.unit.b) this.first, (q0) this.second, (w) obj);
            case 1 -> MarketContainerCardKt.addTabItems((List) this.first, (Function1) this.second, (androidx.compose.foundation.lazy.C) obj);
            default -> ParlayEditorLegCardComponentKt.isDismissToStart((Function1) this.first, (CardsViewData.ParlayEditorLegCard) this.second, (Z1) obj);
        };
    }

    public ComposeLambdaAdapter(int i8, Object obj, Object obj2) {
        this.variant = i8;
        this.first = obj;
        this.second = obj2;
    }
}
