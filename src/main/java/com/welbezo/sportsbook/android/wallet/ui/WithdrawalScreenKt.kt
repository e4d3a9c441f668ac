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
import com.welbezo.shared.ui.extensions.parseColor
import com.welbezo.shared.wallet.withdrawal.TrustlyBankSelector
import com.welbezo.shared.wallet.withdrawal.WithdrawalArgs
import com.welbezo.shared.wallet.withdrawal.WithdrawalInteractor
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenData
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenInputActions
import com.welbezo.sportsbook.android.auth.WithdrawalSelectedRowContent
import com.welbezo.sportsbook.android.common.ui.GradientBackground
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.theme.darkGray
import com.welbezo.sportsbook.android.theme.linkText
import com.welbezo.sportsbook.android.theme.secondaryText
import com.welbezo.sportsbook.android.utils.PaymentApp
import com.welbezo.sportsbook.android.utils.isPaymentAppInstalled
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

@Composable
fun WithdrawalScreen(
    withdrawalArgs: WithdrawalArgs,
    onNavigate: (String) -> Unit,
    onContactSupport: (String) -> Unit,
    onLinkClicked: (String) -> Unit,
) {
    val venmoAvailable = isPaymentAppInstalled(PaymentApp.Venmo)
    val linkOutUrl = remember { mutableStateOf<String?>(null) }
    // Reset together with sheetState in onDismiss, so the flag and the sheet's own state go back
    // to hidden at the same time.
    val sheetShown = remember { mutableStateOf(false) }
    // The sheet only moves between Hidden and Expanded. skipHalfExpanded drops the half state, and
    // confirmValueChange also rejects any change that targets HalfExpanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )
    val selectedOption = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    val toastText = remember { mutableStateOf("") }
    // Declared before the ViewModel lookup and run once at the end, after the interactor is known.
    // The sheet wraps the screen, so it draws over every kind of screen data.
    val screenContent: @Composable (WithdrawalInteractor) -> Unit = { interactor ->
        val screenData by interactor.screenData.collectAsStateWithLifecycle()
        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetContent = {
                WithdrawalOptionsSheet(
                    venmoAvailable = venmoAvailable,
                    selectedOption = selectedOption,
                    linkOutUrl = linkOutUrl.value,
                    toastText = toastText,
                    onNavigate = onNavigate,
                    onContactSupport = onContactSupport,
                    onDismiss = {
                        sheetShown.value = false
                        scope.launch { sheetState.hide() }
                    },
                )
            },
        ) {
            // A link click stores the url for the sheet and sets the sheet flag before the
            // caller's onLinkClicked runs.
            WithdrawalScreenContent(
                screenData = screenData,
                onAction = { action -> interactor.onAction(action) },
                onLinkClicked = { url ->
                    linkOutUrl.value = url
                    sheetShown.value = true
                    onLinkClicked(url)
                },
            )
        }
    }

    // TypeQualifier picks the SingleViewModel bound to WithdrawalInteractor. withdrawalArgs only
    // take effect when the ViewModel is first created; later recompositions get the existing
    // instance.
    val viewModel = koinViewModel<SingleViewModel<WithdrawalInteractor>>(
        qualifier = TypeQualifier(WithdrawalInteractor::class),
        parameters = { parametersOf(withdrawalArgs) },
    )
    val interactor = viewModel.interactor
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Forwards lifecycle events of the screen to the interactor while it is shown
    DisposableEffect(lifecycle) {
        // A new observer on a lifecycle that is already started is sent the catch-up events up to
        // the current state, so the interactor always sees ON_CREATE/ON_START first.
        val observer = LifecycleEventObserver { _, event -> interactor.onLifecycleEvent(event) }
        lifecycle.addObserver(observer)
        // Also runs when the lifecycle key changes, so events from a previous owner stop reaching
        // the interactor.
        onDispose { lifecycle.removeObserver(observer) }
    }
    screenContent(interactor)
}

