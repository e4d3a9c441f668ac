/*
 * Supplies, on invocation, a message text that embeds the forced update's geo token.
 */
package com.welbezo.shared.location.domain

import com.welbezo.shared.location.domain.data.source.GeoForceUpdate

class ForcedUpdateMessage(
    private val update: GeoForceUpdate,
) : () -> String {
    override fun invoke(): String {
        return "VelveTec Forced with AtsToken ${update.atsGeoToken}"
    }
}
