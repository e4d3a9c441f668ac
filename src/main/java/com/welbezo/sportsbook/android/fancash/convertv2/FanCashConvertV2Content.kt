/*
 * Renders the outcome of a FanCash conversion, drawing either a success or a failure layout from
 * the interactor's loaded view data. ConvertV2Route gets a SingleViewModel from Koin, ties its
 * target interactor to the screen's lifecycle while the composable is shown, and then draws
 * content from that target. Button taps in both layouts send the tapped ButtonWithAction's action
 * to the interactor through itemSelected. Until the state is ViewState.Loaded, nothing is drawn.
 */
package com.welbezo.sportsbook.android.fancash.convertv2

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleObserver
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ResultInteractor
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ResultType
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ResultViewData
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ResultClientInput
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.icons.render
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.miscellaneous.ScreenBackground
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.viewstate.getState
import com.welbezo.shared.ui.components.viewstate.onInteractorEvent
import com.welbezo.sportsbook.android.viewmodels.LifecycleInteractorObserver
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import com.welbezo.sportsbook.core.ui.components.text.BulletedList
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.TypeQualifier

/**
 * The content lambda is only defined here and is called at the end with viewModel.target, so the
 * interactor whose state is read is the same one that gets the lifecycle observer.
 */
@Composable
fun ConvertV2Route(
    onNavigateUp: () -> Unit,
    onClose: () -> Unit,
    onRetry: () -> Unit,
    onNavigate: (NavigationPath) -> Unit
) {
    // Every button click sends its action to the interactor; the actions it emits back go to the
    // four navigation callbacks.
    val content: @Composable (FanCashConvertV2ResultInteractor) -> Unit = { interactor ->
        (interactor.getState() as? ViewState.Loaded)?.viewData?.let { viewData ->
        ResultScreenBackground(viewData) { button ->
            interactor.itemSelected(button.action)
        }
        }
        interactor.onInteractorEvent(ResultActionHandler(onNavigateUp, onClose, onRetry, onNavigate))
    }

    // The view model is resolved with the interactor type as its qualifier
    @Suppress("UNCHECKED_CAST")
    val viewModel = koinViewModel<SingleViewModel<*>>(
        qualifier = TypeQualifier(FanCashConvertV2ResultInteractor::class)
    ) as SingleViewModel<FanCashConvertV2ResultInteractor>
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val target = viewModel.target
    // Keying the effect on lifecycle means that if the lifecycle owner changes, the old observer
    // is disposed and a new one is registered on the new lifecycle.
    DisposableEffect(lifecycle) {
        // The observer starts the target interactor on ON_START and resumes it on ON_RESUME.
        val observer = LifecycleInteractorObserver(target, 0)
        lifecycle.addObserver(observer)
        // Removing the observer on dispose stops the interactor from getting lifecycle callbacks
        // after this composable leaves composition.
        onDispose { lifecycle.removeObserver(observer) }
    }
    content(target)
}

/**
 * Any result that is neither Success nor Failure falls to the else branch, which leaves only the
 * background and an empty column on screen.
 */
@Composable
private fun ResultScreenBackground(
    data: FanCashConvertV2ResultViewData,
    onAction: (ButtonWithAction<FanCashConvertV2ResultClientInput>) -> Unit
) {
    CommonBackgroundBoxComponent(
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
        screenBackground = ScreenBackground.FANCASH_V2
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            when (val type = data.result) {
                is FanCashConvertV2ResultType.Success -> SuccessContent(type, onAction)
                is FanCashConvertV2ResultType.Failure -> FailureContent(type, onAction)
                else -> Unit
            }
        }
    }
}

/**
 * Declared on ColumnScope so that weight(1f) is available: the upper column takes all the height
 * the browse button leaves free, which pins the button to the bottom of the parent Column.
 */
@Composable
fun ColumnScope.SuccessContent(
    success: FanCashConvertV2ResultType.Success,
    onClick: (ButtonWithAction<FanCashConvertV2ResultClientInput>) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .padding(bottom = 40.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Local icons are drawn on the circular backdrop, while remote icons are drawn without
        // one.
        when(val icon = success.topIcon) {
            is IconViewData.Local -> IconBackdrop {
                icon.render()
            }
            is IconViewData.Remote -> icon.render()
        }

        Spacer(modifier = Modifier.height(24.dp))
        CommonTextItemComponent(
            data = success.title,
            modifier = Modifier
                .padding(horizontal = 45.dp),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(16.dp))
        // The label and the amount share one row, vertically centred, with an 8dp gap between
        // them.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            CommonTextItemComponent(data = success.balanceLabel)
            Spacer(modifier = Modifier.width(8.dp))
            CommonTextGroupComponent(data = success.balanceAmount)
        }


        // How it works
        success.howItWorks?.let { section ->
            Spacer(modifier = Modifier.height(40.dp))
            // If howItWorks is null, this whole block, including its 40dp top spacer, is skipped.
            CommonTextItemComponent(
                data = section.title,
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The list gets its own scroll state, so a long list scrolls inside the weighted area
            // rather than pushing the button off the screen.
            BulletedList(
                section.sections,
                24.dp,
                Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            )
        }
    }

    // The whole ButtonWithAction is passed back, not just its view data, so the caller can read
    // the action attached to it.
    CommonButtonViewDataComponent(
        item = success.browseButton.button,
        modifier = Modifier.fillMaxWidth(),
        onClick = { onClick(success.browseButton) }
    )
}

@Composable
fun ColumnScope.FailureContent(
    viewData: FanCashConvertV2ResultType.Failure,
    onAction: (ButtonWithAction<FanCashConvertV2ResultClientInput>) -> Unit
) {
    // The two paddings add up. For example, the content is inset 45 + 16 = 61dp on each side and
    // 16dp at the top and bottom.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .padding(horizontal = 45.dp)
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        when(val icon = viewData.topIcon) {
            is IconViewData.Local -> IconBackdrop {
                icon.render()
            }
            is IconViewData.Remote -> icon.render()
        }

        Spacer(modifier = Modifier.height(24.dp))
        CommonTextItemComponent(data = viewData.title, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(16.dp))
        CommonTextItemComponent(data = viewData.subtitle, textAlign = TextAlign.Center)
    }

    // Both buttons sit below the weighted column, with retry above exit. Each one sends its own
    // ButtonWithAction through the same onAction callback.
    CommonButtonViewDataComponent(
        item = viewData.retryButton.button,
        modifier = Modifier.fillMaxWidth(),
        onClick = { onAction(viewData.retryButton) }
    )
    Spacer(modifier = Modifier.height(8.dp))
    CommonButtonViewDataComponent(
        item = viewData.exitButton.button,
        modifier = Modifier.fillMaxWidth(),
        onClick = { onAction(viewData.exitButton) }
    )
}

/**
 * Draws a 64dp circle behind an icon. Because clip comes before background, the fill is drawn
 * circular instead of square.
 */
@Composable
private fun IconBackdrop(
    icon: @Composable () -> Unit
) {
    Box(
        modifier = Modifier
            .size(64.dp)
            .clip(CircleShape)
            .background(
                ComposeColor(Color.parseColor("#26FFFFFF")),
            ),
        contentAlignment = Alignment.Center,
    ) {
        icon()
    }
}
