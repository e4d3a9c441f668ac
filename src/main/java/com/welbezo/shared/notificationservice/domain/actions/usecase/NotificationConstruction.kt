/*
 * Builds single notification domain items from authentication, feature-config and geolocation
 * inputs, returning null when a notification does not apply; only the KYC check reads the injected
 * feature config.
 */
package com.welbezo.shared.notificationservice.domain.actions.usecase

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations
import com.welbezo.shared.location.domain.GeoVerificationStatus
import com.welbezo.shared.notificationservice.domain.actions.NotificationDomainItem

class NotificationConstruction(
    private val featureConfigDomainActions: FeatureConfigDomainActions
) {

    fun getKycNotification(
        auth: AuthenticationStatus,
        hasPurchaseMatch: Boolean
    ): NotificationDomainItem? {
        // A null configuration set or a null flag counts as false, which allows the KYC
        // notification.
        val kycUnverifiedFlag = featureConfigDomainActions.configurationsNullable?.kycUnverifiedV2 ?: false
        // Requires an authenticated user with unverified KYC and the flag off; a true flag gives
        // null whatever the status.
        return if (!kycUnverifiedFlag &&
            auth !is AuthenticationStatus.NotAuthenticated &&
            auth is AuthenticationStatus.Authenticated &&
            !auth.kycRegStatus.isVerified
        ) {
            NotificationDomainItem.KycNotification(
                auth.kycRegStatus,
                hasPurchaseMatch
            )
        } else null
    }

    fun getFeatureConfigNotification(
        configs: AvailableConfigurations
    ): NotificationDomainItem? {
        // An enabled banner without notification data still yields null.
        return if (configs.manualNotificationBanner.enabled) {
            configs.manualNotificationBanner.notificationData?.let {
                NotificationDomainItem.ModalNotification(
                    it
                )
            }
        } else null
    }

    /**
     * Only an Error with a state code produces a notification; any other status, or null, yields
     * null.
     */
    fun getGeoNotification(status: GeoVerificationStatus?): NotificationDomainItem? =
        (status as? GeoVerificationStatus.GeoVerificationWithStateCode.Error)?.let {
            NotificationDomainItem.GeoNotification(it.geoErrorType)
        }

}
