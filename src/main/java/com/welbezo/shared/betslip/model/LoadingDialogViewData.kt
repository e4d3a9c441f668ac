/*
 * Holds the title and description text for a serializable loading dialog.
 */
package com.welbezo.shared.betslip.model

import kotlinx.serialization.Serializable

@Serializable
data class LoadingDialogViewData(
    val title: String,
    val description: String
)
