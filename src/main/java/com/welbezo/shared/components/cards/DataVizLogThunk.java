/*
 * Curries a data visualization logger and an id into a function of one DataVizLogType. Variant 0
 * forwards the type as an event log, and any other variant as a bet log. Both go through
 * MyBetsCardKt with the same id.
 */
package com.welbezo.shared.components.cards;

import com.welbezo.shared.ui.models.DataVizLogType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DataVizLogThunk implements Function1 {
    public final int variant;
    public final Function2 dataVizLog;
    public final String id;

    public DataVizLogThunk(Function2 function2, String str, int i8) {
        this.variant = i8;
        this.dataVizLog = function2;
        this.id = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return switch (this.variant) {
            case 0 -> MyBetsCardKt.forwardEventDataVizLog(this.dataVizLog, this.id, (DataVizLogType) obj);
            default -> MyBetsCardKt.forwardBetDataVizLog(this.dataVizLog, this.id, (DataVizLogType) obj);
        };
    }
}
