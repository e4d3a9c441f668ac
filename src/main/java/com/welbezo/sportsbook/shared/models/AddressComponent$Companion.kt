/*
 * Returns AddressComponentSerializer whenever a serializer for AddressComponent is asked for here.
 */
package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.KSerializer

class `AddressComponent$Companion` {
    fun serializer(): KSerializer<AddressComponent> = AddressComponentSerializer
}
