/*
 * Decides at startup whether any permission prompt is needed, then either goes straight to
 * BootstrapActivity or shows a Compose onboarding flow. onCreate builds PermissionFlags from the
 * current grants and the prompt service. ContentScreen passes location results to
 * NotificationPermissionNavigator or PermissionResultNavigator. Every exit path goes through
 * launchBootstrap, which forwards the deep link and finishes this activity.
 */
package com.welbezo.sportsbook.android.onboarding.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.welbezo.shared.location.GeoLocationService
import com.welbezo.shared.permissions.PermissionPromptService
import com.welbezo.sportsbook.android.bootstrap.BootstrapActivity
import com.welbezo.sportsbook.android.onboarding.viewmodel.PermissionViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * viewModel and permissionPromptService are public because the navigator classes reach them
 * through the activity instance.
 */
class OnBoardingActivity : ComponentActivity() {
    val viewModel: PermissionViewModel by inject()
    val permissionPromptService: PermissionPromptService by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so on older
        // devices both notification flags are forced to true.
        val notificationsRequired = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

        // Arguments are positional, so the inline tags must match the PermissionFlags parameter
        // order; swapping two would silently mix granted and seen-enough values.
        val permissions = PermissionFlags(
            /* locationGranted = */ ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED,
            /* locationSeenEnough = */ permissionPromptService.locationSeenEnough(),
            /* notificationGranted = */
                if (!notificationsRequired) true
                else ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED,
            /* notificationSeenEnough = */
                if (!notificationsRequired) true
                else permissionPromptService.notificationSeenEnough()
        )

        // With nothing to prompt, bootstrap at once and still resolve the permission status in the
        // background, returning before setContent so no onboarding UI is composed.
        if (!permissions.shouldShowPrompt) {
            launchBootstrap(this, intent.data)

            lifecycleScope.launch {
                viewModel.resolvePermissionStatus(trigger = true, locationSeenEnough = false)
            }

            return
        }

        setContent {
            Scaffold { innerPadding ->
                val navController = rememberNavController()

                // onFinish is the compose flow's exit and reuses the activity's launching deep
                // link.
                ContentScreen(permissions, navController, Modifier.padding(innerPadding)) {
                    launchBootstrap(this@OnBoardingActivity, intent.data)
                }
            }
        }
    }

    /** Launches the Bootstrap activity **/
    fun launchBootstrap(
        context: Context,
        uri: Uri?
    ) {
        // Start getting the geoLocation.
        GeoLocationService.get().initialize()

        // The deep link goes in as the DeepLink extra and may be null when the activity was opened
        // without data.
        val bootstrapIntent = Intent(context, BootstrapActivity::class.java)
            .putExtra("DeepLink", uri)
        // Reads extras from this activity's own intent, not from context, and copies
        // conversation_id only when it is present as a String.
        val bundle = this.intent.extras
        bundle?.getString("conversation_id")
            ?.let { bootstrapIntent.putExtra("conversation_id", it) }

        context.startActivity(bootstrapIntent)

        // Close the current activity
        finish()
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun ContentScreen(
        permissions: PermissionFlags,
        navController: NavHostController,
        modifier: Modifier,
        onFinish: () -> Unit
    ) {
        // Each scope is bound to the composition, so its coroutines are cancelled when
        // ContentScreen leaves it.
        val locationGrantedScope = rememberCoroutineScope()
        val onLocationGranted: () -> Unit = {
            locationGrantedScope.launch {
                // A new navigator is built for each result, always with the current navController.
                NotificationPermissionNavigator(this@OnBoardingActivity, navController).navigate()
            }
        }

        val locationDeniedScope = rememberCoroutineScope()
        val onLocationDenied: () -> Unit = {
            locationDeniedScope.launch {
                PermissionResultNavigator(this@OnBoardingActivity, permissions, navController).navigate()
            }
        }

        // Location permission launcher: granted and denied results lead to different screens
        val locationResultLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) onLocationGranted() else onLocationDenied()
        }

        // Either result of the notification permission request finishes the onboarding
        val notificationResultLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { onFinish() }

        // testTagsAsResourceId exposes Compose test tags as resource ids to UI automation; it
        // needs the ExperimentalComposeUiApi opt-in.
        val screenModifier = modifier.semantics(mergeDescendants = false) {
            testTagsAsResourceId = true
        }

        // Navigation host starting at the landing screen
        NavHost(navController, startDestination = "LANDING_SCREEN", modifier = screenModifier) {
            // The graph receives both launchers and onFinish, letting its screens start permission
            // requests and end onboarding.
            onboardingGraph(
                this@OnBoardingActivity,
                navController,
                permissions,
                locationResultLauncher,
                onFinish,
                notificationResultLauncher
            )
        }
    }
}
