/*
 * Serializable set of discover tab kinds; BROWSE is kept but deprecated.
 */
package com.welbezo.shared.commonpromotionui

import kotlinx.serialization.Serializable

@Serializable
enum class DiscoverTabType {
    @Deprecated("BROWSE is deprecated")
    BROWSE,
    DISCOVER,
    PROMOS,
    CASINO,
}
