/*
 * Forwards a tab navigation content object and an index, both fixed at construction, to one of two
 * stats screen composables, along with the Composer and int from the call. Kind 0 renders the
 * spacer above the tabs, and any other kind renders the spacer below.
 */
package com.welbezo.shared.screens;

import com.welbezo.shared.cards.models.TabNavigationContent;

/**
 * Composable tab content; {@code kind} selects the stats screen function to render.
 */
public final class TabContentComposable implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final TabNavigationContent content;
    public final int index;

    /**
     * The constructor takes content, index, then kind, which is the reverse of how the two ints
     * are declared.
     */
    public TabContentComposable(TabNavigationContent tabNavigationContent, int i, int i2) {
        this.kind = i2;
        this.content = tabNavigationContent;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // A null second argument throws NullPointerException on unboxing.
                int intValue = (Integer) obj2;
                TabNavigationContent invokeSpacerAboveTabs = this.content;
                int i = this.index;
                return StatsScreenKt.invokeSpacerAboveTabs(invokeSpacerAboveTabs, i, composer, intValue);
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = (Integer) obj2;
                TabNavigationContent invokeSpacerBelowTabs = this.content;
                int i2 = this.index;
                return StatsScreenKt.invokeSpacerBelowTabs(invokeSpacerBelowTabs, i2, composer2, intValue2);
        }
    }
}
