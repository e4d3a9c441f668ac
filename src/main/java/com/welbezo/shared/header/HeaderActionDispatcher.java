/*
 * Sends a single argument to one of four static header functions whose names start with ignore,
 * each taking a Boolean, a screen input action or a data-viz log type depending on the index.
 */
package com.welbezo.shared.header;

import com.welbezo.shared.core.cards.ScreenInputAction;
import com.welbezo.shared.ui.models.DataVizLogType;

import kotlin.jvm.functions.Function1;

public final class HeaderActionDispatcher implements Function1 {
    public final int index;

    public HeaderActionDispatcher(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return EventCollapsableHeaderKt$EventCollapsableHeader$5$1$3.ignoreBoolean((Boolean) obj);
            case 1:
                return CollapsedEventChipHeaderKt.ignoreScreenInputAction((ScreenInputAction) obj);
            case 2:
                return TournamentDetailsHeaderComponentKt.ignoreTournamentDataVizLog((DataVizLogType) obj);
            // Indices 2 and 3 both take a DataVizLogType but call different functions, and any
            // index above 2 or below 0 lands on the second one.
            default:
                return TournamentDetailsHeaderComponentKt.ignoreDataVizLog((DataVizLogType) obj);
        }
    }
}
