package com.welbezo.shared.notificationservice.domain.actions.usecase

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.location.GeoStateLocationRepository
import com.welbezo.shared.notificationservice.domain.actions.NotificationDomainItem
import com.welbezo.shared.xsellpromotion.domain.actions.XSellPromotionDomainActions
import com.welbezo.shared.xsellpromotion.domain.data.source.XSellOffer

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

/**
 * Creates domain items based on the current notification context and conditions.
 * The highest priority notification scenario will be returned to the client.
 * If multiple notification scenarios are active simultaneously, they will be prioritized based on the following order:
 * 1. KYC/Purchase match
 * 2. KYC
 * 3. Geo
 * 4. Feature Config
 * 5. No Notification
 *
 * @property locationRepository The repository used to access location updates.
 * @property authActions The [AuthenticationDomainActions] that utilize the data source associated with the repository of the authentication module.
 *                       It's used to access the data source APIs of the authentication module.
 * @property featureConfigActions The [FeatureConfigDomainActions] containing feature configuration data used for constructing notifications.
 * @property notificationConstruction The [NotificationConstruction] object responsible for building notifications.
 */
public class DefaultCreateNotificationDomainItemsUseCase(
    private val locationRepository: GeoStateLocationRepository,
    private val authActions: AuthenticationDomainActions,
    private val featureConfigActions: FeatureConfigDomainActions,
    private val notificationConstruction: NotificationConstruction,
    private val xSellDomainActions: XSellPromotionDomainActions,
) : CreateNotificationDomainItemsUseCase {

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(): Flow<NotificationDomainItem> {
        // Emits notification items when user's location changes
        val geoNotifications: Flow<NotificationDomainItem?> =
            authActions.observeAuthenticationChanges()
                .transformLatest { authenticationStatus ->
                    when (authenticationStatus) {
                        is AuthenticationStatus.Authenticated -> {
                            // transformLatest cancels the previous location collection when the
                            // auth status changes, so geo updates only flow for the current
                            // authenticated session.
                            emitAll(
                                locationRepository.listenForGeoStatus
                                    .map { geoStatus ->
                                        notificationConstruction.getGeoNotification(geoStatus)
                                    }
                            )
                        }

                        is AuthenticationStatus.NotAuthenticated -> {
                            emitAll(flowOf(null))
                        }
                    }
                }

        // Emits notification items when the user's KYC status changes
        val kycNotifications: Flow<NotificationDomainItem?> =
            authActions.observeAuthenticationChanges()
                .map { authStatus ->
                    notificationConstruction.getKycNotification(authStatus, hasPurchaseMatch = false)
                }

        // Emits notification items when feature configurations change
        val featureConfigNotifications: Flow<NotificationDomainItem?> =
            flow { emitAll(featureConfigActions.availableConfigurations()) }.map { featureConfig ->
                notificationConstruction.getFeatureConfigNotification(featureConfig)
            }

        // Emits LoadedResult notification UI items when the authentication status changes, indicating a potential
        // notification for securing a pending purchase.
        val purchaseMatchNotification: Flow<LoadedResult<NotificationDomainItem?>> =
            authActions.observeAuthenticationChanges()
                .distinctUntilChanged()
                .transformLatest<AuthenticationStatus, LoadedResult<NotificationDomainItem?>> { authStatus ->
                    val accountId = when (authStatus) {
                        is AuthenticationStatus.Authenticated -> {
                            authStatus.accountId
                        }

                        else -> {
                            // Without an authenticated account there is no account id for the
                            // offer lookup, so no purchase match is emitted and the block returns
                            // early.
                            emit(LoadedResult.Loaded(null))
                            return@transformLatest
                        }
                    }
                    // distinctUntilChanged above keeps a repeated, equal auth status from
                    // triggering another offer lookup.
                    val offerState = xSellDomainActions.getXSellOfferState(accountId)
                    when (offerState.offer) {
                        is XSellOffer.NewOffer -> {
                            // Only a NewOffer produces the purchase-match variant of the KYC
                            // notification (isMatchingPurchase = true). Every other offer state
                            // yields no purchase match.
                            emit(
                                LoadedResult.Loaded(
                                    notificationConstruction.getKycNotification(authStatus, true)
                                )
                            )
                        }

                        else -> emit(LoadedResult.Loaded(null))
                    }
                }.onStart { emit(LoadedResult.Loading()) }

        // combine emits nothing until all four sources have emitted at least once, so until then
        // the onStart Loading is the only value. After that, any source's emission re-runs
        // prioritization with the latest value of every source. While the purchase-match flow is
        // still Loading, its value is treated as null, so KYC, geo or feature config can win in
        // the meantime.
        return combine(
            geoNotifications,
            kycNotifications,
            featureConfigNotifications,
            purchaseMatchNotification,
        ) { geoNotification,
            kycNotification,
            configNotification,
            purchaseMatchNotificationResult,
            ->
            LoadedResult.Loaded(
                data = prioritizeNotifications(
                    geoNotification,
                    kycNotification,
                    (purchaseMatchNotificationResult as? LoadedResult.Loaded)?.data,
                    configNotification,
                )
            ) as LoadedResult<NotificationDomainItem>
        }.onStart { emit(LoadedResult.Loading()) }
            // Callers read the items themselves; the Loading marker stops here.
            .filterIsInstance<LoadedResult.Loaded<NotificationDomainItem>>().map { it.data }
    }

    /**
     * Argument order differs from the priority order, so callers must pass each item to its
     * matching parameter.
     */
    private fun prioritizeNotifications(
        geoNotification: NotificationDomainItem?,
        kycNotification: NotificationDomainItem?,
        purchaseMatchNotification: NotificationDomainItem?,
        featureConfigNotification: NotificationDomainItem?,
    ): NotificationDomainItem {
        // Branch order is the priority order, and the first non-null item wins. For example, if
        // KYC and geo are both non-null, the KYC item is returned and the geo item is dropped. The
        // result is never null; when all four inputs are null it is NoNotification.
        return when {
            purchaseMatchNotification != null -> purchaseMatchNotification
            kycNotification != null -> kycNotification
            geoNotification != null -> geoNotification
            featureConfigNotification != null -> featureConfigNotification
            else -> NotificationDomainItem.NoNotification
        }
    }
}
