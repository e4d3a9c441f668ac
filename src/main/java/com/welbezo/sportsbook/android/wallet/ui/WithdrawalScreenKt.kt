/*
 * Builds the withdrawal screen in Compose: a route that gets a WithdrawalInteractor from a Koin
 * view model built with the withdrawal args, forwards screen lifecycle events to it, and hosts a
 * bottom sheet, a modal and action handling around the form. Data runs one way: the interactor's
 * screenViewData is collected into a view state and drawn as either a paper-check form or an
 * amount form, and every user input goes back as a WithdrawalScreenInputActions through
 * itemSelected. Actions the interactor emits pass through WithdrawalActionHandler, which writes
 * the remembered states that the route then draws. A boolean flag alone decides whether the sheet
 * is open.
 */
package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.components.bottomsheets.CommonBottomSheet
import com.welbezo.shared.ui.components.modal.CommonModalComponent
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.commonui.components.modal.ModalViewData
import androidx.compose.material.ExperimentalMaterialApi
import org.chromium.support_lib_boundary.util.UtilityHelpers
import com.welbezo.sportsbook.android.viewmodels.LifecycleInteractorObserver
import com.welbezo.shared.wallet.withdrawal.TrustlyBankSelector
import com.welbezo.shared.wallet.withdrawal.WithdrawalArgs
import com.welbezo.shared.wallet.withdrawal.WithdrawalInteractor
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenData
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenInputActions
import com.welbezo.sportsbook.android.common.ui.ScrollTransition
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.theme.darkGray
import com.welbezo.sportsbook.android.theme.linkText
import com.welbezo.sportsbook.android.theme.secondaryText
import com.welbezo.sportsbook.android.utils.PaymentApp
import com.welbezo.sportsbook.android.utils.isAppInstalled
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * The route composable. State is remembered here rather than in the content lambda so that the
 * handler, the error path and the sheet effect all share the same holders.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WithdrawalScreen(
    withdrawalArgs: WithdrawalArgs,
    onNavigate: (WalletUiEvent) -> Unit,
    onContactSupport: (Boolean) -> Unit,
    onLinkClicked: (LinkClick) -> Unit,
) {
    // Read on each composition of the route and pushed into the interactor on each run of
    // screenContent, so the interactor always holds the latest answer on whether the Venmo app is
    // installed.
    val venmoAvailable = PaymentApp.Venmo.isAppInstalled()
    // The states WithdrawalActionHandler writes: the modal, the Trustly session data, the bottom
    // sheet's data and visibility, and the refund id.
    val modalData = remember { mutableStateOf<ModalViewData?>(null) }
    // Read nowhere in this file; it is remembered here only so its value survives recomposition
    // while WithdrawalActionHandler holds it.
    val trustlyEstablishData = remember { mutableStateOf<Map<String, String>?>(null) }
    // Null means the sheet has no content. The error path and the handler both write it, and they
    // always set it before raising the visibility flag.
    val bottomSheetData =
        remember { mutableStateOf<BottomSheetViewData<WithdrawalScreenInputActions, WithdrawalScreenInputActions>?>(null) }
    // Starts false to match the sheet's Hidden initial value; flipping it is the only way this
    // screen opens or closes the sheet.
    val isBottomSheetVisible = remember { mutableStateOf(false) }
    // Like the Trustly data, read nowhere in this file and passed only to the handler.
    val refundId = remember { mutableStateOf<String?>(null) }
    // The sheet only moves between Hidden and Expanded. skipHalfExpanded drops the half state, and
    // confirmValueChange also rejects any change that targets HalfExpanded. A sheet closed by the
    // user (a swipe, a tap outside it) clears the flag, so a later request shows it again.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            if (it == ModalBottomSheetValue.Hidden) isBottomSheetVisible.value = false
            it != ModalBottomSheetValue.HalfExpanded
        },
        skipHalfExpanded = true
    )
    // Given to the handler; coroutines launched in it are cancelled when the route leaves
    // composition.
    val scope = rememberCoroutineScope()
    // A local composable lambda, called once at the end of the route with the view model's
    // interactor, so it captures every state holder remembered above.
    val screenContent: @Composable (WithdrawalInteractor) -> Unit = { interactor ->
        // A finished refund asks the withdrawal to refresh (its balances and refunds).
        LaunchedEffect(interactor) { WithdrawalRefreshEffect(interactor) }
        interactor.setVenmoAvailable(venmoAvailable)
        val viewState by interactor.screenViewData.collectAsStateWithLifecycle()
        CommonBottomSheet(
            modalBottomSheetState = sheetState,
            bottomSheetViewData = bottomSheetData.value,
            onPrimaryAction = { action -> interactor.itemSelected(action) },
            onSecondaryAction = { action -> interactor.itemSelected(action) },
        ) {
            // Chooses between errorContent and the content lambda from the collected view state;
            // only the success branch receives WithdrawalScreenData.
            CommonViewStateScreen(
                viewState = viewState,
                errorContent = { walletError ->
                    renderWalletError(
                        walletError,
                        { onNavigate(GoBackDestination) },
                        { onNavigate(GoBackDestination) },
                        { sheet ->
                            bottomSheetData.value =
                                sheet as BottomSheetViewData<WithdrawalScreenInputActions, WithdrawalScreenInputActions>
                            // Both error callbacks before this one navigate back. An error that
                            // offers a sheet has its data cast to this screen's action types, and
                            // raising the flag then starts the effect below.
                            isBottomSheetVisible.value = true
                        },
                    )
                },
            ) { screenData ->
                WithdrawalScreenContent(
                    screenData = screenData,
                    onAction = { action -> interactor.itemSelected(action) },
                    onLinkClicked = onLinkClicked,
                )
            }
        }
        // The handler only flips the flag; the sheet follows it.
        LaunchedEffect(isBottomSheetVisible.value) {
            // The effect is keyed on the flag, so it restarts only when the flag changes. show()
            // and hide() suspend while the sheet animates, and a new flag value cancels the
            // running call.
            if (isBottomSheetVisible.value) sheetState.show() else sheetState.hide()
        }
        // The modal's button asks for support without leaving the wallet; either way the modal
        // closes.
        modalData.value?.let { modal ->
            CommonModalComponent(
                modalViewData = modal,
                onClick = {
                    modalData.value = null
                    onContactSupport(false)
                },
                onDismissed = { modalData.value = null },
            )
        }
        // Each action of the interactor goes through WithdrawalActionHandler with this screen's
        // callbacks and states.
        androidx.work.impl.N(interactor) { action ->
            WithdrawalActionHandler(
                onNavigate, onContactSupport, scope, modalData, trustlyEstablishData, bottomSheetData,
                isBottomSheetVisible, refundId,
            )(action)
        }
    }

    // The TypeQualifier selects the SingleViewModel bound for WithdrawalInteractor. Koin uses the
    // args parameter only when it creates the view model, so the interactor and its state persist
    // across recompositions and configuration changes.
    val viewModel = koinViewModel<SingleViewModel<WithdrawalInteractor>>(
        qualifier = TypeQualifier(WithdrawalInteractor::class),
        parameters = { parametersOf(withdrawalArgs) },
    )
    val interactor = viewModel.interactor
    // Keying the effect on this lifecycle means a new lifecycle owner removes the old observer
    // before adding a new one.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Forwards lifecycle events of the screen to the interactor while it is shown
    DisposableEffect(lifecycle) {
        val observer = LifecycleInteractorObserver(interactor, 0)
        lifecycle.addObserver(observer)
        // Without this removal the observer would keep forwarding events to the interactor after
        // the screen left composition.
        onDispose { lifecycle.removeObserver(observer) }
    }
    // The interactor is created before it is shown, so the observer is registered before the
    // interactor starts collecting.
    screenContent(interactor)
}

