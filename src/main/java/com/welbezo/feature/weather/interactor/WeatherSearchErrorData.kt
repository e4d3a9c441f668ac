/*
 * Declares an empty serializable type for weather search errors, with no fields.
 */
package com.welbezo.feature.weather.interactor

import kotlinx.serialization.Serializable

@Serializable
class WeatherSearchErrorData
