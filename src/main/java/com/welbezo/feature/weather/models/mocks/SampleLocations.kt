package com.welbezo.feature.weather.models.mocks

import com.welbezo.domain.weather.models.WeatherSearchItem
import com.welbezo.feature.weather.models.SearchResultClicked
import com.welbezo.feature.weather.models.WeatherSearchScreenData
import com.welbezo.feature.weather.models.WeatherSearchViewDataItem
import com.welbezo.shared.commonui.components.TextItemViewData

/**
 * Fixed sample data for the weather search screen: four search results, built once when the class
 * loads.
 */
object SampleLocations {
    /**
     * One shared instance, returned to every caller.
     */
    // Each row pairs a row id ("1" to "4") with a city line, a country line and a click action.
    // The click action wraps a WeatherSearchItem that carries its own id string, separate from the
    // row id. Two rows share the country "United States".
    val sampleLocations: WeatherSearchScreenData =
        WeatherSearchScreenData(
            listOf(
                WeatherSearchViewDataItem(
                    "1",
                    TextItemViewData(text = "London"),
                    TextItemViewData(text = "United Kingdom"),
                    SearchResultClicked(WeatherSearchItem("1", "London", "United Kingdom")),
                ),
                WeatherSearchViewDataItem(
                    "2",
                    TextItemViewData(text = "Miami"),
                    TextItemViewData(text = "United States"),
                    SearchResultClicked(WeatherSearchItem("1", "Miami", "United States")),
                ),
                WeatherSearchViewDataItem(
                    "3",
                    TextItemViewData(text = "Winterfell"),
                    TextItemViewData(text = "Westeros"),
                    SearchResultClicked(WeatherSearchItem("1", "Winterfell", "Westeros")),
                ),
                WeatherSearchViewDataItem(
                    "4",
                    TextItemViewData(text = "New York"),
                    TextItemViewData(text = "United States"),
                    SearchResultClicked(WeatherSearchItem("1", "New York", "United States")),
                ),
            ),
        )
}
