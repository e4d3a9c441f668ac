/*
 * Empty final class with no fields or methods.
 */
package com.welbezo.feature.weather.actions;

public final class WeatherAction {
}
