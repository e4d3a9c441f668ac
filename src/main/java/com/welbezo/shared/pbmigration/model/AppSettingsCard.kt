/*
 * A titled card that groups an ordered list of app setting rows.
 */
package com.welbezo.shared.pbmigration.model

data class AppSettingsCard(
    val title: String,
    val settings: List<AppSetting>,
)
