/*
 * Fetches the account's latest big-win (W2G) event, stores it in the repository as the event that
 * needs a W-9, and, when the config yields notification content, sends that notification and
 * tracks a view. The repository's hasFetchedW2GOnLogin flag gates repeat calls: unforced calls do
 * nothing once it is set.
 */
package com.welbezo.shared.w9collection.domain.usecase

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.notificationservice.domain.actions.NotificationServiceDomainActions
import com.welbezo.shared.w9collection.domain.Utils
import com.welbezo.shared.w9collection.domain.analytics.W9Analytics
import com.welbezo.shared.w9collection.domain.data.source.W9CollectionDataSource
import com.welbezo.shared.w9collection.domain.ldConfig.DomainW9CollectionConfigAccess
import com.welbezo.shared.w9collection.domain.repository.W9Repository

internal class DefaultGetLatestW2GEventUseCase(
    private val authActions: AuthenticationDomainActions,
    private val w9Repository: W9Repository,
    private val w9CollectionDataSource: W9CollectionDataSource,
    private val notificationServiceDomainActions: NotificationServiceDomainActions,
    private val w9configAccess: DomainW9CollectionConfigAccess,
    private val w9Analytics: W9Analytics,
) : GetLatestW2GEventUseCase {
    override suspend operator fun invoke(force: Boolean) {
        if (force || !w9Repository.hasFetchedW2GOnLogin) {
            // The flag is set before the user and KYC checks, so a call with no signed-in user or
            // an unverified user still uses up the one unforced attempt.
            w9Repository.hasFetchedW2GOnLogin = true

            val authenticatedUser = authActions.authenticatedUser ?: return
            val kycRegStatus = authenticatedUser.kycRegStatus
            if (!kycRegStatus.isVerified) return

            with(w9CollectionDataSource) {
                // Only a successful result is handled. A failure leaves the repository,
                // notifications and analytics untouched.
                getLatestBigWin(authenticatedUser.accountId).onSuccess { w2GEvent ->
                    w9Repository.setW9RequiredEvent(w2GEvent)
                    val content = Utils.getBigWinContent(w2GEvent, w9configAccess.getW9Config())
                    // Null content skips both the notification and the analytics event, but the
                    // event has already been stored.
                    if (content != null) {
                        notificationServiceDomainActions.sendNotification(content)
                        w9Analytics.trackW9NotificationViewed(w2GEvent.isSportsbook)
                    }
                }
            }
        }
    }
}
