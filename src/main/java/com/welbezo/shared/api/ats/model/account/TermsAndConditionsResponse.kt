/*
 * Kotlinx-serializable model of a terms-and-conditions reply; fields default to null when absent,
 * except rgLimitsNotice, which has no default and so must be present when decoding.
 */
package com.welbezo.shared.api.ats.model.account

import kotlinx.serialization.Serializable

@Serializable
data class TermsAndConditionsResponse(
    val segmentCode: String? = null,
    val language: String? = null,
    val text: String? = null,
    val version: String? = null,
    val rgLimitsNotice: RGLimitsNotice
) {
    /**
     * Each flag is null when the payload omits it, so callers must handle null as well as true and
     * false.
     */
    @Serializable
    data class RGLimitsNotice(
        val showAfterLogin: Boolean? = null,
        val showBeforeFirstWager: Boolean? = null,
        val showBeforeFirstDeposit: Boolean? = null,
    )
}
