/*
 * Holds display data for one account limit row, serializable through kotlinx.serialization
 * together with its nested icon and color values.
 */
package com.welbezo.shared.accountdetails.model

import com.welbezo.shared.commonui.components.IconViewData
import kotlinx.serialization.Serializable

/**
 * Decoded input may omit header and titleTrailingIcon, which then default to null; every other
 * property is required.
 */
@Serializable
data class AccountLimitItemViewData(
    val id: Int,
    val header: String? = null,
    val title: String,
    val titleTrailingIcon: IconViewData.Local? = null,
    val amount: String,
    val percent: Float,
    val progressBarShown: Boolean,
    val color: AccountLimitItemColor
)
