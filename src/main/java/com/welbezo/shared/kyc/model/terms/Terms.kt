/*
 * Holds one terms document's segment code, language, text and version; every field may be null.
 */
package com.welbezo.shared.kyc.model.terms

data class Terms(
    val segmentCode: String?,
    val language: String?,
    val text: String?,
    val version: String?,
)
