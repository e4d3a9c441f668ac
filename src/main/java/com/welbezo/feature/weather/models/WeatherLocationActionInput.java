/*
 * Abstract base for location action inputs that carries a type string. The no-argument constructor
 * fixes type to "ToggleTemperature", and the other constructor takes any string. serializerLazy
 * holds a PUBLICATION-mode lazy value.
 */
package com.welbezo.feature.weather.models;

import coil.g;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

public abstract class WeatherLocationActionInput {
    @NotNull
    public static final WeatherLocationActionInput$Companion Companion = new WeatherLocationActionInput$Companion();
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new g(28));

    public final String type;

    public WeatherLocationActionInput(String type) {
        this.type = type;
    }

    public WeatherLocationActionInput() {
        this.type = "ToggleTemperature";
    }
}
