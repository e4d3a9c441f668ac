/*
 * Builds at class load an int table indexed by TemperatureType ordinal that maps CELSIUS to 1 and
 * FAHRENHEIT to 2, leaving other slots at 0.
 */
package com.welbezo.feature.weather.providers;

import com.welbezo.feature.weather.models.TemperatureType;

/** Ordinal mapping used by switches over {@link TemperatureType}. */
public abstract class TemperatureUnitMapping {
    public static final int[] $SwitchMap$com$welbezo$feature$weather$models$TemperatureType;

    static {
        int[] mapping = new int[TemperatureType.values().length];
        try {
            // Each entry has its own try, so a constant missing at run time, which throws
            // NoSuchFieldError, leaves only its own slot at 0.
            mapping[TemperatureType.CELSIUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TemperatureType.FAHRENHEIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welbezo$feature$weather$models$TemperatureType = mapping;
    }
}
