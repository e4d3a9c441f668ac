/*
 * Declares an empty final class with no fields or methods.
 */
package com.welbezo.feature.weather.providers;

public final class WeatherProviderSupport {}
