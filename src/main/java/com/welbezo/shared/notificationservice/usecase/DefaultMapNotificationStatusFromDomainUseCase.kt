/*
 * Turns one notification domain item into the banner the UI shows, picking its text, icon, tap
 * action, colors and target screens. Each call reads the feature configuration once, and its V2
 * banner flag changes the colors, icons, chevron and where the location title comes from.
 * Location, KYC and modal items each become NotificationAvailable, and NoNotification passes
 * straight through. The KYC support action asks the authentication actions for the signed-in user,
 * and the V2 location title comes from the injected selection use case, keyed by error type.
 */
package com.welbezo.shared.notificationservice.usecase

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.extensions.ifNullOrBlankThen
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.NotificationTargetScreen
import com.welbezo.shared.location.domain.usecase.VelveTecErrorConfigSelectionUseCase
import com.welbezo.shared.notificationservice.domain.actions.NotificationDomainItem
import com.welbezo.shared.notificationservice.models.Notification
import com.welbezo.shared.notificationservice.models.NotificationAction
import com.welbezo.shared.notificationservice.models.NotificationBanner
import com.welbezo.shared.notificationservice.models.NotificationIcon

class DefaultMapNotificationStatusFromDomainUseCase(
    private val authDomainActions: AuthenticationDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val selectV2ConfigUseCase: VelveTecErrorConfigSelectionUseCase
) : MapNotificationStatusFromDomainUseCase {
    /**
     * The four-way when below, with nested flag and status checks, is what pushes this method's
     * complexity up.
     */
    @Suppress("CyclomaticComplexMetric")
    override fun invoke(domainData: NotificationDomainItem): NotificationBanner {
        // Read once into a local so that every branch uses the same configuration object and the
        // same flag value.
        val configurations = featureConfigDomainActions.configurations
        val notificationBannerV2Enabled = configurations.notificationBannerV2Enabled

        // Despite its name, this value is only passed as iconColor; the banner text colors are set
        // separately in each branch.
        val defaultTextColor = if (notificationBannerV2Enabled) "#FFFFFF" else "#FFAB48"
        // Without V2 every banner shares one background. With V2, KYC items get their own color
        // and all other items get another. A modal item can still replace this with its own
        // backgroundColor.
        val anthBackgroundColor = if (!notificationBannerV2Enabled) {
            "#262626"
        } else {
            if (domainData is NotificationDomainItem.KycNotification) {
                "#E7A14F"
            } else {
                "#791D16"
            }
        }


        return when (domainData) {
            is NotificationDomainItem.GeoNotification -> {
                // A blank V2 title falls back to the default text below
                val geoTitle = when {
                    // A blank V2 title becomes null so the elvis fallback below applies. For
                    // example, a configured title of "  " yields the V2 default text, while a null
                    // V1 template yields the V1 default.
                    notificationBannerV2Enabled -> selectV2ConfigUseCase(domainData.errorType).banner.title.let {
                        if (it.isBlank()) {
                            null
                        } else {
                            it
                        }
                    }
                    else -> configurations.geoLocationErrorTemplates.geoBannerTitle
                } ?: if (notificationBannerV2Enabled) {
                    "Location error. <b><u>See more information</u></b>"
                } else {
                    "Geolocation error. Tap for details."
                }
                // With V2 the location banner shows the exclamation icon and no chevron. Without
                // V2 it shows the location icon with a chevron.
                NotificationBanner.NotificationAvailable(
                    Notification(
                        message = geoTitle,
                        icon = if (notificationBannerV2Enabled) {
                            NotificationIcon.EXCLAMATION
                        } else {
                            NotificationIcon.LOCATION
                        },
                        action = NotificationAction.ShowGeoError,
                        showChevron = !notificationBannerV2Enabled,
                        textColor = "#FFFFFF",
                        iconColor = defaultTextColor,
                        backgroundColor = anthBackgroundColor,
                        geoStatusAnalyticString = domainData.errorType.toAnalyticsString()
                    )
                )
            }

            is NotificationDomainItem.KycNotification -> {
                // Checks run in order and the first match wins, so needsKYC with a purchase match
                // beats needsKYC alone. For example, needsKYC=true and hasPurchaseMatch=false
                // gives the second message.
                val title = with(domainData) {
                    if (kycStatus.needsKYC && hasPurchaseMatch) {
                        "You must complete verification before you can redeem your bonus bet."
                    } else if (kycStatus.needsKYC) {
                        "You must complete your Fanatics Sportsbook identity verification before you can place bets."
                    } else if (kycStatus.needsDocumentVerification) {
                        "We need more information to verify your identity."
                    } else {
                        "We need more information to verify your identity. Please contact support."
                    }
                }

                // The action follows the same order as the title: KYC first, then document upload,
                // and support otherwise.
                NotificationBanner.NotificationAvailable(
                    Notification(
                        message = title,
                        icon = NotificationIcon.EXCLAMATION,
                        action = domainData.kycStatus.let { status ->
                            if (status.needsKYC) {
                                NotificationAction.ShowKyc
                            } else if (status.needsDocumentVerification) {
                                NotificationAction.ShowKycDocumentUpload
                            } else {
                                // A signed-in user's email and accountId go into the support
                                // action. When there is no user, the no-argument form is used.
                                authDomainActions.authenticatedUser.let {
                                    if (it != null) {
                                    NotificationAction.ShowCustomSupport(it.email, it.accountId)
                                } else {
                                    NotificationAction.ShowCustomSupport()
                                }
                            }
                            }
                        },
                        textColor = "#FFFFFF",
                        iconColor = defaultTextColor,
                        backgroundColor = anthBackgroundColor,
                        showChevron = true
                    )
                )
            }

            is NotificationDomainItem.ModalNotification -> {
                // The modal title is used as the banner message, the dialog title and the dialog
                // id, so two modals with the same title get the same id.
                NotificationBanner.NotificationAvailable(
                    Notification(
                        message = domainData.data.title,
                        icon = NotificationIcon.EXCLAMATION,
                        action = NotificationAction.ShowDialogMessage(
                            ModalViewData(
                                title = domainData.data.title,
                                description = domainData.data.body,
                                button = ButtonTemplates("").active("Ok"),
                                id = domainData.data.title
                            )
                        ),
                        showChevron = true,
                        textColor = domainData.data.textColor.ifNullOrBlankThen("#FFFFFF"),
                        iconColor = defaultTextColor,
                        backgroundColor = domainData.data.backgroundColor.ifNullOrBlankThen(
                            anthBackgroundColor
                        ),
                        targetScreens = domainData.data.targetScreens?.map {
                            // A missing leagueId or eventId becomes an empty string, and Casino
                            // and QuickDeposit always get an empty argument.
                            when (it) {
                                NotificationTargetScreen.ACCOUNT -> NavigationPath.Account
                                NotificationTargetScreen.CASINO -> NavigationPath.Casino("")
                                NotificationTargetScreen.DISCOVER -> NavigationPath.Discover
                                NotificationTargetScreen.LEAGUE -> NavigationPath.League(
                                    domainData.data.leagueId ?: ""
                                )

                                NotificationTargetScreen.LIVE -> NavigationPath.ScheduleLive()
                                NotificationTargetScreen.MY_BETS -> NavigationPath.MyBets()
                                NotificationTargetScreen.QUICK_DEPOSIT -> NavigationPath.QuickDepositScreen("")
                                NotificationTargetScreen.SCHEDULE -> NavigationPath.Schedule
                                NotificationTargetScreen.SEARCH -> NavigationPath.SearchScreen(null, false)
                                NotificationTargetScreen.SEP -> NavigationPath.Event(
                                    domainData.data.eventId ?: ""
                                )

                                // UNKNOWN becomes a null entry rather than being dropped, so the
                                // mapped list keeps the same length as the configured one.
                                NotificationTargetScreen.UNKNOWN -> null
                            }
                        },
                        remoteIcon = domainData.data.iconUrl?.let { urlString ->
                            IconViewData.Remote(urlString)
                        }
                    )
                )
            }

            // Even here the colors above have already been worked out, but they go unused.
            NotificationDomainItem.NoNotification -> {
                NotificationBanner.NoNotification
            }
        }
    }
}
