package com.welbezo.shared.commonflags.domain.config

import kotlinx.serialization.Serializable

/**
 * Amount stays plain text such as "$50.00", with its currency symbol included.
 */
@Serializable
data class DepositPreset(
    /** Id of the deposit preset. */
    val id: String,

    /**
     * Amount text of the deposit preset option.
     * May be empty.
     */
    val amount: String,

    /**
     * Indicates whether this preset is selected by default.
     */
    val default: Boolean,
)
