/*
 * Renders the choose-your-own-offer screen. A stateful entry composable obtains an interactor,
 * maps its client actions to the caller's navigation callbacks, ties the interactor's start and
 * resume to the host lifecycle, and collects its screen view data. That state passes into a
 * scaffold that draws the background, a top bar with a logo and close button, and a view-state
 * wrapper around the content. The content stacks offer sections and an optional promo code field
 * in a scrolling bordered panel above a confirm button. Interactions built here become
 * ChooseYourOwnOfferClientInputs values and go through one onAction callback to
 * interactor.itemSelected.
 */
package com.welbezo.shared.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.welbezo.shared.chooseyourownoffer.ChooseYourOwnOfferClientActions
import com.welbezo.shared.chooseyourownoffer.ChooseYourOwnOfferClientInputs
import com.welbezo.shared.chooseyourownoffer.ChooseYourOwnOfferInteractor
import com.welbezo.shared.chooseyourownoffer.model.ChooseYourOwnOfferViewData
import com.welbezo.shared.commonpromotionui.actionhandler.PromoCodeEntryInputAction
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.ScreenInteractor
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.miscellaneous.ScreenBackground
import com.welbezo.shared.ui.components.modifiers.conditionalImePadding
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.ui.components.topbar.FanaticsPrimaryLogoComponent
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.components.viewstate.onInteractorEvent
import com.welbezo.shared.ui.extensions.colorOfOrUnspecified
import com.welbezo.shared.utils.BackHandler

@Composable
fun ChooseYourOwnOfferScreen(
    modifier: Modifier = Modifier,
    onNavigateUp: () -> Unit,
    onNavigateToLogin: () -> Unit,
    onNavigateToRegistration: () -> Unit,
    onHandleNavigationPath: (NavigationPath) -> Unit,
) {
    // remember keeps the instance returned by ChooseYourOwnOfferInteractor.get() across
    // recompositions, so the event handler, lifecycle observer, back handler and state collection
    // all talk to the same interactor.
    val interactor = remember { ChooseYourOwnOfferInteractor.get() }
    interactor.onInteractorEvent {
        // Each of the four client actions is forwarded to the matching caller callback; Close maps
        // to onNavigateUp rather than to a path.
        when (it) {
            is ChooseYourOwnOfferClientActions.Navigate -> onHandleNavigationPath(it.path)
            ChooseYourOwnOfferClientActions.Close -> onNavigateUp()
            ChooseYourOwnOfferClientActions.NavigateToLogin -> onNavigateToLogin()
            ChooseYourOwnOfferClientActions.NavigateToRegistration -> onNavigateToRegistration()
        }
    }

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The interactor is not stopped when this effect leaves the composition.
    val callStopOnDispose = false
    // Keying on lifecycle registers a fresh observer if the lifecycle owner changes, after
    // onDispose has removed the old one, so events are not delivered twice.
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // The as? casts skip the call when the interactor lacks that type; ON_START fires
                // on every return to the started state, so start can run many times over the
                // screen's life.
                Lifecycle.Event.ON_START -> (interactor as? CoreInteractor)?.start()
                Lifecycle.Event.ON_RESUME -> (interactor as? ScreenInteractor<*, *, *>)?.onResume()
                else -> Unit
            }
        }
        lifecycle.addObserver(observer)
        onDispose {
            if (callStopOnDispose) {
                (interactor as? CoreInteractor)?.stop()
            }
            // Removing the observer here stops lifecycle events from reaching an effect that has
            // left the composition.
            lifecycle.removeObserver(observer)
        }
    }

    // System back sends CloseClicked(true) while the top bar close button sends
    // CloseClicked(false), which lets the interactor tell the two sources apart.
    BackHandler {
        interactor.itemSelected(ChooseYourOwnOfferClientInputs.CloseClicked(true))
    }

    // Remembering the flow keeps collectAsState on one subscription across recompositions; state
    // updates whenever screenViewData emits.
    val state by remember {
        interactor.screenViewData
    }.collectAsState()

    ChooseYourOwnOfferScreenScaffold(
        modifier = modifier,
        viewState = state,
        onAction = interactor::itemSelected,
    )
}

