/*
 * Models which notification, if any, the domain layer reports, as a sealed hierarchy so each kind
 * can be matched exhaustively.
 */
package com.welbezo.shared.notificationservice.domain.actions

import com.welbezo.shared.authentication.domain.models.KycRegStatus
import com.welbezo.shared.featureconfig.domain.model.GeoErrorScreenType
import com.welbezo.shared.featureconfig.domain.model.ManualNotificationData

sealed class NotificationDomainItem {
    data class ModalNotification(val data: ManualNotificationData) : NotificationDomainItem()
    data class GeoNotification(val errorType: GeoErrorScreenType) : NotificationDomainItem()
    /**
     * Stands for the absence of a notification as a value, so the non-null notifications flow
     * needs no null to signal it.
     */
    data object NoNotification : NotificationDomainItem()
    /**
     * Two items are equal only when both the status and the flag match.
     */
    data class KycNotification(
        val kycStatus: KycRegStatus,
        val hasPurchaseMatch: Boolean,
    ) : NotificationDomainItem()
}
