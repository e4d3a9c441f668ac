/*
 * A serializable body with one required approved flag; it has no default, so decoding fails when
 * the key is missing.
 */
package com.welbezo.shared.api.ats.model.limits

import kotlinx.serialization.Serializable

@Serializable
data class LimitApprovalPayload (
    val approved: Boolean,
)
