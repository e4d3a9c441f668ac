/*
 * Abstract base with no instance state; it exposes a Companion instance and a PUBLICATION-mode
 * lazy value built from LazyDescriptorFactory with argument 1.
 */
package com.welbezo.feature.weather.models;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

public abstract class WeatherSearchActionInput {
    @NotNull
    public static final WeatherSearchActionInput$Companion Companion = new WeatherSearchActionInput$Companion();
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyDescriptorFactory(1));

    public WeatherSearchActionInput() {
    }
}
