/*
 * Packs the arguments for either ParlayBuilderScaffoldKt.invokeScaffoldLambda or
 * MyBetsScreenKt.invokeMyBetsScreen into one class and replays them when invoked with a composer
 * and a changed value. Each constructor fixes caseIndex: the one taking a CardScreenDisplayContent
 * sets 1 and routes to the My Bets screen, and the one taking a DealerPage.ParlayBuilder sets 0
 * and routes to the parlay builder scaffold. Fields whose type differs between the two targets are
 * declared as Object or Function, and invoke casts them back to the type its branch expects.
 * Because caseIndex and those fields are set together and never change, each branch's casts match
 * what its constructor stored.
 */
package com.welbezo.shared.scaffolds;

import androidx.compose.foundation.lazy.N;
import androidx.compose.ui.s;

import com.welbezo.shared.cards.interactor.ScreenConsumerAction;
import com.welbezo.shared.cards.models.CardScreenDisplayContent;
import com.welbezo.shared.cards.models.CardScreenViewData;
import com.welbezo.shared.cards.models.CardTopBarDisplay;
import com.welbezo.shared.cards.models.DealerPage;
import com.welbezo.shared.commonui.navigation.NavigationPath;
import com.welbezo.shared.screens.MyBetsScreenKt;
import com.welbezo.shared.viewmodels.SearchBarViewModel;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.o;

public final class ParlayOrMyBetsScreenLambda implements Function2 {
    /**
     * Set only by the constructors, never from a parameter: 0 for the parlay builder and 1 for the
     * My Bets screen.
     */
    public final int caseIndex;
    /**
     * Holds a CardScreenDisplayContent when caseIndex is 1, or a DealerPage.ParlayBuilder when it
     * is 0.
     */
    public final Object content;
    public final boolean showFilter;
    public final Function1 onSelect;
    public final s modifier;
    public final boolean isLoading;
    public final N lazyListState;
    public final Function1 onClick;
    public final Function0 onBack;
    public final o onScrollEvent;
    public final Function2 onEvent;
    public final Function1 onChange;
    /**
     * Holds a CardTopBarDisplay when caseIndex is 1, or a CardScreenViewData when it is 0.
     */
    public final Object displayData;
    public final Function0 onRetry;
    public final kotlin.jvm.functions.l onScroll;
    public final ScreenConsumerAction.UpdateSearchQuery searchQuery;
    public final boolean isEmpty;
    /**
     * Declared as Function so it can hold the l-typed callback of the first constructor or the
     * Function1 of the second.
     */
    public final Function onPlayer;
    public final Function0 onReload;
    /**
     * Holds a Function2 when caseIndex is 1, or a NavigationPath when it is 0; the two values
     * share only Object as a type.
     */
    public final Object secondaryContent;
    public final boolean hasNext;
    public final Function1 onTab;
    public final SearchBarViewModel searchBar;
    public final int firstIndex;
    public final int secondIndex;
    public final int thirdIndex;
    public final int fourthIndex;

    /**
     * Builds the My Bets screen variant; its parameters follow the argument order of the
     * invokeMyBetsScreen call in invoke, which differs from the parlay constructor's order.
     */
    public ParlayOrMyBetsScreenLambda(
            CardScreenDisplayContent content,
            boolean showFilter,
            Function1 onSelect,
            s modifier,
            boolean isLoading,
            N lazyListState,
            Function1 onClick,
            Function0 onBack,
            o onScrollEvent,
            Function2 onEvent,
            Function1 onChange,
            CardTopBarDisplay displayData,
            Function0 onRetry,
            kotlin.jvm.functions.l onScroll,
            ScreenConsumerAction.UpdateSearchQuery searchQuery,
            boolean isEmpty,
            kotlin.jvm.functions.l onPlayer,
            Function0 onReload,
            Function2 secondaryContent,
            boolean hasNext,
            Function1 onTab,
            SearchBarViewModel searchBar,
            int firstIndex,
            int secondIndex,
            int thirdIndex,
            int fourthIndex
    ) {
        // Fixed at 1 so that invoke takes the default branch.
        this.caseIndex = 1;
        this.content = content;
        this.showFilter = showFilter;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.isLoading = isLoading;
        this.lazyListState = lazyListState;
        this.onClick = onClick;
        this.onBack = onBack;
        this.onScrollEvent = onScrollEvent;
        this.onEvent = onEvent;
        this.onChange = onChange;
        this.displayData = displayData;
        this.onRetry = onRetry;
        this.onScroll = onScroll;
        this.searchQuery = searchQuery;
        this.isEmpty = isEmpty;
        this.onPlayer = onPlayer;
        this.onReload = onReload;
        this.secondaryContent = secondaryContent;
        this.hasNext = hasNext;
        this.onTab = onTab;
        this.searchBar = searchBar;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.thirdIndex = thirdIndex;
        this.fourthIndex = fourthIndex;
    }

