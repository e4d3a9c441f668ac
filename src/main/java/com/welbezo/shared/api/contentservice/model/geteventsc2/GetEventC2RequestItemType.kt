/*
 * Lists the kinds of content one request item can ask for.
 */
package com.welbezo.shared.api.contentservice.model.geteventsc2

enum class GetEventC2RequestItemType {
    FULL_EVENT,
    KEY_MARKETS,
    CURATED_MARKETS,
    MARKET_TYPES,
}