/**
 * Places the withdrawal form in a Scaffold with system bar padding. The top bar's navigation
 * button reports through the same onAction as the body, cast to an untyped callback for the top
 * bar.
 */
@Composable
fun WithdrawalScreenContent(
    screenData: WithdrawalScreenData,
    onAction: (WithdrawalScreenInputActions) -> Unit,
    onLinkClicked: (LinkClick) -> Unit,
) {
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            UtilityHelpers.navigationTopBar(screenData.navigationButton, onAction = onAction as (Any?) -> Unit)
        },
        backgroundColor = MaterialTheme.colors.background,
    ) { paddingValues ->
        val focusRequester = remember { FocusRequester() }
        // Each content only renders for its own kind of screen data
        PaperCheckContent(screenData, paddingValues, onAction, onLinkClicked)
        // The focus requester is created once for each Scaffold content and is used only by the
        // amount form, which passes it to its amount input.
        WithdrawalAmountContent(screenData, paddingValues, onAction, focusRequester)
        WithdrawalScreenContent(screenData, paddingValues, onAction, onLinkClicked)
    }
}

/**
 * Draws nothing unless the data is PaperCheckViewData. The primary button sits in the Box on top
 * of the bottom edge rather than in the scrolling column, so it stays in place while the column
 * scrolls.
 */
