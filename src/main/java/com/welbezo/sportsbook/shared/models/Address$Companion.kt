/*
 * Returns AddressSerializer whenever a serializer for Address is asked for here.
 */
package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.KSerializer

class `Address$Companion` {
    fun serializer(): KSerializer<Address> = AddressSerializer
}
