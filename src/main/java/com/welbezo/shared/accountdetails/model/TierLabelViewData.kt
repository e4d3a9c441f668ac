/*
 * Serializable view data for a tier label: a required amount text group and
 * AccountDetailsV2ClientInput action, plus a nullable tier text item.
 */
package com.welbezo.shared.accountdetails.model

import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import kotlinx.serialization.Serializable

@Serializable
public data class TierLabelViewData(
    val tier: TextItemViewData?,
    val amount: TextGroupViewData,
    val action: AccountDetailsV2ClientInput,
)
