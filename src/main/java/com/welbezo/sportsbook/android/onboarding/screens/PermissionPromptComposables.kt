/*
 * Builds the permission prompt screen and its content. PermissionPromptScreen turns the flags into
 * prompt args and resolves a Koin view model that holds an interactor. While the screen is in
 * composition, it forwards the host lifecycle's start, resume and stop events to that interactor.
 * PermissionPromptContent draws a view state as a weighted scrolling column of spacing, bullets,
 * title and subtitle, with the button pair below it. ConfirmDeclineButtons stacks the confirm and
 * optional skip buttons, sends each button's action to onInput, and tags both for UI tests by the
 * confirm action's permission type.
 */
package com.welbezo.sportsbook.android.onboarding.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.permissions.PermissionPromptArgs
import com.welbezo.shared.permissions.PermissionPromptClientInput
import com.welbezo.shared.permissions.PermissionPromptInteractor
import com.welbezo.shared.permissions.PermissionPromptViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.onboarding.ui.PermissionFlags
import com.welbezo.sportsbook.core.ui.components.text.BulletedList
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import java.util.Locale

@Composable
fun PermissionPromptScreen(
    flags: PermissionFlags,
    onDismiss: () -> Unit
) {
    val args = PermissionPromptArgs(flags.shouldShowLocationPrompt, flags.shouldShowNotificationPrompt)
    // Keyed on args, so the same parameters lambda is kept across recompositions while the args
    // compare equal, and a new one is made when they differ.
    val parameters = remember(args) { { parametersOf(args) } }
    // The view model is resolved by the interactor type it wraps
    val viewModel = koinViewModel<SingleViewModel<PermissionPromptInteractor>>(
        qualifier = TypeQualifier(PermissionPromptInteractor::class),
        parameters = parameters
    )
    val interactor = viewModel.interactor
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the lifecycle, so if the owner changes, the observer is removed from the old
    // lifecycle and added to the new one.
    DisposableEffect(lifecycle) {
        // Only start, resume and stop reach the interactor; create, pause and destroy events are
        // ignored.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> interactor.start()
                Lifecycle.Event.ON_RESUME -> interactor.onResume()
                Lifecycle.Event.ON_STOP -> interactor.stop()
                else -> Unit
            }
        }
        // A lifecycle replays the events needed to reach its current state to a newly added
        // observer, so a screen composed while already resumed still gets start and then onResume.
        lifecycle.addObserver(observer)
        // Without removal, the observer would outlive the screen and keep driving the interactor
        // after it leaves composition.
        onDispose { lifecycle.removeObserver(observer) }
    }
    // The view state, the permission launchers and the interactor's actions (Dismiss -> onDismiss)
    PermissionPromptScreenContent(onDismiss)(interactor)
}

@Composable
fun PermissionPromptContent(
    state: PermissionPromptViewData,
    onInput: (PermissionPromptClientInput) -> Unit
) {
    val margin = dimensionResource(R.dimen.margin_xsmall)
    val marginMedium = dimensionResource(R.dimen.margin_medium)
    val marginXmed = dimensionResource(R.dimen.margin_xmedium)
    val marginLg = dimensionResource(R.dimen.margin_large)
    CommonBackgroundBoxComponent {
        Column {
            // The weight gives the list all height left after the buttons are measured, which
            // keeps the buttons at the bottom. Dp margins are passed as raw floats and turned back
            // into dp inside the content object. With no bullets, the body item keeps only its
            // spacer.
            LazyColumn(
                modifier = Modifier.weight(1f),
                content = PromptLazyColumnContent(
                    topSpacing = marginXmed.value,
                    bodySpacing = margin.value,
                    bodyContent = { state.bullets?.let { BulletedList(it) } },
                    titleSpacing = marginMedium.value,
                    titleText = state.title.text,
                    subtitleSpacing = marginLg.value,
                    subtitleText = state.subtitle.text,
                    footerText = ""
                )
            )
            // The confirm button is always shown, while the skip button may be null and is then
            // omitted.
            state.confirmButton.let { confirm ->
                ConfirmDeclineButtons(
                    confirm = confirm,
                    decline = state.skipButton,
                    onInput = onInput
                )
            }
        }
    }
}

@Composable
fun ConfirmDeclineButtons(
    confirm: ButtonWithAction<PermissionPromptClientInput>,
    decline: ButtonWithAction<PermissionPromptClientInput>?,
    onInput: (PermissionPromptClientInput) -> Unit,
    modifier: Modifier = Modifier
) {
    // The same horizontal margin is applied to both buttons so they line up.
    val margin = dimensionResource(R.dimen.large_margin)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 30.dp)
            .then(modifier),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CommonButtonViewDataComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = margin)
                .height(56.dp)
                .semantics {
                    // Locale.ROOT keeps the tag from changing with the device language. If the
                    // action is another input or has no type, the prefix is empty and the tag is "
                    // confirm button". A type named LOCATION gives "location confirm button".
                    val confirmTitle = (confirm.action as? PermissionPromptClientInput.RequestPermissionClicked)?.type?.name?.lowercase(
                        Locale.ROOT) ?: ""
                    testTag = "$confirmTitle confirm button"
                },
            item = confirm.button,
            onClick = {
                onInput(confirm.action)
            }
        )
        // With no skip button, the gap is dropped as well, leaving the confirm button alone.
        if (decline != null) {
            Spacer(modifier = Modifier.height(12.dp))
            // The decline button is tagged with the permission type of the confirm action
            val declineTitle = (confirm.action as? PermissionPromptClientInput.RequestPermissionClicked)?.type?.name?.lowercase(
                Locale.ROOT) ?: ""
            CommonButtonViewDataComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = margin)
                    .height(56.dp)
                    .testTag("$declineTitle decline button"),
                item = decline.button,
                onClick = {
                    onInput(decline.action)
                })
        }
    }

}
