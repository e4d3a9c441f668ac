/*
 * Declares the contract for passing betslip deep links in and signalling that bootstrap has
 * finished, with errors reported through a callback.
 */
package com.welbezo.shared.deeplink.repositories

import com.welbezo.shared.deeplink.usecases.BetslipDeeplinkData
import com.welbezo.shared.notificationservice.domain.actions.NotificationData

interface BetslipDeepLinkRepository {
    fun setBetslipDeepLink(
        deepLink: List<BetslipDeeplinkData>,
        value: String?,
        onError: (NotificationData) -> Unit,
    )
    fun setBootstrapped()
}
