/*
 * Serializable set of icons a success screen can show, holding a single checkmark value.
 */
package com.welbezo.shared.mfaenrollment.model

import kotlinx.serialization.Serializable

@Serializable
enum class MFASuccessScreenIcon{
    SUCCESS_CHECKMARK
}
