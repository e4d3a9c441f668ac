/*
 * Defers rendering of one of two card contents behind a two-argument Kotlin function. It keeps a
 * model, a content object, a float size and a changed value captured at construction. Kind 0
 * renders the AZ sports card, and every other kind renders the betslip cards preview.
 */
package com.welbezo.shared.components.cards;

import androidx.compose.runtime.D1;

import com.welbezo.android.betslip.viewmodel.BetslipCardsViewModel;
import com.welbezo.shared.cards.models.CardsViewData;
import com.welbezo.sportsbook.android.bottomnav.BottomNavUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardContentLambda2 implements Function2 {
    public final int kind;
    public final Object model;
    public final Object content;
    public final float size;
    public final int changed;

    public CardContentLambda2(Object model, Object content, float size, int changed, int kind) {
        this.kind = kind;
        this.model = model;
        this.content = content;
        this.size = size;
        this.changed = changed;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        int kind = this.kind;
        int changed = this.changed;
        // Each branch converts its own arguments, so the second invoke argument is unboxed to int
        // only in kind 0.
        switch(kind) {
            case 0: {
                return AZSportsCardComponentKt.azSportsCardContent((CardsViewData.AZSportsCard)this.model, ((D1)this.content), this.size, changed, ((androidx.compose.runtime.o)composerObject), ((int)(((Integer)flagsObject))));
            }
            default: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o)composerObject;
                // Sets the lowest bit of changed before passing it through
                // androidx.compose.runtime.d.f0; for example, a changed of 6 becomes 7. The
                // preview call's result is not used, and Unit is returned instead.
                int updatedChanged = androidx.compose.runtime.d.f0(changed | 1);
                BottomNavUi.PreviewBetslipCards((BetslipCardsViewModel)this.model, ((androidx.compose.runtime.internal.i)this.content), this.size, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
