/*
 * Serializable request with a required fan id, email and list of selected offer ids.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ChooseYourOwnOfferSelectV2Request(
    @SerialName(value = "fanId")
    public val fanId: kotlin.String,
    @SerialName(value = "email")
    public val email: kotlin.String,
    @SerialName(value = "offerIds")
    public val offerIds: List<kotlin.String>,
)
