/*
 * Turns the bootstrap view model's status flow into the splash screen. The status is collected as
 * state, and a BootstrapNavigationCoroutine holding that state is relaunched whenever the status
 * value changes. The screen shows a looping animation; once the status is a failure, it adds the
 * message, a retry button bound to the view model and a debug menu button.
 */
package com.welbezo.sportsbook.android.bootstrap

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieConstants
import com.welbezo.shared.bootstrap.BootstrapStatus
import com.welbezo.sportsbook.android.debug.NavigationTarget
import com.welbezo.sportsbook.android.theme.AppTypography

/**
 * Reads the view model from the activity twice, once for the status flow and once for retry. The
 * remembered retry action is rebuilt only when getViewModel returns a different instance.
 */
@Composable
fun BootstrapScreenContent(
    activity: BootstrapActivity,
    navController: NavHostController,
    debugLogger: NavigationTarget,
    lottieComposition: LottieCompositionResult,
) {
    val bootstrapStateAsState = activity.getViewModel().bootstrapStatus.collectAsState()
    val bootstrapStatus = bootstrapStateAsState.value
    // A new coroutine object is made when any of the three inputs changes; otherwise the stored one
    // is reused.
    val navigation = remember(bootstrapStateAsState, activity, navController) {
        BootstrapNavigationCoroutine(activity, navController, bootstrapStateAsState)
    }
    // The status value read above is the effect key, while the coroutine holds the state object
    // itself and so can see later values.
    LaunchedEffect(bootstrapStatus) { navigation(this) }
    // Stays null until the Lottie result has loaded, and is passed on as null until then.
    val composition = lottieComposition.value
    val isFailure = bootstrapStateAsState.value is BootstrapStatus.Failure
    val viewModel = activity.getViewModel()
    val onRetry = remember(viewModel) { RetryReference(viewModel) }
    // Null for any status other than a failure. A failure passes its own message, which can also
    // be null.
    val message = (bootstrapStateAsState.value as? BootstrapStatus.Failure)?.message
    // Kept while the nav controller and the debug target stay the same.
    val onDebugClick = remember(navController, debugLogger) { DebugLogAction(navController, debugLogger, 0) }
    BootstrapSplashScreen(composition, isFailure, onRetry, message, onDebugClick)
}

/**
 * The splash animation, looping while bootstrap runs. On failure the message is shown with the
 * retry and debug menu buttons below it.
 */
@Composable
fun BootstrapSplashScreen(
    composition: LottieComposition?,
    isFailure: Boolean,
    onRetry: () -> Unit,
    message: String?,
    onDebugClick: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Drawn first, so the failure column stacks over the animation, aligned to the bottom.
        LottieAnimation(composition, iterations = LottieConstants.IterateForever)
        if (isFailure) {
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // A failure with a null message still shows both buttons, only without text above
                // them.
                message?.let {
                    Text(it, style = AppTypography.captionStyle, textAlign = TextAlign.Center)
                }
                Button(onClick = onRetry, modifier = Modifier.fillMaxWidth(), content = BootstrapComposables.firstContent)
                Button(onClick = onDebugClick, modifier = Modifier.fillMaxWidth(), content = BootstrapComposables.secondContent)
            }
        }
    }
}
