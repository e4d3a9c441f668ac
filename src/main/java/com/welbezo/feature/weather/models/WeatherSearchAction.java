/*
 * Abstract base carrying a type string; the no-argument constructor sets it to "Navigation".
 * serializerLazy holds a PUBLICATION-mode lazy value built from LazyDescriptorFactory with
 * argument 0.
 */
package com.welbezo.feature.weather.models;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

public abstract class WeatherSearchAction {
    @NotNull
    public static final WeatherSearchAction$Companion Companion = new WeatherSearchAction$Companion();
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyDescriptorFactory(0));

    public final String type;

    public WeatherSearchAction(String type) {
        this.type = type;
    }

    public WeatherSearchAction() {
        this.type = "Navigation";
    }
}
