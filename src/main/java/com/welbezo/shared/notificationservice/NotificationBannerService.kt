/*
 * Exposes the current notification banner as a state publisher and a stream of transient
 * notification items, both started eagerly in the interactor's scope. The banner starts as
 * NoNotification and then follows whatever the provider emits. Items are shared with no replay, so
 * a subscriber gets only items emitted after it registers. Each subscription to the shared item
 * flow waits one second and then asks the domain actions to initialize banner notifications. Tap
 * tracking sends a fixed event name with the tapped notification.
 */
package com.welbezo.shared.notificationservice

import com.welbezo.shared.core.ActionsCorePublisher
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.toActionPublisher
import com.welbezo.shared.core.toCorePublisherWithState
import com.welbezo.shared.notificationservice.domain.actions.NotificationServiceDomainActions
import com.welbezo.shared.notificationservice.models.Notification
import com.welbezo.shared.notificationservice.models.NotificationBanner
import com.welbezo.shared.notificationservice.usecase.GlobalNotificationBannerAnalyticUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

class NotificationBannerService constructor(
    provider: NotificationServiceProvider,
    itemProvider: NotificationItemProvider,
    private val actions: NotificationServiceDomainActions,
    private val notificationBannerTappedUseCase: GlobalNotificationBannerAnalyticUseCase
) :
    CoreInteractor() {

    /**
     * Eager sharing collects the provider immediately, so the latest banner is held even before
     * anyone reads it.
     */
    private val notifications: CorePublisher<NotificationBanner> =
        provider()
            .stateIn(coreViewModelScope, SharingStarted.Eagerly, NotificationBanner.NoNotification)
            .toCorePublisherWithState(coreViewModelScope)

    fun getNotifications(): CorePublisher<NotificationBanner> = notifications

    /**
     * onSubscription runs after the subscriber is registered, so items emitted during or after the
     * delayed initialize call can reach it.
     */
    val notificationItems: ActionsCorePublisher<NotificationItem> =
        itemProvider()
            .shareIn(coreViewModelScope, SharingStarted.Eagerly, 0).onSubscription {
                delay(1000)
                actions.initializeBannerNotifications()
            }.toActionPublisher(coreViewModelScope)

    fun trackNotificationBannerTapped(notification: Notification) {
        notificationBannerTappedUseCase.invoke(
            "global_alert_banner_tapped",
            notification
        )
    }

    companion object : CoreInteractorProvider<NotificationBannerService>(NotificationBannerService::class)
}
