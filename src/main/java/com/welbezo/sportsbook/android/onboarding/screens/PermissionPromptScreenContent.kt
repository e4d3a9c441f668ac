/*
 * Renders the permission prompt from the interactor's view data and turns the interactor's client
 * actions into effects. These effects either call the supplied dismiss callback or start a system
 * runtime permission request. Both permission launchers are created on every composition, so
 * either is ready when an action asks for it. Each launcher reports its result through its own
 * PermissionResultHandler bound to the same interactor.
 */
package com.welbezo.sportsbook.android.onboarding.screens

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.work.impl.N
import androidx.compose.runtime.collectAsState
import com.welbezo.shared.permissions.PermissionPromptClientAction
import com.welbezo.shared.permissions.PermissionPromptInteractor
import com.welbezo.shared.permissions.PermissionType
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen

internal class PermissionPromptScreenContent(
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke(interactor: PermissionPromptInteractor) {
        // remember(interactor) keeps one result handler across recompositions and only builds a
        // new one if the interactor instance changes.
        val locationPermissionLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission(),
            onResult = remember(interactor) { PermissionResultHandler(interactor, 0) }
        )

        // Set up like the location launcher, except that its handler gets a different integer
        // argument.
        val notificationPermissionLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission(),
            onResult = remember(interactor) { PermissionResultHandler(interactor, 1) }
        )

        // The view data is collected as Compose state, so the screen recomposes with each new
        // value.
        val screenViewData = remember { interactor.screenViewData }.collectAsState().value

        CommonViewStateScreen(
            viewState = screenViewData,
            onLoaded = { PermissionPromptContent(it) { input -> interactor.itemSelected(input) } }
        )

        // The lambda below maps every client action the interactor exposes to its effect, with one
        // branch per action.
        N(interactor) { clientAction ->
            when (clientAction) {
                PermissionPromptClientAction.Dismiss -> onDismiss()
                is PermissionPromptClientAction.ShowPermissionPrompt -> {
                    when (clientAction.type) {
                        PermissionType.LOCATION -> locationPermissionLauncher.launch(
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                        // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that
                        // version, this branch does nothing and no result reaches the notification
                        // handler.
                        PermissionType.NOTIFICATION -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            notificationPermissionLauncher.launch(
                                Manifest.permission.POST_NOTIFICATIONS
                            )
                        }
                    }
                }
                // NoAction needs no effect.
                PermissionPromptClientAction.NoAction -> Unit
            }
        }
    }
}
