/*
 * Serializable choice of whether the welcome page is pushed or dismissed.
 */
package com.welbezo.shared.authentication.model

import kotlinx.serialization.Serializable

@Serializable
enum class WelcomePageNavigationType {
    PUSH,
    DISMISS,
}
