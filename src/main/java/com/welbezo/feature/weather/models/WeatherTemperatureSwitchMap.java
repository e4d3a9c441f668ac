/*
 * Builds two ordinal-to-case tables at class load, one for TemperatureType and one for
 * TemperatureUnit, and both map CELSIUS to 1 and FAHRENHEIT to 2. The tables are kept separate
 * because the two enums are distinct types with their own ordinals.
 */
package com.welbezo.feature.weather.models;

import com.welbezo.domain.weather.repo.TemperatureUnit;

public abstract class WeatherTemperatureSwitchMap {
    public static final int[] $SwitchMap$com$welbezo$feature$weather$models$TemperatureType;
    public static final int[] $SwitchMap$com$welbezo$domain$weather$repo$TemperatureUnit;

    static {
        // The array is sized from values(), and a missing constant is skipped through the
        // NoSuchFieldError catch, which leaves its slot at 0.
        int[] typeOrdinals = new int[TemperatureType.values().length];
        try {
            typeOrdinals[TemperatureType.CELSIUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeOrdinals[TemperatureType.FAHRENHEIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$welbezo$feature$weather$models$TemperatureType = typeOrdinals;
        // The same construction is repeated for TemperatureUnit, indexed by that enum's own
        // ordinals.
        int[] unitOrdinals = new int[TemperatureUnit.values().length];
        try {
            unitOrdinals[TemperatureUnit.CELSIUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            unitOrdinals[TemperatureUnit.FAHRENHEIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$welbezo$domain$weather$repo$TemperatureUnit = unitOrdinals;
    }
}
