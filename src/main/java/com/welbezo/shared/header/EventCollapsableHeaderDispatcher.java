/*
 * Binds one callback to one of four header functions chosen by index, three of which receive a
 * layout value to report a height and one of which receives a screen input action.
 */
package com.welbezo.shared.header;

import androidx.compose.ui.layout.w;

import com.welbezo.shared.core.cards.ScreenInputAction;

import kotlin.jvm.functions.Function1;

public final class EventCollapsableHeaderDispatcher implements Function1 {
    public final int index;

    public final Function1 callback;

    public EventCollapsableHeaderDispatcher(Function1 function1, int i) {
        this.index = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return EventCollapsableHeaderKt$EventCollapsableHeader$5$1$3.reportHeight(this.callback, (w) obj);
            case 1:
                return EventCollapsableHeaderKt.reportHeight(this.callback, (w) obj);
            case 2:
                return EventDetailCardHeaderContentKt.reportTrackerContainerHeight(this.callback, (w) obj);
            // Index 3 and any unmatched index expect a ScreenInputAction, so passing a layout
            // value here throws at the cast.
            default:
                return EventDetailCardHeaderContentKt.forwardItemSelected(this.callback, (ScreenInputAction) obj);
        }
    }
}
