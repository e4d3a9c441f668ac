/*
 * Holds one argument list for two scaffolds, DocsContentScaffoldKt.DocsContentScaffoldUnit and
 * PageSwitcherScaffoldKt.invokePageSwitcherScaffold, and forwards it to one of them when invoked
 * with a composer and a changed value. The choice comes from caseIndex, fixed in the constructor,
 * so each instance always calls the same scaffold.
 */
package com.welbezo.shared.scaffolds;

import androidx.compose.foundation.lazy.N;
import androidx.compose.ui.s;

import com.welbezo.shared.cards.models.CardScreenViewData;
import com.welbezo.shared.cards.models.DealerPage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.o;

public final class DocsPageSwitcherLambda implements Function2 {
    /**
     * 0 selects the docs content scaffold; every other value, for example 1 or -1, selects the
     * page switcher.
     */
    public final int caseIndex;
    public final DealerPage dealerPage;
    public final CardScreenViewData screenViewData;
    public final N lazyListState;
    public final boolean isCollapsed;
    public final s modifier;
    public final Function1 onSelect;
    public final o onScrollEvent;
    public final Function2 onEvent;
    public final Function1 onPageChange;
    public final Function0 onBack;
    public final Function1 onItemClick;
    public final boolean showAdvanced;
    public final Function1 onAction;
    /**
     * pageIndex, tabIndex and itemIndex go last, before composer and changed; because all three
     * are ints, swapping their order compiles but mixes up the values.
     */
    public final int pageIndex;
    public final int tabIndex;
    public final int itemIndex;

    /**
     * Takes caseIndex after the forwarded values and stores each argument without checks, so nulls
     * reach the scaffold as given.
     */
    public DocsPageSwitcherLambda(
            DealerPage dealerPage,
            CardScreenViewData screenViewData,
            N lazyListState,
            boolean isCollapsed,
            s modifier,
            Function1 onSelect,
            o onScrollEvent,
            Function2 onEvent,
            Function1 onPageChange,
            Function0 onBack,
            Function1 onItemClick,
            boolean showAdvanced,
            Function1 onAction,
            int pageIndex,
            int tabIndex,
            int itemIndex,
            int caseIndex
    ) {
        this.caseIndex = caseIndex;
        this.dealerPage = dealerPage;
        this.screenViewData = screenViewData;
        this.lazyListState = lazyListState;
        this.isCollapsed = isCollapsed;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.onScrollEvent = onScrollEvent;
        this.onEvent = onEvent;
        this.onPageChange = onPageChange;
        this.onBack = onBack;
        this.onItemClick = onItemClick;
        this.showAdvanced = showAdvanced;
        this.onAction = onAction;
        this.pageIndex = pageIndex;
        this.tabIndex = tabIndex;
        this.itemIndex = itemIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (caseIndex) {
            case 0: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) p1;
                // p1 and p2 are cast before the call; a null p2 throws NullPointerException on
                // unboxing, before either scaffold runs.
                int changed = (Integer) p2;
                // Both branches pass the same sixteen captured values in the same order, and the
                // scaffold's return value becomes invoke's result.
                return DocsContentScaffoldKt.DocsContentScaffoldUnit(
                        dealerPage, screenViewData, lazyListState, isCollapsed, modifier, onSelect,
                        onScrollEvent, onEvent, onPageChange, onBack, onItemClick, showAdvanced,
                        onAction, pageIndex, tabIndex, itemIndex, composer, changed
                );
            }
            default: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) p1;
                int changed = (Integer) p2;
                return PageSwitcherScaffoldKt.invokePageSwitcherScaffold(
                        dealerPage, screenViewData, lazyListState, isCollapsed, modifier, onSelect,
                        onScrollEvent, onEvent, onPageChange, onBack, onItemClick, showAdvanced,
                        onAction, pageIndex, tabIndex, itemIndex, composer, changed
                );
            }
        }
    }
}
