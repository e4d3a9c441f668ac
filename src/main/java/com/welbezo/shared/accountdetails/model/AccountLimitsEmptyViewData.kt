/*
 * Holds the content shown for the empty account-limits state: a title, a subtitle and one button.
 */
package com.welbezo.shared.accountdetails.model

import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import kotlinx.serialization.Serializable

/**
 * For this class to serialize, TextItemViewData, ButtonWithAction and its
 * AccountDetailsV2ClientInput type argument must all be serializable too.
 */
@Serializable
data class AccountLimitsEmptyViewData(
    val title: TextItemViewData,
    val subtitle: TextItemViewData,
    val button: ButtonWithAction<AccountDetailsV2ClientInput>,
)
