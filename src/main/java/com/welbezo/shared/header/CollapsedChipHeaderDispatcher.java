/*
 * Turns a single-argument call into one of four header callbacks, three handling a tab selection
 * action and one reacting to a layout value, using three stored objects whose roles depend on the
 * constructor used.
 */
package com.welbezo.shared.header;

import androidx.compose.foundation.lazy.N;
import androidx.compose.runtime.q0;
import androidx.compose.ui.layout.w;
import androidx.compose.ui.unit.b;

import com.welbezo.shared.core.cards.ScreenInputAction;

import kotlin.jvm.functions.Function1;

public final class CollapsedChipHeaderDispatcher implements Function1 {
    public final int index;

    /**
     * Holds the first callback for indices 0 to 2, or the first q0 value when built with the
     * second constructor.
     */
    public final Object primary;

    public final Object state;

    public final Object secondary;

    /**
     * Only indices 0, 1 and 2 fit this constructor, because any other index reaches the default
     * branch, whose casts expect the second constructor's layout and fail on callbacks.
     */
    public CollapsedChipHeaderDispatcher(Function1 function1, N listState, Function1 function12, int i) {
        this.index = i;
        this.primary = function1;
        this.state = listState;
        this.secondary = function12;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return EventCollapsableHeaderKt$EventCollapsableHeader$5$1$3.onTabSelectedAction((Function1) this.primary, (N) this.state, (Function1) this.secondary, (ScreenInputAction) obj);
            case 1:
                return EventCollapsableHeaderKt$EventCollapsableHeader$5$1$3.onTabSelectionAction((Function1) this.primary, (N) this.state, (Function1) this.secondary, (ScreenInputAction) obj);
            case 2:
                return EventCollapsableHeaderKt.onTabSelectionAction((Function1) this.primary, (N) this.state, (Function1) this.secondary, (ScreenInputAction) obj);
            default:
                return CollapsedEventChipHeaderKt.onHeaderSizeChanged((q0) this.primary, (b) this.secondary, (q0) this.state, (w) obj);
        }
    }

    public CollapsedChipHeaderDispatcher(b density, q0 q0Var, q0 q0Var2) {
        this.index = 3;
        this.primary = q0Var;
        this.secondary = density;
        this.state = q0Var2;
    }
}
