package com.welbezo.domain.weather.repo;

import com.welbezo.shared.core.flow.FlowHelpersKt;

import kotlinx.coroutines.flow.m1;

public final class WeatherUnitRepository {
    /**
     * Starts at CELSIUS; unitFlow is this same object, not a copy.
     */
    public final m1 unitState = FlowHelpersKt.stateFlow(TemperatureUnit.CELSIUS);
    public final m1 unitFlow = unitState;
}
