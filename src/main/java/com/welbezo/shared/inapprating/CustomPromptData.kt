/*
 * Named prompt values typed as boolean, integer or string, carried in InAppRatingScreenData.
 */
package com.welbezo.shared.inapprating

sealed class CustomPromptData {
    data class BoolValPrompt(val name: String, val value: Boolean) : CustomPromptData()
    data class IntValPrompt(val name: String, val value: Int) : CustomPromptData()
    data class StringValPrompt(val name: String, val value: String) : CustomPromptData()
}
