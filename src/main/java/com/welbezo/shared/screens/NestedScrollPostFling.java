/*
 * Captures a toolbar state, a lazy list state and a coroutine scope so the post-fling step of a
 * nested scroll connection can run as a two-argument function. invoke unboxes both Float arguments
 * and passes them, with the captured state, to the league screen or player page fling handler.
 */
package com.welbezo.shared.screens;

import androidx.compose.foundation.lazy.LazyListState;

import com.welbezo.shared.model.CardsToolbarState;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NestedScrollPostFling implements Function2 {
    /**
     * 0 selects the league screen handler; any other value selects the player page one.
     */
    public final int variant;
    public final CardsToolbarState toolbarState;
    public final LazyListState listState;
    public final CoroutineScope coroutineScope;

    public NestedScrollPostFling(CardsToolbarState cardsToolbarState, LazyListState lazyListState, CoroutineScope coroutineScope, int variant) {
        this.variant = variant;
        this.toolbarState = cardsToolbarState;
        this.listState = lazyListState;
        this.coroutineScope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are unboxed with floatValue, so a null or non-Float argument throws
        // before either handler runs.
        switch (this.variant) {
            case 0:
                return LeagueScreenKt$LeagueScreen$nestedScrollConnection$1$1$onPostFling$2.handleFling(this.toolbarState, this.listState, this.coroutineScope, ((Float) obj).floatValue(), ((Float) obj2).floatValue());
            default:
                return PlayerPageScreenKt$PlayerPageScreen$nestedScrollConnection$1$1$onPostFling$2.handleFling(this.toolbarState, this.listState, this.coroutineScope, ((Float) obj).floatValue(), ((Float) obj2).floatValue());
        }
    }
}
