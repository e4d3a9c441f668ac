/*
 * Holds one block of text for a landing page: a title paired with its content.
 */
package com.welbezo.shared.responsiblegaming.domain.model

data class LandingPageSectionData(
    val title: String,
    val content: String
)
