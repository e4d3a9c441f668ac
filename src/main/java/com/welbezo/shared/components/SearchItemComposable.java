/*
 * Captures one search section item with its selected state, two Function1 callbacks, a modifier
 * value and two ints. When invoked with a Composer and an Integer, it runs one of two
 * PreviousSearchComponentKt composables with exactly those arguments and returns that function's
 * result.
 */
package com.welbezo.shared.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.s;

import com.welbezo.shared.cards.models.CardsViewData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchItemComposable implements Function2 {
    /**
     * 0 selects updateBaseSearchSectionCard and any other value selects
     * updatePreviousSearchComponent, with no range check.
     */
    public final int kind;
    public final CardsViewData.SearchSectionItemViewData item;
    public final boolean selected;
    public final Function1 onSelect;
    public final Function1 onAction;
    public final s modifier;
    /**
     * changed and changedFlags come straight from the constructor and are forwarded unchanged, so
     * the same pair is reused on every invoke.
     */
    public final int changed;
    public final int changedFlags;

    public SearchItemComposable(CardsViewData.SearchSectionItemViewData item, boolean selected, Function1 onSelect,
            Function1 onAction, s modifier, int changed, int changedFlags, int kind) {
        this.kind = kind;
        this.item = item;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // p2 is unboxed as an Integer and throws if it is null or of another type.
                int force = (Integer) p2;
                return PreviousSearchComponentKt.updateBaseSearchSectionCard(this.item, this.selected, this.onSelect, this.onAction, this.modifier, this.changed, this.changedFlags, composer, force);
            }
            default: {
                Composer composer = (Composer) p1;
                int force = (Integer) p2;
                return PreviousSearchComponentKt.updatePreviousSearchComponent(this.item, this.selected, this.onSelect, this.onAction, this.modifier, this.changed, this.changedFlags, composer, force);
            }
        }
    }
}
