/*
 * Shows the forgot-password verification step in Jetpack Compose. The route gets a view model from
 * Koin, ties its interactor to the host lifecycle, collects the interactor's screenViewData and
 * renders it through CommonViewStateScreen. Screen and content are stateless: they draw the given
 * view data and send user input up through onAction to interactor.itemSelected. Navigation events
 * coming back from the interactor are turned into the onBack and goToForgotPasswordScreen
 * callbacks.
 */
package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.welbezo.shared.authentication.forgotpassword.verification.ForgotPasswordVerificationActions
import com.welbezo.shared.authentication.forgotpassword.verification.ForgotPasswordVerificationInputActions
import com.welbezo.shared.authentication.forgotpassword.verification.ForgotPasswordVerificationInteractor
import com.welbezo.shared.authentication.forgotpassword.verification.ForgotPasswordVerificationViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.components.viewstate.onInteractorEvent
import com.welbezo.sportsbook.android.auth.CommonInputField
import com.welbezo.sportsbook.android.theme.SubtitleTextStyle
import com.welbezo.sportsbook.android.theme.linkText
import com.welbezo.sportsbook.android.theme.primaryText
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.named

/**
 * Wraps the content in the shared background box so the route only passes data and an action
 * callback.
 */
@Composable
fun ForgotPasswordVerificationScreen(
    screenData: ForgotPasswordVerificationViewData,
    onAction: (ForgotPasswordVerificationInputActions) -> Unit
) {
    CommonBackgroundBoxComponent(modifier = Modifier.fillMaxSize()) {
        ForgotPasswordVerificationContent(screenData, onAction)
    }
}

@Composable
internal fun ForgotPasswordVerificationContent(
    data: ForgotPasswordVerificationViewData,
    onAction: (ForgotPasswordVerificationInputActions) -> Unit
) {
    val focusManager = LocalFocusManager.current

    // A Box lets the button sit at the bottom while the Column stacks from the top; there is no
    // top padding, only 16dp at start, end and bottom.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
    ) {
        Column {
            CommonTextItemComponent(data.header)
            CommonTextItemComponent(data.title)
            // The subtitle is optional; when it is null nothing is drawn, so the 24dp spacer
            // follows the title directly.
            data.subtitle?.let { linkedData ->
                CommonHtmlTextComponent(
                    htmlText = linkedData.htmlText,
                    color = MaterialTheme.colors.primaryText,
                    style = SubtitleTextStyle,
                    linkColor = MaterialTheme.colors.linkText
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            // The single input field; every edit is sent as InputUpdated.
            CommonInputField(
                field = data.input,
                onValueChange = { value -> onAction(ForgotPasswordVerificationInputActions.InputUpdated(value)) },
            )
            // Visibility depends on whether an error exists. The content lambda reads data.error
            // again, so once the error turns null the exit animation has nothing left to draw.
            AnimatedVisibility(visible = data.error != null) {
                data.error?.let { CommonNotificationBoxComponent(it) }
            }
        }
        // The button fires whatever action the view data pairs with it, so the interactor, not
        // this screen, decides what a press does. Because it is drawn after the Column, it sits on
        // top of any content that reaches the bottom.
        CommonButtonViewDataComponent(
            item = data.button.button,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(1f),
            onClick = {
                onAction(data.button.action)
            }
        )
    }
}

@Composable
fun ForgotPasswordVerificationRoute(
    onBack: () -> Unit,
    goToForgotPasswordScreen: () -> Unit
) {
    // The named qualifier picks the SingleViewModel binding for this interactor type, since the
    // generic argument alone is erased at runtime.
    val viewModel = koinViewModel<SingleViewModel<ForgotPasswordVerificationInteractor>>(
        qualifier = named<ForgotPasswordVerificationInteractor>()
    )
    val interactor = viewModel.interactor
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Forwards lifecycle events of the hosting screen to the interactor: the owner's start,
    // resume and stop reach the interactor's start, onResume and stop.
    DisposableEffect(lifecycle) {
        // Events other than start, resume and stop, such as pause and destroy, are ignored.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> interactor.start()
                Lifecycle.Event.ON_RESUME -> interactor.onResume()
                Lifecycle.Event.ON_STOP -> interactor.stop()
                else -> Unit
            }
        }
        // A newly added observer is brought up to the lifecycle's current state, so on an already
        // resumed screen start and onResume run right away.
        lifecycle.addObserver(observer)
        // If the lifecycle instance changes, the effect removes this observer and registers a new
        // one, and start can run again.
        onDispose { lifecycle.removeObserver(observer) }
    }
    // Navigation actions come back from the interactor and stop here. Every input action is
    // passed on to it.
    interactor.onInteractorEvent { action ->
        when (action) {
            ForgotPasswordVerificationActions.GoBack -> onBack()
            ForgotPasswordVerificationActions.GoToForgotPasswordScreen -> goToForgotPasswordScreen()
            ForgotPasswordVerificationActions.NoAction -> Unit
        }
    }
    // remember keeps the same flow across recompositions, so collectAsState does not restart
    // collection each time.
    val state by remember { interactor.screenViewData }.collectAsState()
    CommonViewStateScreen(viewState = state) { screenData ->
        ForgotPasswordVerificationScreen(screenData = screenData) { action -> interactor.itemSelected(action) }
    }
}
