/*
 * Describes a section header made of a string id, a title text item and an optional action button.
 */
package com.welbezo.shared.accountdetails.model

import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import kotlinx.serialization.Serializable

/**
 * endButton is nullable, so headers without a button still serialize.
 */
@Serializable
data class AccountDetailsV2SectionHeader(
    val id: String,
    val title: TextItemViewData,
    val endButton: ButtonWithAction<AccountDetailsV2ClientInput>?
)
