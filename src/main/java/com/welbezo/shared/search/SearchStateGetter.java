/*
 * A zero-argument query over one captured N object. kind picks a helper from the search bar, tab
 * bar, tab container or FanCash details code. Any other kind reads a value directly through the
 * object's fields.
 */
package com.welbezo.shared.search;

import androidx.compose.foundation.lazy.N;

import com.welbezo.shared.ui.components.tabbar.TabBarKt;
import com.welbezo.shared.ui.tabs.TabBarContainerKt;
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.FanCashDetailsScreen;

import kotlin.jvm.functions.Function0;

public final class SearchStateGetter implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final N state;

    public SearchStateGetter(N state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kinds 4 and 5 both call isLastItemVisible. Kinds 6 and up, and all negative values, fall
        // through to the direct field read at the end.
        int i = this.kind;
        if (i == 0) {
            return CardsTopBarSearchBarKt.isScrollingState(this.state);
        }
        if (i == 1) {
            return TabBarKt.hasLayoutItems(this.state);
        }
        if (i == 2) {
            return TabBarContainerKt.isListScrolledToEnd(this.state);
        }
        if (i == 3) {
            return TabBarContainerKt.hasScrollableItems(this.state);
        }
        if (i == 4) {
            return FanCashDetailsScreen.isLastItemVisible(this.state);
        }
        if (i == 5) {
            return FanCashDetailsScreen.isLastItemVisible(this.state);
        }
        // Follows d_2 and then b with no null checks before calling h(), so a null at either step
        // throws NullPointerException.
        return this.state.d_2.b.h();
    }
}