@Composable
internal fun PaperCheckContent(
    data: WithdrawalScreenData,
    paddingValues: PaddingValues,
    onAction: (WithdrawalScreenInputActions) -> Unit,
    onLinkClicked: (LinkClick) -> Unit,
) {
    (data as? WithdrawalScreenData.PaperCheckViewData)?.let { viewData ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .fillMaxSize(),
        ) {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxSize(),
            ) {
                CommonTextItemComponent(
                    data = viewData.title
                )
                Spacer(modifier = Modifier.height(12.dp))
                // Caps the subtitle at 85% of the screen width; on a 400dp wide screen the cap is
                // 400 × 0.85 = 340dp. The footer uses the same cap.
                CommonTextItemComponent(
                    modifier = Modifier.widthIn(max = (LocalConfiguration.current.screenWidthDp * 0.85).dp),
                    data = viewData.subTitle,
                )
                Spacer(modifier = Modifier.height(12.dp))
                // The banner fades in but disappears at once, since its exit uses a zero-length
                // tween.
                AnimatedVisibility(
                    visible = viewData.errorBanner != null,
                    modifier = Modifier.padding(top = 12.dp),
                    enter = fadeIn(),
                    exit = fadeOut(animationSpec = tween(durationMillis = 0))
                ) {
                    PaperCheckErrorBanner(viewData)(this)
                }

                // A null demographics block skips its leading spacer too. Each entry is a title
                // over a value, 4dp apart, with 24dp after each pair.
                viewData.demographicItemViewData?.let { demographics ->
                    Spacer(modifier = Modifier.height(24.dp))
                    demographics.demographics.forEach { demographic ->
                        Column(
                            verticalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            CommonTextItemComponent(
                                data = demographic.title
                            )
                            CommonTextItemComponent(
                                data = demographic.value,
                            )
                            Spacer(modifier = Modifier.height(24.dp))
                        }
                    }
                }

                // Footer links go to the route's onLinkClicked, which resolves them.
                viewData.footer?.htmlText?.let { htmlText ->
                    CommonHtmlTextComponent(
                        htmlText = htmlText,
                        modifier = Modifier.widthIn(max = (LocalConfiguration.current.screenWidthDp * 0.85).dp),
                        onLinkClick = { link ->
                            onLinkClicked(
                                link
                            )
                            LinkClickResolution.Consumed
                        },
                        color = MaterialTheme.colors.secondaryText,
                        linkColor = MaterialTheme.colors.linkText,
                        style = AppTypography.smallCaptionStyle
                    )
                }

                // The whole 56dp card is clickable and sends the link's action. Its background
                // comes from the link data, with Color.Transparent as the default.
                viewData.trustlyLink?.let { trustlyLinkData ->
                    Spacer(modifier = Modifier.height(56.dp))
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(56.dp)
                            .clickable {
                                onAction(
                                    trustlyLinkData.action
                                )
                            },
                        shape = RoundedCornerShape(8.dp),
                        backgroundColor = colorOfOrDefault(trustlyLinkData.backgroundColor, Color.Transparent)
                    ) {
                        // Content inside the button
                        WithdrawalTrustlyButton(linkName = trustlyLinkData.text, icon = trustlyLinkData.icon)
                    }
                }
            }

            // Sends the button's paired action through the same onAction as every other control on
            // the form.
            CommonButtonViewDataComponent(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                item = viewData.buttonWithAction.button,
            ) {
                onAction(
                    viewData.buttonWithAction.action
                )
            }
        }
    }
}

/**
 * Draws nothing unless the data is WithdrawalAmountViewData. A Box weighted to the leftover height
 * holds the scrolling form, and the optional button sits below the Box in the outer column.
 */
