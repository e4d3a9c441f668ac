/*
 * Serializable holder for a single nullable entitlement type, kept as a plain string.
 */
package com.welbezo.sportsbook.shared.response

import kotlinx.serialization.Serializable

@Serializable
data class GenericBonusEntitlement(
    val entitlementType: String?
)
