/*
 * A function object that routes an untyped action by the handlerType code fixed at construction: 2
 * treats it as a notification action, 11 as a KYC navigation target, and 10 or any other code as a
 * link click. Screen changes go through navController, while support requests and link tag actions
 * go out through onAction. Each branch casts the action, so the caller must pass the type that
 * matches the code or the cast throws a ClassCastException.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.navigation.NavController
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.kyc.handler.KYCUnifiedAction
import com.welbezo.shared.notificationservice.models.NotificationAction
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.sportsbook.android.auth.screens.InputActionMapper
import com.welbezo.sportsbook.android.bottomnav.screens.navigation.GeoErrorRoute
import com.welbezo.sportsbook.android.bottomnav.screens.navigation.NavigationTarget
import com.welbezo.sportsbook.android.kyc.navigateToKycStart
import com.welbezo.sportsbook.android.selfexclusion.resolveLinkClick

class BetslipActionHandler(
    val navController: NavController,
    val onAction: (Any?) -> Unit,
    val handlerType: Int,
) : (Any) -> Unit {

    // Handler for notification actions
    constructor(onAction: (Any?) -> Unit, navController: NavController) : this(navController, onAction, 2)

    override fun invoke(action: Any) {
        when (handlerType) {
            2 -> when (action as NotificationAction) {
                NotificationAction.ShowKyc -> {
                    navController.navigateToKycStart()
                }
                NotificationAction.ShowKycDocumentUpload -> {
                    navController.navigate(
                        "KycVerifyYourIdentityScreen"
                    )
                }

                NotificationAction.ShowGeoError -> {
                    navController.navigate(
                        GeoErrorRoute(NavigationTarget.DEFAULT, null).route
                    )
                }

                is NotificationAction.ShowCustomSupport -> onAction(SupportInitiationSource.UNKNOWN)

                // Dialog messages are ignored here
                is NotificationAction.ShowDialogMessage -> {}
            }
            // Code 10 differs from the fallback only in wrapping onAction in an InputActionMapper
            // before passing it to resolveLinkClick.
            10 -> resolveLinkClick(
                navController = navController,
                action = action as LinkClick,
                onTagAction = InputActionMapper(onAction, 25)
            )
            11 ->
                when (action as KYCUnifiedAction.Navigate) {
                    // Support opens with the KYC initiation source, unlike the notification
                    // branch, which passes UNKNOWN.
                    KYCUnifiedAction.Navigate.CustomerSupport ->
                        onAction(SupportInitiationSource.KYC)
                    // Review and verified targets cause no navigation.
                    KYCUnifiedAction.Navigate.KYCReview,
                    KYCUnifiedAction.Navigate.Verified -> {
                    }
                    // Pops the top back-stack entry to leave the KYC flow.
                    KYCUnifiedAction.Navigate.CloseKYC ->
                        navController.popBackStack()
                }
            else -> resolveLinkClick(
                navController = navController,
                action = action as LinkClick,
                onTagAction = onAction
            )
        }
    }
}
