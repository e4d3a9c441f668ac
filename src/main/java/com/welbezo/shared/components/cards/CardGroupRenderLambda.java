/*
 * Wraps eight small card-section renderers as two-argument Kotlin functions, each storing two
 * captured values plus a changed value. invoke converts its arguments once, then picks the
 * renderer by kind and passes first, second, changed and the two converted arguments in that
 * order. Kinds 0 to 6 select specific renderers, and any other value renders the parlay builder
 * bottom status row.
 */
package com.welbezo.shared.components.cards;

import com.welbezo.shared.cards.models.CardsBadge;
import com.welbezo.shared.cards.models.CardsBadgeRowViewData;
import com.welbezo.shared.cards.models.CardsViewData;
import com.welbezo.shared.cards.models.EntityNameGroup;
import com.welbezo.shared.commonmarketui.model.display.MarketHeaderRowViewData;
import com.welbezo.shared.commonmarketui.model.parlayBuilder.ParlayBuilderEntryCardBackground;
import com.welbezo.shared.commonui.components.TextItemViewData;
import com.welbezo.shared.core.cards.CommonCardSize;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardGroupRenderLambda implements Function2 {
    public final int kind;
    /**
     * Primary value whose type depends on kind, ranging from a BoostedBetCard for kind 0 to a
     * plain String for kind 5.
     */
    public final Object first;
    /**
     * Companion value: a modifier for kinds 0 and 4, a Function1 callback for kinds 1 to 3, a
     * CommonCardSize for kinds 5 and 6, and a second TextItemViewData in the default branch.
     */
    public final Object second;
    public final int changed;

    public CardGroupRenderLambda(Object first, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        Object result;
        int kind = this.kind;
        int changed = this.changed;
        // Both invoke arguments are converted before the switch. A non-Integer or null second
        // argument therefore throws for every kind, before any renderer is reached.
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o)composerObject;
        int flags = (int)((Integer)flagsObject);
        // Kinds 2 and 3 both call into EventCardGroupComponentKt, but one renders a single
        // CardsBadge and the other a whole CardsBadgeRowViewData.
        switch(kind) {
            case 0: {
                result = BoostedBetItemCardKt.boostedBetCardContent((CardsViewData.BoostedBetCard)this.first, ((androidx.compose.ui.s)this.second), changed, composer, flags);
                break;
            }
            case 1: {
                result = EntityNameGroupComponentKt.entityNameComponentContent((EntityNameGroup)this.first, ((Function1)this.second), changed, composer, flags);
                break;
            }
            case 2: {
                result = EventCardGroupComponentKt.unconfirmedBadgeContent((CardsBadge)this.first, ((Function1)this.second), changed, composer, flags);
                break;
            }
            case 3: {
                result = EventCardGroupComponentKt.badgeRowContent((CardsBadgeRowViewData)this.first, ((Function1)this.second), changed, composer, flags);
                break;
            }
            case 4: {
                result = MarketGroupCardComponentKt.marketHeaderRowContent((MarketHeaderRowViewData)this.first, ((androidx.compose.ui.s)this.second), changed, composer, flags);
                break;
            }
            case 5: {
                result = ParlayBuilderEntryCardKt.parlayBuilderTextContent((String)this.first, ((CommonCardSize)this.second), changed, composer, flags);
                break;
            }
            case 6: {
                result = ParlayBuilderEntryCardKt.twoColorBackgroundGradientContent((ParlayBuilderEntryCardBackground)this.first, ((CommonCardSize)this.second), changed, composer, flags);
                break;
            }
            default: {
                result = ParlayBuilderEntryCardKt.parlayBuilderBottomStatusRowContent((TextItemViewData)this.first, ((TextItemViewData)this.second), changed, composer, flags);
            }
        }
        return result;
    }
}
