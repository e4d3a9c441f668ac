/*
 * Describes one limit entry with an id, two texts and a no-argument selection callback.
 */
package com.welbezo.shared.limits.model

data class SetLimitItemViewData(
    val id: Int,
    val title: String,
    val subTitle: String,
    val itemSelected: () -> Unit
)
