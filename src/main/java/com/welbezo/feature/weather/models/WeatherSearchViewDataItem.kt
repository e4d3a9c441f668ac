package com.welbezo.feature.weather.models

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.StringifiedEquality
import kotlinx.serialization.Serializable

/**
 * Example of a more complex list item UI model that contains a mix of text and actions,
 * representing a weather search result item.
 *
 * @property id The identifier for this item.
 * @property name Displayable text showing the name of the location.
 * @property country Displayable text showing the country of the location.
 * @property itemSelectedAction The action to perform when the item is selected.
 */
@Serializable
data class WeatherSearchViewDataItem(
    val id: String,
    val name: TextItemViewData,
    val country: TextItemViewData,
    val itemSelectedAction: WeatherSearchActionInput,
) : StringifiedEquality {
    /**
     * Only name and country take part; items differing just in id or itemSelectedAction compare
     * equal, so changing those alone is not seen as a change.
     */
    override fun provideEqualityChecks(): List<String> {
        return listOf(
            name.stringify(),
            country.stringify(),
        )
    }
}
