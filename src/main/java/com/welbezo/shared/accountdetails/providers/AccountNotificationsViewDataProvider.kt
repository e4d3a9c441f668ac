/*
 * Contract that builds the account notification boxes from three inputs: email verification, an
 * optional KYC banner type and a purchase match flag. Each box is paired with the click input it
 * sends.
 */
package com.welbezo.shared.accountdetails.providers

import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.domain.actions.KycBannerType
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData

interface AccountNotificationsViewDataProvider {
    operator fun invoke(
        isEmailVerified: Boolean,
        kycBannerType: KycBannerType?,
        hasPurchaseMatch: Boolean
    ): List<Pair<ColoredNotificationBoxViewData, AccountDetailsV2ClientInput.AccountNotificationClicked>>
}
