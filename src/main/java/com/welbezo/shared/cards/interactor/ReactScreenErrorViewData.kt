/*
 * Serializable title and description text shown on a screen error view.
 */
package com.welbezo.shared.cards.interactor

import kotlinx.serialization.Serializable

@Serializable
data class ReactScreenErrorViewData(
    val title: String,
    val description: String,
)
