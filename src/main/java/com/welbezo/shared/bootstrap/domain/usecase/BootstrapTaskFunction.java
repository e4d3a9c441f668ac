/*
 * Defers one of four DefaultPerformBootstrapUseCase description calls until invoke runs, chosen by
 * index, with the single captured argument as input. Index 0 takes a BootstrapPriority, 1 a
 * String, 2 a DomainAppEvents and any other index a DataResult.Error.
 */
package com.welbezo.shared.bootstrap.domain.usecase;

import com.welbezo.shared.appevents.domain.actions.DomainAppEvents;
import com.welbezo.shared.core.DataResult;
import com.welbezo.shared.core.bootstrap.BootstrapPriority;

import kotlin.jvm.functions.Function0;

public final class BootstrapTaskFunction implements Function0 {
    public final int index;
    /**
     * Its runtime type must match the index because invoke casts it without checking. A mismatch
     * throws ClassCastException only when the function is called, not when it is constructed.
     */
    public final Object argument;

    public BootstrapTaskFunction(Object obj, int i) {
        this.index = i;
        this.argument = obj;
    }

    public final Object invoke() {
        switch (this.index) {
            case 0:
                return DefaultPerformBootstrapUseCase$invoke$delegateResults$3.describePriority((BootstrapPriority) this.argument);
            case 1:
                return DefaultPerformBootstrapUseCase.describeTask((String) this.argument);
            case 2:
                return DefaultPerformBootstrapUseCase.describeAppEvent((DomainAppEvents) this.argument);
            default:
                return DefaultPerformBootstrapUseCase.describeError((DataResult.Error) this.argument);
        }
    }
}
