/*
 * Confirmation text for a limit action. Both variants hold the same four fields, so only the
 * variant type tells which action is meant.
 */
package com.welbezo.shared.limits.model

sealed class LimitActionViewData {

    data class DeleteAction(
        val title: String,
        val subTitle: String,
        val confirmButtonText: String,
        val keepButtonText: String
    ): LimitActionViewData()


    data class CancelUpdateAction(
        val title: String,
        val subTitle: String,
        val confirmButtonText: String,
        val keepButtonText: String,
    ): LimitActionViewData()

}
