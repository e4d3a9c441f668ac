/*
 * Compose UI for the forgot-password flow: a confirmation view shown after the e-mail is sent, an
 * e-mail form with one action button, and a wrapper that renders any view state through
 * ScreenSlotContent inside the common background. ViewModelScreen gets a Koin view model holding a
 * ForgotPasswordInteractor and registers the interactor with the lifecycle when it is an observer.
 * It collects the interactor's view data as state and passes actions from onAction to
 * itemSelected.
 */
package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.welbezo.shared.authentication.forgotpassword.ForgotPasswordInputAction
import com.welbezo.shared.authentication.forgotpassword.ForgotPasswordInteractor
import com.welbezo.shared.authentication.forgotpassword.ForgotPasswordScreenData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.TypeQualifier
import com.welbezo.shared.ui.utils.passwordAutofill

/**
 * Success view: a check-mark image, then the title and a centred body, both read from the nested
 * data of the sent-e-mail view data.
 */
@Composable
fun EmailSentContent(data: ForgotPasswordScreenData.EmailSentData, modifier: Modifier) {
    Column(
        modifier = modifier.padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painterResource(R.drawable.ic_checkbox_with_white_circle_bg),
            contentDescription = "CheckMark",
        )

        Text(
            text = data.data.title,
            modifier = Modifier.padding(top = 24.dp),
            style = AppTypography.displaySmallStyle,
        )

        Text(
            text = data.data.body,
            modifier = Modifier.padding(top = 16.dp),
            style = AppTypography.bodySmallStyle,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The caller owns the text: it arrives as value and edits go out through onValueChange, so the
 * field changes only once the caller stores them. A non-null error text marks the field in error
 * and is shown below it. The button sends the action from the view data, not the typed text.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun InputFormContent(
    data: ForgotPasswordScreenData.InputData,
    value: String,
    onAction: (ForgotPasswordInputAction) -> Unit,
    onValueChange: (String) -> Unit,
) {
    val focusManager = LocalFocusManager.current

    // Filling the space lets the button sit at the bottom while the field stays at the top.
    Box(modifier = Modifier.fillMaxSize()) {
        // E-mail field: autofill feeds the same change callback, Done clears focus
        androidx.compose.material3.OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .padding(top = 32.dp)
                .passwordAutofill(listOf(AutofillType.EmailAddress)) { onValueChange(it) },
            label = { Text(stringResource(R.string.email)) },
            isError = data.data.errorText != null,
            supportingText = data.data.errorText?.let { { Text(it) } },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            singleLine = true,
        )

        // The button's look and the action it fires come from one pair, so they stay matched.
        val buttonWithAction = data.data.buttonWithAction
        CommonButtonViewDataComponent(
            item = buttonWithAction.button,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(16.dp)
                .heightIn(min = 56.dp)
                .fillMaxWidth(),
            onClick = {
                onAction.invoke(buttonWithAction.action)
            }
        )
    }
}

@Composable
fun ScreenContent(
    state: ViewState<*, *>,
    onAction: (Any) -> Unit,
    onNavigateUp: () -> Unit,
) {
    // Remembered so the value survives recomposition; it starts empty and is handed to the slot
    // content.
    val email = remember { mutableStateOf<Any?>("") }

    CommonBackgroundBoxComponent {
        // ScreenSlotContent returns a function that is applied at once to the background box's
        // receiver scope.
        ScreenSlotContent(state, onNavigateUp, onAction, email)(this)
    }
}

@Composable
fun ViewModelScreen(
    onNavigateUp: () -> Unit,
) {
    // Each action is cast to ForgotPasswordInputAction, so an action of another type throws
    // ClassCastException; collectAsState recomposes the content whenever screenViewData emits.
    val content: @Composable (ForgotPasswordInteractor) -> Unit = { interactor ->
        ScreenContent(
            state = interactor.screenViewData.collectAsState().value,
            onAction = { action ->
                interactor.itemSelected(action as ForgotPasswordInputAction)
            },
            onNavigateUp = onNavigateUp,
        )
    }

    // The TypeQualifier selects the SingleViewModel bound for ForgotPasswordInteractor, because
    // the generic argument alone is erased at runtime.
    val viewModel = koinViewModel<SingleViewModel<ForgotPasswordInteractor>>(
        qualifier = TypeQualifier(ForgotPasswordInteractor::class),
    )
    val interactor = viewModel.interactor
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Keeps the interactor attached to the screen's lifecycle while it is shown
    DisposableEffect(lifecycle) {
        // An interactor that is not a LifecycleObserver is never registered. Keying on lifecycle
        // re-runs the effect if the owner's lifecycle changes, which moves the observer to the new
        // lifecycle.
        val observer = interactor as? LifecycleObserver
        if (observer != null) lifecycle.addObserver(observer)
        onDispose {
            if (observer != null) lifecycle.removeObserver(observer)
        }
    }

    content(interactor)
}
