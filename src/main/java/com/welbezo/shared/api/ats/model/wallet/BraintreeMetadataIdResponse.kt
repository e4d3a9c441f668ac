/*
 * Response holding a nullable client metadata id and nullable error text.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
data class BraintreeMetadataIdResponse (
    val clientMetadataId: String?,
    val error: String?
)
