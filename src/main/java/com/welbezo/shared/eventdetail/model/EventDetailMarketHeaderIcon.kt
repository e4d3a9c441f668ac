/*
 * Lists the icons a market header can show: none, or SGP.
 */
package com.welbezo.shared.eventdetail.model

enum class EventDetailMarketHeaderIcon {
    NONE,
    SGP,
}
