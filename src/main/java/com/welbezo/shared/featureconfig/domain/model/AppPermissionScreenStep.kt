/*
 * Serializable step holding an image URL and three text fields.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

/**
 * Decoding still requires the deprecated text field, while textHtml and textMd default to null.
 */
@Serializable
data class AppPermissionScreenStep(
    val imageUrl: String,
    @Deprecated("text is deprecated")
    val text: String,
    val textHtml: String? = null,
    val textMd: String? = null,
)
