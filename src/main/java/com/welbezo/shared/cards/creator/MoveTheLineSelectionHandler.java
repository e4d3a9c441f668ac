/*
 * Captures a DefaultMoveTheLineCreator and one SelectionData so that a text builder supplied later
 * is passed, with both captured values, to one of four static odds builders picked by a fixed id.
 * Ids 0 and 1 expect a TextGroupViewDataBuilder for buildOddsGroupLeft and buildOddsGroup. Id 2
 * and the default expect a TextItemViewDataBuilder for buildOddsItem and buildOddsItemText.
 */
package com.welbezo.shared.cards.creator;

import com.welbezo.shared.commonui.components.TextGroupViewDataBuilder;
import com.welbezo.shared.commonui.components.TextItemViewDataBuilder;
import com.welbezo.shared.models.domain.markets.SelectionData;

import kotlin.jvm.functions.Function1;

public final class MoveTheLineSelectionHandler implements Function1 {
    public final DefaultMoveTheLineCreator creator;
    /**
     * Fixed for the life of the handler, so each instance always builds for one selection; a
     * different selection needs a new handler.
     */
    public final SelectionData selection;
    public final int functionId;

    public MoveTheLineSelectionHandler(DefaultMoveTheLineCreator defaultMoveTheLineCreator, SelectionData selectionData, int i) {
        this.functionId = i;
        this.creator = defaultMoveTheLineCreator;
        this.selection = selectionData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.functionId) {
            case 0:
                return DefaultMoveTheLineCreator.buildOddsGroupLeft(this.creator, this.selection, (TextGroupViewDataBuilder) obj);
            case 1:
                return DefaultMoveTheLineCreator.buildOddsGroup(this.creator, this.selection, (TextGroupViewDataBuilder) obj);
            case 2:
                return DefaultMoveTheLineCreator.buildOddsItem(this.creator, this.selection, (TextItemViewDataBuilder) obj);
            // Any id other than 0, 1 or 2 lands here and calls buildOddsItemText, so the argument
            // must then be an item builder rather than a group builder.
            default:
                return DefaultMoveTheLineCreator.buildOddsItemText(this.creator, this.selection, (TextItemViewDataBuilder) obj);
        }
    }
}