    /**
     * Builds the parlay builder variant; the same fields are filled in the order
     * invokeScaffoldLambda receives them, so a field's position here often differs from its
     * position in the other constructor.
     */
    public ParlayOrMyBetsScreenLambda(
            DealerPage.ParlayBuilder content,
            CardScreenViewData displayData,
            N lazyListState,
            boolean showFilter,
            s modifier,
            ScreenConsumerAction.UpdateSearchQuery searchQuery,
            boolean isLoading,
            boolean isEmpty,
            Function1 onSelect,
            Function1 onClick,
            Function0 onBack,
            Function0 onRetry,
            Function1 onChange,
            Function0 onReload,
            kotlin.jvm.functions.l onScroll,
            Function1 onTab,
            Function2 onEvent,
            o onScrollEvent,
            SearchBarViewModel searchBar,
            boolean hasNext,
            Function1 onPlayer,
            NavigationPath secondaryContent,
            int firstIndex,
            int secondIndex,
            int thirdIndex,
            int fourthIndex
    ) {
        // 0 selects the parlay builder branch in invoke.
        this.caseIndex = 0;
        this.content = content;
        this.displayData = displayData;
        this.lazyListState = lazyListState;
        this.showFilter = showFilter;
        this.modifier = modifier;
        this.searchQuery = searchQuery;
        this.isLoading = isLoading;
        this.isEmpty = isEmpty;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onChange = onChange;
        this.onReload = onReload;
        this.onScroll = onScroll;
        this.onTab = onTab;
        this.onEvent = onEvent;
        this.onScrollEvent = onScrollEvent;
        this.searchBar = searchBar;
        this.hasNext = hasNext;
        this.onPlayer = onPlayer;
        // In this variant secondaryContent carries the NavigationPath, which invoke casts back
        // before passing it as the twenty-second argument.
        this.secondaryContent = secondaryContent;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.thirdIndex = thirdIndex;
        this.fourthIndex = fourthIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // caseIndex is only ever 0 or 1 because both constructors hard-code it, so the default
        // branch handles exactly the objects built by the first constructor.
        switch (caseIndex) {
            case 0: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) p1;
                // p1 and p2 are cast the same way in both branches; a null p2 throws
                // NullPointerException while unboxing.
                int changed = (Integer) p2;
                // The four casts recover content, displayData, onPlayer and secondaryContent as
                // stored by the second constructor; a null field passes its cast and reaches the
                // scaffold as null.
                return ParlayBuilderScaffoldKt.invokeScaffoldLambda(
                        (DealerPage.ParlayBuilder) content,
                        (CardScreenViewData) displayData,
                        lazyListState,
                        showFilter,
                        modifier,
                        searchQuery,
                        isLoading,
                        isEmpty,
                        onSelect,
                        onClick,
                        onBack,
                        onRetry,
                        onChange,
                        onReload,
                        onScroll,
                        onTab,
                        onEvent,
                        onScrollEvent,
                        searchBar,
                        hasNext,
                        (Function1) onPlayer,
                        (NavigationPath) secondaryContent,
                        firstIndex,
                        secondIndex,
                        thirdIndex,
                        fourthIndex,
                        composer,
                        changed
                );
            }
            default: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) p1;
                int changed = (Integer) p2;
                // Casts the same four fields back to the first constructor's types; the argument
                // order here mirrors that constructor's parameter list exactly.
                return MyBetsScreenKt.invokeMyBetsScreen(
                        (CardScreenDisplayContent) content,
                        showFilter,
                        onSelect,
                        modifier,
                        isLoading,
                        lazyListState,
                        onClick,
                        onBack,
                        onScrollEvent,
                        onEvent,
                        onChange,
                        (CardTopBarDisplay) displayData,
                        onRetry,
                        onScroll,
                        searchQuery,
                        isEmpty,
                        (kotlin.jvm.functions.l) onPlayer,
                        onReload,
                        (Function2) secondaryContent,
                        hasNext,
                        onTab,
                        searchBar,
                        firstIndex,
                        secondIndex,
                        thirdIndex,
                        fourthIndex,
                        composer,
                        changed
                );
            }
        }
    }
}
