/*
 * Captures the ten arguments of updateDualTabBarWithHeader plus its changed and defaults words.
 * When Compose invokes this object with a Composer and an Integer, it calls that method again with
 * them. The invoke-time integer is passed last, after the composer, and the method's result is
 * returned as is.
 */
package com.welbezo.shared;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welbezo.shared.cards.models.CardHeaderViewData;
import com.welbezo.shared.cards.models.TabNavigationContent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that restarts the dual tab bar with header using its captured arguments.
 */
public final class DualTabBarHeaderContent implements Function2 {
    public final CardHeaderViewData header;
    public final TabNavigationContent tabs;
    public final Modifier modifier;
    public final Function1 onHeaderClick;
    public final Function1 onTabClick;
    public final Function1 onSubTabClick;
    public final Function1 onTabChange;
    public final LazyListState listState;
    public final Function1 onScroll;
    public final Function1 onItemClick;
    public final int changed;
    public final int defaults;

    /**
     * Each argument is stored in the field of the same name, and invoke passes them back in this
     * exact order. Six of them share the Function1 type, so a mismatched order would still compile
     * but would swap callbacks.
     */
    public DualTabBarHeaderContent(CardHeaderViewData header, TabNavigationContent tabs, Modifier modifier,
            Function1 onHeaderClick, Function1 onTabClick, Function1 onSubTabClick, Function1 onTabChange,
            LazyListState listState, Function1 onScroll, Function1 onItemClick, int changed, int defaults) {
        this.header = header;
        this.tabs = tabs;
        this.modifier = modifier;
        this.onHeaderClick = onHeaderClick;
        this.onTabClick = onTabClick;
        this.onSubTabClick = onSubTabClick;
        this.onTabChange = onTabChange;
        this.listState = listState;
        this.onScroll = onScroll;
        this.onItemClick = onItemClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Unboxing throws NullPointerException on a null Integer before updateDualTabBarWithHeader
        // is called.
        int intValue = (Integer) changedObject;
        return DualTabBarWithHeaderKt.updateDualTabBarWithHeader(header, tabs, modifier, onHeaderClick, onTabClick,
                onSubTabClick, onTabChange, listState, onScroll, onItemClick, changed, defaults, composer, intValue);
    }
}
