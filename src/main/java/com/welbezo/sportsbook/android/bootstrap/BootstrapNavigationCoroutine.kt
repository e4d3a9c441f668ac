/*
 * Turns the current bootstrap status into one navigation step out of the bootstrap screen: it
 * starts the launch gate or app blocking activity, shows login, or moves to the bottom navigation.
 * Each call reads the Compose State once, so it acts on whatever value is current when it runs.
 * Loading and failure leave the screen as it is, so the caller must call it again after the status
 * changes for anything to happen.
 */
package com.welbezo.sportsbook.android.bootstrap

import android.content.Intent
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import com.welbezo.shared.bootstrap.BootstrapStatus
import com.welbezo.sportsbook.android.appblocking.AppBlockingActivity
import com.welbezo.sportsbook.android.launchgate.LaunchGateActivity
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class BootstrapNavigationCoroutine(
    private val activity: BootstrapActivity,
    private val navController: NavHostController,
    private val bootstrapState: State<BootstrapStatus>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // The subject is a getter on State and has no bound variable, so the branches below get no
        // smart cast.
        when (bootstrapState.value) {

            is BootstrapStatus.SuccessNavigateToLaunchGate -> {
                activity.startActivity(
                    Intent(activity, LaunchGateActivity::class.java).apply {
                        // CLEAR_TASK with NEW_TASK empties the existing task, so the launch gate
                        // becomes its root and back cannot return here.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    },
                )
                activity.finish()
            }

            is BootstrapStatus.SuccessShowLogin -> {
                val viewModel = activity.getViewModel()
                val firstTime: () -> Unit = NavigateToLoginReference(navController)
                // Once loginShown is set, a later SuccessShowLogin closes the bootstrap activity
                // rather than opening login a second time.
                val afterFirstTime: () -> Unit = { activity.finish() }
                // The login screen is opened only once; later emissions take the other path.
                if (viewModel.loginShown) {
                    afterFirstTime()
                } else {
                    viewModel.loginShown = true
                    firstTime()
                }
            }

            is BootstrapStatus.SuccessLoginError,
            is BootstrapStatus.Success,
            -> {
                activity.navigateToBottomNav()
            }

            is BootstrapStatus.Loading,
            is BootstrapStatus.Failure,
            -> Unit

            is BootstrapStatus.AppBlocked -> {
                // The value is read again and cast because the when above could not smart cast it;
                // the message is only logged.
                Timber.d((bootstrapState.value as BootstrapStatus.AppBlocked).message)
                ContextCompat.startActivity(
                    activity,
                    Intent(
                        activity,
                        AppBlockingActivity::class.java,
                    ).apply {
                        // Only NEW_TASK is set here, so the task is not cleared, and finish()
                        // below takes the bootstrap activity off the back stack.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    },
                    null,
                )
                activity.finish()
            }
        }
    }
}