@Composable
fun WithdrawalScreenContent(
    screenData: WithdrawalScreenData,
    onAction: (WithdrawalScreenInputActions) -> Unit,
    onLinkClicked: (String) -> Unit,
) {
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            WithdrawalTopBar(screenData = screenData, onAction = onAction)
        },
        backgroundColor = MaterialTheme.colors.background,
    ) { paddingValues ->
        val focusRequester = remember { FocusRequester() }
        // Each content only renders for its own kind of screen data
        PaperCheckContent(screenData, paddingValues, onAction)
        WithdrawalAmountContent(screenData, paddingValues, onAction, focusRequester)
        WithdrawalMethodsContent(screenData, paddingValues, onAction, onLinkClicked)
    }
}

@Composable
private fun PaperCheckContent(
    data: WithdrawalScreenData,
    paddingValues: PaddingValues,
    onAction: (WithdrawalScreenInputActions) -> Unit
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
                    viewData = viewData.title
                )
                Spacer(modifier = Modifier.height(12.dp))
                // Caps the width at 85% of the screen, e.g. 400dp wide gives at most 340dp.
                CommonTextItemComponent(
                    modifier = Modifier.widthIn(max = (LocalConfiguration.current.screenWidthDp * 0.85).dp),
                    viewData = viewData.subTitle,
                )
                Spacer(modifier = Modifier.height(12.dp))
                // Fades in, but the exit lasts 0 ms, so a cleared errorBanner disappears at once.
                AnimatedVisibility(
                    visible = viewData.errorBanner != null,
                    modifier = Modifier.padding(top = 12.dp),
                    enter = fadeIn(),
                    exit = fadeOut(animationSpec = tween(durationMillis = 0))
                ) {
                    PaperCheckErrorBanner(viewData)
                }

                viewData.demographicItemViewData?.let { demographics ->
                    Spacer(modifier = Modifier.height(24.dp))
                    // spacedBy(4.dp) also applies before the trailing Spacer, so entries are 4 +
                    // 24 = 28dp apart.
                    demographics.demographics.forEach { demographic ->
                        Column(
                            verticalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            CommonTextItemComponent(
                                viewData = demographic.title
                            )
                            CommonTextItemComponent(
                                viewData = demographic.value,
                            )
                            Spacer(modifier = Modifier.height(24.dp))
                        }
                    }
                }

                // Footer links go to the interactor as OpenLink, not to onLinkClicked, so they
                // never set the sheet state.
                viewData.footer?.htmlText?.let { htmlText ->
                    CommonHtmlTextComponent(
                        htmlText = htmlText,
                        modifier = Modifier.widthIn(max = (LocalConfiguration.current.screenWidthDp * 0.85).dp),
                        onLinkClick = { url ->
                            onAction(
                                WithdrawalScreenInputActions.OpenLink(
                                    url = url
                                )
                            )
                        },
                        color = MaterialTheme.colors.secondaryText,
                        linkColor = MaterialTheme.colors.linkText,
                        textStyle = AppTypography.footnote
                    )
                }

                viewData.trustlyLink?.let { trustlyLinkData ->
                    Spacer(modifier = Modifier.height(56.dp))
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(56.dp)
                            .clickable {
                                onAction(
                                    WithdrawalScreenInputActions.OpenTrustly(
                                        trustlyLink = trustlyLinkData
                                    )
                                )
                            },
                        shape = RoundedCornerShape(8.dp),
                        backgroundColor = Color(trustlyLinkData.backgroundColor.parseColor())
                    ) {
                        // Content inside the button
                        WithdrawalTrustlyButton(linkName = trustlyLinkData.text.stringValue)
                    }
                }
            }

            // Drawn after the scrolling Column inside the Box, so the button sits on top of the
            // bottom edge of that content.
            CommonButtonViewDataComponent(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                viewData = viewData.buttonWithAction.button,
            ) {
                // The button's action is forwarded as given; this screen adds no handling of its
                // own.
                onAction(
                    viewData.buttonWithAction.action
                )
            }
        }
    }
}

