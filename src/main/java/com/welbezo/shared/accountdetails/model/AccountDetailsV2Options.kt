/*
 * Pairs a section title with its list of option items as one serializable value.
 */
package com.welbezo.shared.accountdetails.model

import com.welbezo.shared.commonui.components.TextItemViewData
import kotlinx.serialization.Serializable

@Serializable
data class AccountDetailsV2Options(
    val title: TextItemViewData,
    val items: List<AccountDetailsV2OptionsItem>
)
