/*
 * Serializable class with no instance fields; its only member is the static Companion instance.
 */
package com.welbezo.feature.weather.interactor;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class WeatherSearchErrorData {
    @NotNull
    public static final WeatherSearchErrorData$Companion Companion = new WeatherSearchErrorData$Companion();
}
