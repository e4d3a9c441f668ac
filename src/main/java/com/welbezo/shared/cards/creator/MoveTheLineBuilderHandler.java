/*
 * Binds a DefaultMoveTheLineCreator and two lists into a Function1 that forwards all three, plus
 * the builder it is given, to one of four static build methods chosen by a fixed id. Ids 0 and 1
 * take a TextItemViewDataBuilder for the min and max line item. Id 2 and every other id take a
 * TextGroupViewDataBuilder for the min and max line group.
 */
package com.welbezo.shared.cards.creator;

import com.welbezo.shared.commonui.components.TextGroupViewDataBuilder;
import com.welbezo.shared.commonui.components.TextItemViewDataBuilder;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MoveTheLineBuilderHandler implements Function1 {
    public final DefaultMoveTheLineCreator creator;
    /**
     * The two lists keep their constructor order and reach every target in that same position, so
     * swapping them at construction swaps them in each build call.
     */
    public final List firstList;
    public final List secondList;
    public final int functionId;

    public MoveTheLineBuilderHandler(DefaultMoveTheLineCreator defaultMoveTheLineCreator, List list, List list2, int i) {
        this.functionId = i;
        this.creator = defaultMoveTheLineCreator;
        this.firstList = list;
        this.secondList = list2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.functionId) {
            case 0:
                return DefaultMoveTheLineCreator.buildMinLineItem(this.creator, this.firstList, this.secondList, (TextItemViewDataBuilder) obj);
            case 1:
                return DefaultMoveTheLineCreator.buildMaxLineItem(this.creator, this.firstList, this.secondList, (TextItemViewDataBuilder) obj);
            // From here on the argument must be a TextGroupViewDataBuilder; passing the item
            // builder used by ids 0 and 1 fails with ClassCastException at the cast.
            case 2:
                return DefaultMoveTheLineCreator.buildMinLineGroup(this.creator, this.firstList, this.secondList, (TextGroupViewDataBuilder) obj);
            default:
                return DefaultMoveTheLineCreator.buildMaxLineGroup(this.creator, this.firstList, this.secondList, (TextGroupViewDataBuilder) obj);
        }
    }
}
