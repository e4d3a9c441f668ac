/*
 * Describes the active-promotions JSON as a nullable list of entitlements, each with an optional
 * type and bonus.
 */
package com.welbezo.shared.api.ats.model.promotions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActivePromotionsResponse(
    @SerialName("entitlements")
    val entitlements: List<Entitlement>?,
) {
    @Serializable
    data class Entitlement(
        val bonus: Bonus?,
        val entitlementType: String?,
    )

    /**
     * A bonus object without an id fails to decode, since id is non-null with no default.
     */
    @Serializable
    data class Bonus(
        val id: Int,
        val bonusCode: String?,
    )
}
