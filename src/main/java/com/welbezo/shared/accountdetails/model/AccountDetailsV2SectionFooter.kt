/*
 * Serializable section footer holding a single end button whose action is typed as an
 * AccountDetailsV2ClientInput.
 */
package com.welbezo.shared.accountdetails.model

import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.commonui.components.ButtonWithAction
import kotlinx.serialization.Serializable

@Serializable
data class AccountDetailsV2SectionFooter(
    val endButton: ButtonWithAction<AccountDetailsV2ClientInput>,
)
