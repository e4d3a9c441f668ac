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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.welbezo.shared.authentication.forgotpassword.verification.ForgotPasswordVerificationInteractor
import com.welbezo.shared.authentication.forgotpassword.verification.ForgotPasswordVerificationViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.sportsbook.android.kyc.ui.review.FormBox
import com.welbezo.sportsbook.android.theme.SubtitleTextStyle
import com.welbezo.sportsbook.android.theme.linkText
import com.welbezo.sportsbook.android.theme.primaryText
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.named

@Composable
fun ForgotPasswordVerificationScreen(
    screenData: ForgotPasswordVerificationViewData,
    onAction: (InputAction) -> Unit
) {
    CommonBackgroundBoxComponent(modifier = Modifier.fillMaxSize()) {
        ForgotPasswordVerificationContent(screenData, onAction)
    }
}

@Composable
private fun ForgotPasswordVerificationContent(
    data: ForgotPasswordVerificationViewData,
    onAction: (InputAction) -> Unit
) {
    val focusManager = LocalFocusManager.current

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
    ) {
        Column {
            CommonTextItemComponent(data.header)
            CommonTextItemComponent(data.title)
            data.subtitle?.let { linkedData ->
                CommonHtmlTextComponent(
                    htmlText = linkedData.htmlText,
                    textColor = MaterialTheme.colors.primaryText,
                    textStyle = SubtitleTextStyle,
                    linkColor = MaterialTheme.colors.linkText
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            // FormBox takes a list, so the single input is wrapped in one.
            FormBox(
                inputData = listOf(data.input),
                focusManager = focusManager,
                onActionDispatched = { id, value -> onAction(InputAction.ValueChanged(id, value)) },
                onItemSelected = { id -> onAction(InputAction.Selected(data.input, id)) }
            )
            // While the error fades out, this content still recomposes with the current data. Once
            // error turns null it renders nothing, so the text vanishes at once and only the space
            // collapses.
            AnimatedVisibility(visible = data.error != null) {
                data.error?.let { CommonTextItemComponent(it) }
            }
        }
        // The button sits outside the Column, so it stays pinned to the bottom of the padded Box
        // however long the text above is.
        CommonButtonViewDataComponent(
            buttonViewData = data.button.button,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(1f),
            onClick = {
                onAction(InputAction.SubmitTapped(data.input))
            }
        )
    }
}

@Composable
fun ForgotPasswordVerificationRoute(
    onBack: () -> Unit,
    goToForgotPasswordScreen: () -> Unit
) {
    // The qualifier must match the one used when the view model was registered in Koin, or
    // resolution fails.
    val viewModel = koinViewModel<SingleViewModel<ForgotPasswordVerificationInteractor>>(
        qualifier = named<ForgotPasswordVerificationInteractor>()
    )
    val interactor = viewModel.interactor
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Forwards lifecycle events of the hosting screen to the interactor
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            interactor.onLifecycleEvent(event, false)
        }
        lifecycle.addObserver(observer)
        // Removing the observer when the effect leaves or the lifecycle owner changes keeps an old
        // owner from sending events to the interactor.
        onDispose { lifecycle.removeObserver(observer) }
    }
    // Collection pauses while the lifecycle is below STARTED, so the screen keeps the last view
    // data until it resumes.
    val screenData by interactor.viewData.collectAsStateWithLifecycle()
    ForgotPasswordVerificationScreen(screenData = screenData) { action ->
        when (action) {
            // Navigation actions stop here and never reach the interactor. Every other action is
            // passed on to it.
            InputAction.Back -> onBack()
            InputAction.GoToForgotPassword -> goToForgotPasswordScreen()
            else -> interactor.onAction(action)
        }
    }
}
