/*
 * Serializable model of one account option, pairing its display text and option type with the
 * AccountOptionClicked client input it carries.
 */
package com.welbezo.shared.accountdetails.model

import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.commonui.components.TextGroupViewData
import kotlinx.serialization.Serializable

@Serializable
data class AccountDetailsV2OptionsItem(
    val title: TextGroupViewData,
    val type: AccountDetailsV2OptionType,
    val action: AccountDetailsV2ClientInput.AccountOptionClicked,
)
