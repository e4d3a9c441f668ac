/*
 * Defers one of two view-all tap handlers as a Function0, holding the callback, title, view data
 * and q0 value it needs. Id 0 calls onViewAllTap and any other id calls onViewAllToggleTap, both
 * with the same four arguments in the same order. Each invoke returns what the chosen handler
 * returns.
 */
package com.welbezo.shared.ui.markets;

import androidx.compose.runtime.q0;

import com.welbezo.shared.commonmarketui.model.display.TableBetDisplayViewData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TableBetDisplayThunk implements Function0 {
    public final int id;
    public final Function1 onAction;
    public final q0 scrollState;
    public final String title;
    public final TableBetDisplayViewData viewData;

    public TableBetDisplayThunk(Function1 onAction, String title, TableBetDisplayViewData viewData, q0 scrollState, int id) {
        this.id = id;
        this.onAction = onAction;
        this.title = title;
        this.viewData = viewData;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        // Because the default branch catches every id other than 0, passing 1, 2 or -1 selects the
        // toggle handler.
        switch (this.id) {
            case 0:
                return TableBetDisplayComponentKt.onViewAllTap(this.onAction, this.title, this.viewData, this.scrollState);
            default:
                return TableBetDisplayComponentKt.onViewAllToggleTap(this.onAction, this.title, this.viewData, this.scrollState);
        }
    }
}
