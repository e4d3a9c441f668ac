/*
 * Adapts a stored mapper into a one-argument function: each call hands its argument and the mapper
 * to FlowHelpersKt$mapLoadedToViewState$1.mapLoadedValue and returns that result unchanged.
 */
package com.welbezo.shared.core.flow;

import kotlin.jvm.functions.Function1;

public final class MapLoadedToViewStateFunction implements Function1 {
    public final Function1 mapper;

    public MapLoadedToViewStateFunction(Function1 function1) {
        this.mapper = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object viewState;
        viewState = FlowHelpersKt$mapLoadedToViewState$1.mapLoadedValue(obj, this.mapper);
        return viewState;
    }
}
