/*
 * Serializable link targets, each carrying a display string in value.
 */
package com.welbezo.shared.kyc.handler

import kotlinx.serialization.Serializable

@Serializable
enum class HyperLinkDestination(val value: String) {
    PRIVACY_POLICY("Privacy Policy")
}
