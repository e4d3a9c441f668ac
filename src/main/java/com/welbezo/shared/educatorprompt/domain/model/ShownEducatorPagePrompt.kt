/*
 * Serializable record of the prompt version last stored for a page.
 */
package com.welbezo.shared.educatorprompt.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ShownEducatorPagePrompt(
    val version: Int
)
