/*
 * Named prompt values split by type, so string, int and boolean values stay typed, and these data
 * classes compare by name and value.
 */
package com.welbezo.shared.inapprating.domain.data

sealed class InAppRatingPromptsData {
    data class StringValPrompt(val name: String, val value: String): InAppRatingPromptsData()
    data class IntValPrompt(val name: String, val value: Int): InAppRatingPromptsData()
    data class BoolValPrompt(val name: String, val value: Boolean): InAppRatingPromptsData()
}
