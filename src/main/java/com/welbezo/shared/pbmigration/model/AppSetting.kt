/*
 * One app setting row, with its state held as plain text.
 */
package com.welbezo.shared.pbmigration.model

data class AppSetting(
    val id: String,
    val title: String,
    val subtitle: String,
    val state: String,
)
