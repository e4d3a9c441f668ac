/*
 * Pairs a setting type with an enabled flag that may be null.
 */
package com.welbezo.shared.pointsbetmigration.domain.model

public data class SettingModel(
    val type: SettingType,
    val enabled: Boolean?,
)
