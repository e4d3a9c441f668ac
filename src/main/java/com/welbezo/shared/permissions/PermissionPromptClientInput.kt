/*
 * Events the screen sends to the handler: taps on request or dismiss, the system result for a
 * permission type, and the iOS ad-tracking answer.
 */
package com.welbezo.shared.permissions

sealed class PermissionPromptClientInput {
    enum class Variant {
        VARIANT_1,
        VARIANT_2
    }

    /**
     * Variant, steps and button text default to null, so only type is required.
     */
    data class RequestPermissionClicked(
        val type: PermissionType,
        val variant: Variant? = null,
        val steps: List<String>? = null,
        val buttonText: String? = null
    ): PermissionPromptClientInput()
    data class DismissClicked(
        val type: PermissionType,
        val variant: Variant? = null,
        val steps: List<String>? = null,
        val buttonText: String? = null
    ): PermissionPromptClientInput()
    data class PermissionPromptResult(
        val type: PermissionType,
        val approved: Boolean
    ): PermissionPromptClientInput()

    data class iOSAdTrackingResult(
        val approved: Boolean
    ): PermissionPromptClientInput()
}
