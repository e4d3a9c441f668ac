/*
 * Binds a NoBetsItem and a fixed index into a raw Kotlin one-argument function that serves as a
 * builder step for the empty-state card. invoke casts its argument to the builder type the chosen
 * step expects and passes it, with the item, to a static method of DefaultEmptyStateCardProvider.
 */
package com.welbezo.shared.feature.betslip.core.generators.emptystate;

import com.welbezo.shared.betslip.core.domain.models.NoBetsItem;
import com.welbezo.shared.commonui.components.ColumnComponentViewDataBuilder;
import com.welbezo.shared.commonui.components.TextItemViewDataBuilder;

import kotlin.jvm.functions.Function1;

// Applies the empty-state builder step chosen by index.
public final class EmptyStateCardThunk implements Function1 {

    public final NoBetsItem item;

    public final int index;

    public EmptyStateCardThunk(NoBetsItem item, int i) {
        this.index = i;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 expects a TextItemViewDataBuilder and any other index a
        // ColumnComponentViewDataBuilder; passing the other type throws ClassCastException at the
        // cast.
        switch (this.index) {
            case 0:
                return DefaultEmptyStateCardProvider.applyTitleStyle(item,
                                                                     (TextItemViewDataBuilder) obj);
            default:
                return DefaultEmptyStateCardProvider.configureColumn(item,
                                                                     (ColumnComponentViewDataBuilder)
                                                                             obj);
        }
    }
}
