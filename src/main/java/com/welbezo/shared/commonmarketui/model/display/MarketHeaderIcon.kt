/*
 * Lists the icon kinds a market header can carry, serializable with kotlinx.serialization.
 */
package com.welbezo.shared.commonmarketui.model.display

import kotlinx.serialization.Serializable

@Serializable
enum class MarketHeaderIcon {
    NONE,
    SGP
}
