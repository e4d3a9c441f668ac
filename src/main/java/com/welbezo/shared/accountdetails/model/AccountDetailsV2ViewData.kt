/*
 * Describes the serializable state of the account details screen. Every interactive part is typed
 * on AccountDetailsV2ClientInput, so it can only emit that input family, and the support button is
 * narrowed to the SupportClicked case.
 */
package com.welbezo.shared.accountdetails.model

import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.commonui.HeaderImage
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import kotlinx.serialization.Serializable

/**
 * Only headerImage has a default, so serialized data may leave it out and it decodes as null;
 * every other field is required.
 */
@Serializable
public data class AccountDetailsV2ViewData(
    val navigationButton: NavigationButtonViewData<AccountDetailsV2ClientInput>,
    val title: TextItemViewData,
    val headerImage: HeaderImage? = null,
    val supportButton: ButtonWithAction<AccountDetailsV2ClientInput.SupportClicked>,
    val options: AccountDetailsV2Options,
    val walletViewData: WalletCardViewData<AccountDetailsV2ClientInput>,
    val sections: List<AccountDetailsV2Section>,
    val logoutButton: ButtonWithAction<AccountDetailsV2ClientInput>,
    val notifications: NotificationViewData,
)
