/*
 * Kotlinx-serializable response carrying a single Boolean field named linked.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

@Serializable
data class FanCashEmailVerificationResponse(val linked: Boolean)
