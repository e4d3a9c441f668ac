package com.welbezo.domain.weather.repo;

import com.launchdarkly.sdk.android.O;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

/**
 * WeatherTemperatureSwitchMap maps CELSIUS to 1 and FAHRENHEIT to 2.
 */
public enum TemperatureUnit {
    CELSIUS,
    FAHRENHEIT;

    private static final EnumEntries entries = O.w(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
