/*
 * Stores the full set of tab bar inputs: the tab collection, the modifier, the selected and
 * unselected text styles, the selected tab id, the back and tab callbacks, the list state, the
 * layout flags, the background color and three int flags. Each invoke with a Composer and a boxed
 * int passes all of them, in constructor order, to TabBarKt.invokeTabBar. Nothing is computed
 * here; the object only lets the same call be repeated later with the same arguments.
 */
package com.welbezo.shared.ui.components.tabbar;

import androidx.compose.foundation.lazy.N;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.s;
import androidx.compose.ui.text.P0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabBarLambda implements Function2 {
    public final kotlinx.collections.immutable.b tabs;
    public final s modifier;
    public final P0 selectedTextStyle;
    public final P0 unselectedTextStyle;
    public final String selectedTabId;
    public final Function0 onBackClick;
    public final boolean showDivider;
    public final N listState;
    public final boolean scrollable;
    public final long backgroundColor;
    public final boolean showIndicator;
    public final boolean isSticky;
    public final boolean centered;
    public final Function1 onTabSelected;
    public final Function1 onTabVisible;
    /**
     * changed, changed1 and defaults are never examined here. They are passed on as received, so
     * invokeTabBar sees the values from construction time on every call.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public TabBarLambda(kotlinx.collections.immutable.b tabs, s modifier, P0 selectedTextStyle, P0 unselectedTextStyle, String selectedTabId, Function0 onBackClick, boolean showDivider, N listState, boolean scrollable, long backgroundColor, boolean showIndicator, boolean isSticky, boolean centered, Function1 onTabSelected, Function1 onTabVisible, int changed, int changed1, int defaults) {
        this.tabs = tabs;
        this.modifier = modifier;
        this.selectedTextStyle = selectedTextStyle;
        this.unselectedTextStyle = unselectedTextStyle;
        this.selectedTabId = selectedTabId;
        this.onBackClick = onBackClick;
        this.showDivider = showDivider;
        this.listState = listState;
        this.scrollable = scrollable;
        this.backgroundColor = backgroundColor;
        this.showIndicator = showIndicator;
        this.isSticky = isSticky;
        this.centered = centered;
        this.onTabSelected = onTabSelected;
        this.onTabVisible = onTabVisible;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The caller's Composer and unboxed int go after the three stored flags. A null second
        // argument fails on unboxing, and a non-Composer first argument fails on the cast.
        return TabBarKt.invokeTabBar(this.tabs, this.modifier, this.selectedTextStyle, this.unselectedTextStyle, this.selectedTabId, this.onBackClick, this.showDivider, this.listState, this.scrollable, this.backgroundColor, this.showIndicator, this.isSticky, this.centered, this.onTabSelected, this.onTabVisible, this.changed, this.changed1, this.defaults, composer, intValue);
    }
}