@Composable
private fun WithdrawalAmountContent(
    data: WithdrawalScreenData,
    paddingValues: PaddingValues,
    onAction: (WithdrawalScreenInputActions) -> Unit,
    focusRequester: FocusRequester
) {
    // Held outside the cast and in rememberSaveable. It survives rotation, process recreation and
    // a switch to another screen data type and back, so the field is focused at most once.
    var focusRequested by rememberSaveable { mutableStateOf(false) }

    (data as? WithdrawalScreenData.WithdrawalAmountViewData)?.let { viewData ->
        // Focus the amount field once, not again after recreation
        LaunchedEffect(Unit) {
            if (!focusRequested) {
                // LaunchedEffect runs after the composition is applied, so the amount field has
                // already attached focusRequester.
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
            // weight(1f) gives this Box all height left after the bottom button, which keeps the
            // button pinned below the scrolling content.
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
                    // Same instant-exit rule as the paper check banner.
                    AnimatedVisibility(
                        visible = viewData.errorBanner != null,
                        enter = fadeIn(),
                        exit = fadeOut(animationSpec = tween(durationMillis = 0))
                    ) {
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
                            viewData = viewData.withdrawableBalance.title
                        )
                        CommonTextGroupComponent(
                            viewData = viewData.withdrawableBalance.balance,
                        )
                    }
                    Spacer(modifier = Modifier.height(24.dp))

                    // amount
                    coil3.network.g.a(
                        textFieldItemViewData = viewData.amount,
                        focusRequester = focusRequester,
                        onValueChange = { inputAction ->
                            onAction(inputAction)
                        }
                    )

                    Spacer(modifier = Modifier.height(24.dp))

                    Divider(
                        color = MaterialTheme.colors.darkGray
                    )

                    viewData.selectedItem?.let { selected ->
                        WithdrawalSelectedRowContent(
                            modifier = Modifier.padding(top = 24.dp),
                            data = selected
                        )
                    }

                    // The disclaimer hides without a fade for the same reason: the exit spec is 0
                    // ms.
                    AnimatedVisibility(
                        visible = viewData.disclaimerViewData != null,
                        enter = fadeIn(),
                        exit = fadeOut(animationSpec = tween(durationMillis = 0))
                    ) {
                        WithdrawalDisclaimerContent(data)
                    }

                    val modifier = Modifier
                    when (val status = viewData.trustlyBankSelector) {
                        is TrustlyBankSelector.Loading -> {
                            Spacer(modifier = modifier.weight(0.75f))
                            LoadingIndicator()
                            Spacer(modifier = modifier.weight(1f))
                        }

                        is TrustlyBankSelector.None -> Spacer(modifier = Modifier.weight(1f))
                        is TrustlyBankSelector.TrustlyData -> {
                            // status.enabled, status.data and each emitted action pass straight
                            // through; only actions reach the interactor.
                            Spacer(modifier = Modifier.height(24.dp))
                            androidx.versionedparcelable.a.c(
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
                // Drawn after the Column in the same Box, so the gradient overlays the scrolled
                // content.
                GradientBackground(Color.Transparent)

                when (val status = viewData.trustlyBankSelector) {
                    is TrustlyBankSelector.TrustlyData -> {
                        // Drawn last in the Box, so the centred indicator covers everything under
                        // it while a payment is processing. The Spacers above and below carry
                        // equal weight, which keeps it vertically centred.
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

            // Only shown when the data has a button. imePadding raises it above the keyboard while
            // the amount field is focused. The lambda's data shadows the function parameter.
            viewData.buttonWithAction?.let { data ->
                CommonButtonViewDataComponent(
                    modifier = Modifier
                        .imePadding()
                        .height(56.dp)
                        .fillMaxWidth(),
                    viewData = data.button,
                ) {
                    // Sends the action from buttonWithAction, not a fixed one.
                    onAction(data.action)
                }
            }
        }
    }
}
