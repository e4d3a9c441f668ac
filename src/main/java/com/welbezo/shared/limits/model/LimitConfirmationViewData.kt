/*
 * Immutable value holder grouping the text, button list, state and type for one limit confirmation
 * screen.
 */
package com.welbezo.shared.limits.model

/**
 * As a data class, equals, hashCode and copy cover all five constructor properties.
 */
data class LimitConfirmationViewData(
    val title: String,
    val subTitle: String,
    val buttons: List<LimitConfirmationButtonViewData>,
    val state: LimitConfirmationScreenState,
    val type: LimitConfirmationScreenType
)