/**
 * Lays out a scrolling section panel and a confirm button below it, both driven entirely by the
 * view data.
 */
@Composable
internal fun ChooseYourOwnOfferScreenContent(
    data: ChooseYourOwnOfferViewData,
    modifier: Modifier = Modifier,
    onAction: (ChooseYourOwnOfferClientInputs) -> Unit
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
            // weight(1f) makes the panel fill the height left above the confirm button and scroll
            // on its own, so the button stays at the bottom; clip precedes background so the fill
            // follows the rounded corners.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(data.sectionBackgroundColor.colorOfOrUnspecified())
                    .border(1.dp, data.sectionBackgroundBorderColor.colorOfOrUnspecified(), RoundedCornerShape(8.dp))
                    .padding(16.dp)
                    .verticalScroll(rememberScrollState())
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                data.sections.forEach { section ->
                    Column(
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // The trailing callback ignores its second argument and forwards inputs
                        // only when they are non-null.
                        ChooseYourOwnOfferSectionComponent(Modifier, section, onAction) { inputs, _ ->
                            if (inputs != null) {
                                onAction(inputs)
                            }
                        }
                    }
                }
                // The voucher field appears only when promoCodeViewData is non-null; each text
                // change is wrapped as PromoCodeInputChanged with the new value.
                data.promoCodeViewData?.let {
                    VoucherCodeComponent(
                        Modifier,
                        it,
                        onAction,
                        { amount ->
                            onAction(
                                ChooseYourOwnOfferClientInputs.PromoCodeEntryAction(
                                    PromoCodeEntryInputAction.PromoCodeInputChanged(amount)
                                )
                            )
                        },
                        {
                            // Focus on the voucher field is reported separately as
                            // PromoCodeInputFocused.
                            onAction(
                                ChooseYourOwnOfferClientInputs.PromoCodeEntryAction(
                                    PromoCodeEntryInputAction.PromoCodeInputFocused
                                )
                            )
                        },
                    )
                }
        }

        // The button sends whatever action the view data carries, so its meaning is set by the
        // interactor, not here.
        val button = data.confirmButton.button
        CommonButtonViewDataComponent(button, Modifier.fillMaxWidth()) {
            onAction(
                data.confirmButton.action
            )
        }

    }
}


/**
 * Places the scaffold on the screen background aligned to the bottom centre, applying system-bar
 * padding before the caller's modifier.
 */
@Composable
fun ChooseYourOwnOfferScreenScaffold(
    modifier: Modifier = Modifier,
    viewState: ViewState<ChooseYourOwnOfferViewData, Unit>,
    onAction: (ChooseYourOwnOfferClientInputs) -> Unit,
) {
    CommonBackgroundBoxComponent(
        screenBackground = ScreenBackground.CHOOSE_YOUR_OWN_OFFER,
        contentAlignment = Alignment.BottomCenter,
        content = {
            Scaffold(
                modifier = Modifier.systemBarsPadding().then(modifier),
                topBar = {
                    CommonTopBar(startContent = {
                        Box(modifier = Modifier.fillMaxWidth()) {
                            FanaticsPrimaryLogoComponent()
                            Close({ onAction(ChooseYourOwnOfferClientInputs.CloseClicked(false)) })
                        }
                    })
                },
                content = { paddingValues ->
                    CommonViewStateScreen(viewState = viewState) { data ->
                        ChooseYourOwnOfferScreenContent(
                            data,
                            modifier = Modifier
                                .fillMaxSize()
                                .conditionalImePadding()
                                .padding(paddingValues)
                                .padding(horizontal = 16.dp)
                                .padding(bottom = 16.dp),
                            onAction
                        )
                    }
                },
            )
        })
}
