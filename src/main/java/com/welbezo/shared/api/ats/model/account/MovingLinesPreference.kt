/*
 * A serializable enum with three choices, encoded by constant name.
 */
package com.welbezo.shared.api.ats.model.account

import kotlinx.serialization.Serializable

@Serializable
enum class MovingLinesPreference {
    ALL,
    IN_FAVOR,
    NONE
}
