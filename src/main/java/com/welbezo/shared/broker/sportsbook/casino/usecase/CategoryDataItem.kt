/*
 * Serializable category entry with an image, a title and nested lists of routes, read from the
 * JSON key "route".
 */
package com.welbezo.shared.broker.sportsbook.casino.usecase

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CategoryDataItem(

    @SerialName("route")
    val routes: List<List<Route>>,
    val image: String,
    val title: String
)
