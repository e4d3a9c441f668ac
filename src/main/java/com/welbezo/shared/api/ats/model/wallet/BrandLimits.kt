/*
 * Serializable wrapper holding a list of Limit values under the key "limits".
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
public data class BrandLimits(val limits: List<Limit>)
