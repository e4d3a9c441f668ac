/*
 * Renders the geo-location error destination and handles the actions that screen emits. On each
 * composition, invoke decides whether the problem is the device location switch or a missing
 * fine-location permission and reads the source and gameId route arguments. A feature flag then
 * chooses between GeoErrorScreen and the UtilityHelpers error screen, and each gets a remembered
 * action callback built from the same five values. On the UtilityHelpers path that callback is
 * GeoErrorActionHandler2, which forwards to the companion's actionHandler to pop, navigate, open
 * system settings or start support.
 */
package com.welbezo.sportsbook.android.bottomnav

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.featureflags.FeatureFlags
import com.welbezo.shared.location.domain.usecase.GeoLocationErrorNativeOverrideType
import com.welbezo.shared.location.error.GeoLocationErrorActions
import com.welbezo.sportsbook.android.bottomnav.screens.geo.errorscreen.GeoErrorScreen
import com.welbezo.sportsbook.android.bottomnav.screens.navigation.NavigationTarget
import com.welbezo.sportsbook.android.casino.navigation.CasinoGameDestination
import com.welbezo.sportsbook.android.utils.compose.isFeatureFlagEnabled
import com.welbezo.sportsbook.android.utils.isLocationEnabled
import org.chromium.support_lib_boundary.util.UtilityHelpers

class GeoErrorScreenContent(
    private val context: Context,
    private val navController: NavHostController,
    private val contactSupport: (SupportInitiationSource) -> Unit
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    companion object {
        /**
         * Carries out one action at a time. The navigation controller, context and support
         * callback come from the caller, so the companion holds no state of its own.
         */
        fun actionHandler(
            navController: NavHostController,
            source: NavigationTarget,
            gameId: String,
            context: Context,
            contactSupport: (SupportInitiationSource) -> Unit,
            actions: GeoLocationErrorActions
        ) {
            when (actions) {
                is GeoLocationErrorActions.Dismiss -> {
                    // Popping first removes the error screen, so a casino game opened next sits on
                    // the entry below it. For example, source CASINO with isLocationSuccessful
                    // true navigates to the game route for gameId with false, while any other
                    // source, or a failed location, only pops.
                    navController.popBackStack()
                    if (source == NavigationTarget.CASINO && actions.isLocationSuccessful) {
                        navController.navigate(CasinoGameDestination(gameId, false).route)
                    }
                }
                // NoEvent takes no action in this handler, and neither does PromptPermissions
                // below.
                GeoLocationErrorActions.NoEvent -> {}
                GeoLocationErrorActions.OpenPermissionSettings -> {
                    val intent =
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            // The package URI opens the system settings on this app's own details
                            // page, where the location permission can be granted.
                            data = Uri.fromParts("package", context.packageName, null)
                        }
                    context.startActivity(intent)
                }
                GeoLocationErrorActions.OpenDeviceLocationSettings -> {
                    // Opens the system location-source settings, the screen that matches the
                    // DEVICE_LOCATION case.
                    context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
                GeoLocationErrorActions.OpenSupport -> {
                    // Passes GEO_ERROR as the initiation source to the injected support callback.
                    contactSupport(SupportInitiationSource.GEO_ERROR)
                }
                GeoLocationErrorActions.PromptPermissions -> {}
            }
        }
    }

    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // This value is not remembered, so the check runs again on every recomposition.
        val deviceLocationEnabled = context.isLocationEnabled()

        // The device switch is checked before the permission. With location off the type is
        // DEVICE_LOCATION even when the permission is also missing, and null means neither problem
        // was found.
        val nativeOverrideType: GeoLocationErrorNativeOverrideType? = when {
            !deviceLocationEnabled -> GeoLocationErrorNativeOverrideType.DEVICE_LOCATION
            // Only fine location counts here, so an app that holds just the coarse permission
            // still gets APP_PERMISSION.
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ->
                GeoLocationErrorNativeOverrideType.APP_PERMISSION
            else -> null
        }

        // The flag lambda is remembered, so the same instance is passed to the check on every
        // recomposition.
        val useKmpGeoScreen =
            isFeatureFlagEnabled(remember { BottomNavConfigLambda(23) } as (FeatureFlags) -> Boolean)

        // The route must carry a "source" argument that names a NavigationTarget constant. Otherwise
        // valueOf throws IllegalArgumentException.
        val source = NavigationTarget.valueOf(
            navBackStackEntry.arguments?.getString("source") ?: ""
        )
        // A missing gameId becomes an empty string. It is used only when a Dismiss from CASINO
        // rebuilds the game route.
        val gameId = navBackStackEntry.arguments?.getString("gameId") ?: ""
        if (useKmpGeoScreen) {
            GeoErrorScreen(
                type = nativeOverrideType,
                actionHandler = remember(navController, source, gameId, context, contactSupport) {
                    GeoErrorActionHandler(
                        navController = navController,
                        source = source,
                        gameId = gameId,
                        context = context,
                        contactSupport = contactSupport,
                    )
                },
            )
        } else {
            // The UtilityHelpers screen takes only a boolean, so it does not learn which of the
            // two problems was found.
            val hasLocationError = nativeOverrideType != null
            UtilityHelpers.geoLocationErrorScreen(
                hasLocationError,
                remember(navController, source, gameId, context, contactSupport) {
                    GeoErrorActionHandler2(
                        navController = navController,
                        source = source,
                        gameId = gameId,
                        context = context,
                        contactSupport = contactSupport
                    )
                },
                remember(navController) {
                    // Remembered on navController alone, so a new instance is built only when the
                    // controller changes.
                    NavigationActions2(navController, 11)
                }
            )
        }
    }
}