@Composable
internal fun WithdrawalAmountContent(
    data: WithdrawalScreenData,
    paddingValues: PaddingValues,
    onAction: (WithdrawalScreenInputActions) -> Unit,
    focusRequester: FocusRequester
) {
    // Declared before the type check, so it keeps the same composition slot whichever data type
    // arrives. It is saveable, so it stays true after a configuration change and focus is not
    // requested again.
    var focusRequested by rememberSaveable { mutableStateOf(false) }

    (data as? WithdrawalScreenData.WithdrawalAmountViewData)?.let { viewData ->
        // Focus the amount field once, not again after recreation
        LaunchedEffect(Unit) {
            if (!focusRequested) {
                focusRequester.requestFocus()
                focusRequested = true
            }
        }
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .fillMaxSize(),
        ) {
            // The weight gives this Box all the height the bottom button leaves free, so the
            // button stays below the scrolling area rather than inside it.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
            ) {
                Column(
                    Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    AnimatedVisibility(
                        visible = viewData.errorBanner != null,
                        enter = fadeIn(),
                        exit = fadeOut(animationSpec = tween(durationMillis = 0))
                    ) {
                        // The whole screen data is passed, not the cast viewData; the banner
                        // content reads the error from it.
                        WithdrawalErrorBannerContent(data)
                    }

                    Spacer(modifier = Modifier.height(24.dp))

                    // balance
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        modifier = viewData.withdrawableBalance.action?.let { action ->
                            Modifier
                                .clickable {
                                    onAction(
                                        action
                                    )
                                }
                        } ?: Modifier
                    ) {
                        CommonTextItemComponent(
                            data = viewData.withdrawableBalance.title
                        )
                        CommonTextGroupComponent(
                            data = viewData.withdrawableBalance.balance,
                        )
                    }
                    Spacer(modifier = Modifier.height(24.dp))

                    // amount
                    coil3.network.g.a(
                        value = viewData.amount,
                        requester = focusRequester,
                        onValueChange = { amount ->
                            onAction(WithdrawalScreenInputActions.UpdateWithdrawalAmount(amount))
                        },
                        enabled = true,
                    )

                    Spacer(modifier = Modifier.height(24.dp))

                    Divider(
                        color = MaterialTheme.colors.darkGray
                    )

                    // The selected method's row shows only when there is a selection, 24dp below
                    // the divider.
                    viewData.selectedItem?.let { selected ->
                        WithdrawalSelectedRowContent(
                            modifier = Modifier.padding(top = 24.dp),
                            data = selected
                        )
                    }

                    // Like the error banner, the disclaimer fades in and disappears at once.
                    AnimatedVisibility(
                        visible = viewData.disclaimerViewData != null,
                        enter = fadeIn(),
                        exit = fadeOut(animationSpec = tween(durationMillis = 0))
                    ) {
                        WithdrawalDisclaimerContent(data)
                    }

                    val modifier = Modifier
                    // Three Trustly states. Loading shows a spinner between spacers weighted 0.75
                    // and 1. None leaves one weighted spacer. TrustlyData shows the bank selector,
                    // enabled according to status.enabled, and sends its actions straight to
                    // onAction.
                    when (val status = viewData.trustlyBankSelector) {
                        is TrustlyBankSelector.Loading -> {
                            Spacer(modifier = modifier.weight(0.75f))
                            LoadingIndicator()
                            Spacer(modifier = modifier.weight(1f))
                        }

                        is TrustlyBankSelector.None -> Spacer(modifier = Modifier.weight(1f))
                        is TrustlyBankSelector.TrustlyData -> {
                            Spacer(modifier = Modifier.height(24.dp))
                            WithdrawalTrustlyBankSelector(
                                status.enabled,
                                status.data,
                                { action ->
                                    onAction(action)
                                }
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                }
                // Drawn after the scrolling column in the same Box, so it sits on top of the form.
                ScrollTransition()

                when (val status = viewData.trustlyBankSelector) {
                    is TrustlyBankSelector.TrustlyData -> {
                        // While a Trustly payment is processing, a full-size column is drawn last
                        // in the Box, over the form and the scroll transition. Two equal-weight
                        // spacers centre its spinner vertically.
                        if (status.isPaymentProcessing) {
                            Column(
                                modifier = Modifier.fillMaxSize(),
                            ) {
                                Spacer(Modifier.weight(1f))
                                LoadingIndicator()
                                Spacer(Modifier.weight(1f))
                            }
                        }
                    }
                    else -> Unit
                }
            }

            // Omitted when the data has no button. imePadding keeps the 56dp button above the
            // on-screen keyboard while the amount is typed.
            viewData.buttonWithAction?.let { data ->
                CommonButtonViewDataComponent(
                    modifier = Modifier
                        .imePadding()
                        .height(56.dp)
                        .fillMaxWidth(),
                    item = data.button,
                ) {
                    onAction(data.action)
                }
            }
        }
    }
}
