/*
 * Forwards the betslip deep link selections, the raw link value and the error callback unchanged
 * to the repository. It adds no filtering or error handling of its own.
 */
package com.welbezo.shared.deeplink.usecases

import com.welbezo.shared.deeplink.repositories.BetslipDeepLinkRepository
import com.welbezo.shared.notificationservice.domain.actions.NotificationData

class DefaultHandleBetslipDeeplinkUseCase(
    private val betslipDeepLinkRepository: BetslipDeepLinkRepository,
) : HandleBetslipDeeplinkUseCase {
    override suspend operator fun invoke(
        deeplinkData: List<BetslipDeeplinkData>,
        value: String?,
        onError: (NotificationData) -> Unit,
    ) {
        betslipDeepLinkRepository.setBetslipDeepLink(deeplinkData, value, onError)
    }
}
