package com.welbezo.feature.weather.models

import com.welbezo.shared.core.StringifiedEquality
import kotlinx.serialization.Serializable

/**
 * Example of a screen UI model for a weather search screen
 * that displays a list of search result view data items.
 *
 * @property results The list of search result items to display.
 */

@Serializable
data class WeatherSearchScreenData(
    val results: List<WeatherSearchViewDataItem>,
): StringifiedEquality {
    /**
     * Equality follows the stringified items in list order, so the same results reordered count as
     * a change.
     */
    override fun provideEqualityChecks(): List<String> {
        return results.map { it.stringify() }
    }
}
