/*
 * Keeps one argument list for two scaffolds and, on each invoke with a composer and a changed
 * value, forwards it to LeagueDetailScaffoldKt.relaunchLeagueDetailScaffold or
 * PlayerPageScaffoldKt.recomposePlayerPageScaffold. The fields are written once in the constructor
 * and only read by invoke, so an instance always replays the same values to the same target.
 */
package com.welbezo.shared.scaffolds;

import androidx.compose.foundation.lazy.N;
import androidx.compose.ui.s;

import com.welbezo.shared.cards.models.CardScreenViewData;
import com.welbezo.shared.commonui.navigation.NavigationPath;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.o;

/**
 * Recomposition lambda shared by LeagueDetailScaffold (case 0) and PlayerPageScaffold.
 */
public final class LeaguePlayerScaffoldLambda implements Function2 {
    /**
     * Any value other than 0, for example 1, 2 or -1, reaches the player page branch; the
     * constructor takes it as its last parameter.
     */
    public final int caseIndex;
    public final CardScreenViewData screenViewData;
    public final N lazyListState;
    /**
     * isActive, isVisible and showHeader are told apart only by position, so reordering any of
     * them needs the same change in the constructor and in both calls in invoke.
     */
    public final boolean isActive;
    public final boolean isVisible;
    public final s modifier;
    public final Function1 onSelect;
    public final Function0 onClick;
    public final Function1 onChange;
    public final Function0 onRefresh;
    public final Function2 onEvent;
    public final o onScrollEvent;
    public final Function1 onFilter;
    public final Function1 onPlayer;
    public final boolean showHeader;
    public final Function1 onNavigate;
    public final NavigationPath navigationPath;
    /**
     * Like the booleans, the three trailing ints share a type, so a swapped order compiles but
     * hands the wrong values to the scaffold.
     */
    public final int firstIndex;
    public final int secondIndex;
    public final int thirdIndex;

    /**
     * No value is checked here; each argument is assigned straight to its field.
     */
    public LeaguePlayerScaffoldLambda(
            CardScreenViewData screenViewData,
            N lazyListState,
            boolean isActive,
            boolean isVisible,
            s modifier,
            Function1 onSelect,
            Function0 onClick,
            Function1 onChange,
            Function0 onRefresh,
            Function2 onEvent,
            o onScrollEvent,
            Function1 onFilter,
            Function1 onPlayer,
            boolean showHeader,
            Function1 onNavigate,
            NavigationPath navigationPath,
            int firstIndex,
            int secondIndex,
            int thirdIndex,
            int caseIndex
    ) {
        this.caseIndex = caseIndex;
        this.screenViewData = screenViewData;
        this.lazyListState = lazyListState;
        this.isActive = isActive;
        this.isVisible = isVisible;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.onChange = onChange;
        this.onRefresh = onRefresh;
        this.onEvent = onEvent;
        this.onScrollEvent = onScrollEvent;
        this.onFilter = onFilter;
        this.onPlayer = onPlayer;
        this.showHeader = showHeader;
        this.onNavigate = onNavigate;
        this.navigationPath = navigationPath;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.thirdIndex = thirdIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (caseIndex) {
            case 0: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) p1;
                // Casting p1 and unboxing p2 happen before either scaffold runs; a null p2 throws
                // NullPointerException.
                int changed = (Integer) p2;
                // Both calls take the same nineteen captured values in one order, and the
                // scaffold's result is returned as is.
                return LeagueDetailScaffoldKt.relaunchLeagueDetailScaffold(
                        screenViewData, lazyListState, isActive, isVisible, modifier,
                        onSelect, onClick, onChange, onRefresh, onEvent, onScrollEvent,
                        onFilter, onPlayer, showHeader, onNavigate, navigationPath,
                        firstIndex, secondIndex, thirdIndex, composer, changed
                );
            }
            default: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) p1;
                int changed = (Integer) p2;
                return PlayerPageScaffoldKt.recomposePlayerPageScaffold(
                        screenViewData, lazyListState, isActive, isVisible, modifier,
                        onSelect, onClick, onChange, onRefresh, onEvent, onScrollEvent,
                        onFilter, onPlayer, showHeader, onNavigate, navigationPath,
                        firstIndex, secondIndex, thirdIndex, composer, changed
                );
            }
        }
    }
}
