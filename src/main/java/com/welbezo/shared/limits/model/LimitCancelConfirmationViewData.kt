/*
 * Title, subtitle and two button labels for a cancel confirmation.
 */
package com.welbezo.shared.limits.model

data class LimitCancelConfirmationViewData(
    val title: String,
    val subTitle: String,
    val cancelButtonText: String,
    val keepButtonText: String
)
