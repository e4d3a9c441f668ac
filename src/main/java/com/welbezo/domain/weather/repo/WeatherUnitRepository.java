/*
 * Holds the chosen temperature unit as a state flow starting at CELSIUS; unitFlow refers to the
 * same flow object, so a write through either field is seen by both.
 */
package com.welbezo.domain.weather.repo;

import com.welbezo.shared.core.flow.FlowHelpersKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class WeatherUnitRepository {
    public final MutableStateFlow<TemperatureUnit> unitState = FlowHelpersKt.stateFlow(TemperatureUnit.CELSIUS);
    public final MutableStateFlow<TemperatureUnit> unitFlow = unitState;
}
