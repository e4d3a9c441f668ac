/*
 * Defers one of three table-card rendering calls, each taking the same stored card and index plus
 * the o and Integer supplied when Function2.invoke runs. The variant is set at construction and
 * only picks which function receives these arguments.
 */
package com.welbezo.shared.cards.stats;

import androidx.compose.runtime.o;

import com.welbezo.shared.cards.models.CardsViewData;

import kotlin.jvm.functions.Function2;

public final class TableCardLambda implements Function2 {
    public final int variant;
    public final CardsViewData.TableCard card;
    public final int index;

    public TableCardLambda(CardsViewData.TableCard tableCard, int index, int variant) {
        this.variant = variant;
        this.card = tableCard;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Both arguments are converted before the switch, so a wrong type fails for every variant
        // alike.
        int intValue = ((Integer) flagsArg).intValue();
        int index = this.index;
        CardsViewData.TableCard tableCard = this.card;
        o composer = (o) composerArg;
        switch (this.variant) {
            case 0:
                return TableCardComponentKt.tableComponentContent(tableCard, index, composer, intValue);
            case 1:
                return TableCardComponentKt.scrollableTableComponentContent(tableCard, index, composer, intValue);
            // Covers variant 2 and any value other than 0 and 1.
            default:
                return TableCardComponentKt.tableCardTitleContent(tableCard, index, composer, intValue);
        }
    }
}
