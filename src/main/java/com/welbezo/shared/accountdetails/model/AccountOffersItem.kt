/*
 * Serializable view data for one account offer row, tying its displayed text to the client input
 * it sends.
 */
package com.welbezo.shared.accountdetails.model

import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.model.LinkedTextViewData
import kotlinx.serialization.Serializable

@Serializable
data class AccountOffersItem(
    val title: TextItemViewData? = null,
    val subtitle: LinkedTextViewData,
    val action: AccountDetailsV2ClientInput
)
