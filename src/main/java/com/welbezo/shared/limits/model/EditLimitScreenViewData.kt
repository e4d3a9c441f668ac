/*
 * Immutable display state for one limit edit screen, combining text, a progress bar, an optional
 * alert and action data.
 */
package com.welbezo.shared.limits.model



data class EditLimitScreenViewData(
    val title: String,
    val subTitle: String,
    @Deprecated("")
    val action: LimitAction,
    val alert: String?,
    val leftProgress: String,
    val rightProgress: String,
    val progress: Float,
    val barColor: LimitBarColor,
    val initialLimit: InitialLimitAmountViewData,
    val actionViewData: LimitActionViewData
)
