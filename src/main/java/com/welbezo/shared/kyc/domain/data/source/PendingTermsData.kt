/*
 * Pending terms payload in which every field is nullable and both top-level fields default to
 * null.
 */
package com.welbezo.shared.kyc.domain.data.source

data class PendingTermsData(
    val termsData: TermsData? = null,
    val showRGLimitsNotice: Boolean? = null
) {
    data class TermsData(
        val segmentCode: String?,
        val language: String?,
        val text: String?,
        val version: String?
    )
}
