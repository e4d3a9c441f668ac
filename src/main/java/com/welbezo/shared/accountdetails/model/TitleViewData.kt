/*
 * Serializable view data pairing a title text group with an AccountDetailsV2ClientInput action;
 * neither field may be null.
 */
package com.welbezo.shared.accountdetails.model

import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.commonui.components.TextGroupViewData
import kotlinx.serialization.Serializable

@Serializable
public data class TitleViewData(
    val title: TextGroupViewData,
    val action: AccountDetailsV2ClientInput,
)
