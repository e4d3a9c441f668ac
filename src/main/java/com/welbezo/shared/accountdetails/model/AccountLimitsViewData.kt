/*
 * Serializable view data for an account limits section: a title defaulting to "Limits", an
 * optional subtitle with icon, and limit rows.
 */
package com.welbezo.shared.accountdetails.model

import com.welbezo.shared.core.commonui.CommonIcon
import kotlinx.serialization.Serializable

@Serializable
data class AccountLimitsViewData(
    val title: String = "Limits",
    val subtitle: String? = null,
    val subtitleIcon: CommonIcon = CommonIcon.NONE,
    val items: List<AccountLimitItemViewData>
)
