/*
 * Serializable quick link entry where a missing icons field decodes to an empty list, and missing
 * chapterId, backgroundColor or foregroundImage fields decode to null.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class QuickLinkItemResponse(
    val label: String,
    val icons: List<String> = emptyList(),
    val id: String,
    val linkType: String,
    val renderId: String,
    val chapterId: String? = null,
    val backgroundColor: String? = null,
    val foregroundImage: String? = null,
)
