/*
 * Temperature units held by WeatherUnitRepository; entries is built once from values(), and
 * getEntries returns that same list.
 */
package com.welbezo.domain.weather.repo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TemperatureUnit {
    CELSIUS,
    FAHRENHEIT;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
