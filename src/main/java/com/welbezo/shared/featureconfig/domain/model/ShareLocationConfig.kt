/*
 * Holds serializable share-button settings. getShareButtonLocation turns the free-form location
 * string into the enum, and both fields take their defaults when absent.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ShareLocationConfig(
    val enabled: Boolean = false,
    val location: String = "HEADER"
) {
    // Unknown location values fall back to HEADER
    fun getShareButtonLocation(): ShareButtonLocation = when (location) {
        "HEADER" -> ShareButtonLocation.HEADER
        "BOTTOM_BUTTON" -> ShareButtonLocation.BOTTOM_BUTTON
        else -> ShareButtonLocation.HEADER
    }

    companion object {
        /**
         * Nested in the companion object, so its full name includes Companion.
         */
        enum class ShareButtonLocation {
            HEADER,
            BOTTOM_BUTTON
        }
    }
}
