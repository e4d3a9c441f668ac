package com.launchdarkly.sdk.android.integrations

import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import com.welbezo.shared.kyc.limitsprompt.PostRegLimitsPromptViewData
import com.welbezo.shared.kyc.limitsprompt.PostRegistrationLimitInput
import com.welbezo.sportsbook.android.theme.TextStyles
import com.welbezo.sportsbook.android.theme.textPrimary
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.notifications.SecurityInteractor
import com.welbezo.shared.notifications.SecurityInteractorActions
import com.welbezo.shared.notifications.model.NotificationSwitchViewData
import com.welbezo.shared.transactionhistory.TransactionHistoryFilterInteractor
import com.welbezo.shared.casinogamehistory.CasinoGameHistoryParams
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.modal.CommonModalComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.w9collection.SettlementScreenArgs
import com.welbezo.shared.w9collection.SportsbookSettlementInteractor
import com.welbezo.shared.w9collection.provider.SportsbookSettlementScreenActions
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.bottomnav.screens.account.AccountTopBarContent
import com.welbezo.sportsbook.android.bottomnav.screens.account.ItemAccessor
import com.welbezo.sportsbook.android.bottomnav.screens.account.NotificationSwitchItem
import com.welbezo.sportsbook.android.bottomnav.screens.navigation.AccountSubScreen
import com.welbezo.sportsbook.android.viewmodels.LifecycleObserverEffect
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.LoadFilterDataEffect
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.TransactionHistoryFilterContent
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * Compose screens that the original build merged into this package under the name a. Only the
 * routes that the bottom nav graph draws are written here: the account security screen (a), the
 * settlement screen (l) and the transaction history filter (o). Each resolves its interactor's
 * view model the way the auth screens do (SingleViewModel under the interactor's TypeQualifier),
 * forwards the lifecycle to it, and draws its view state with the shared components.
 */
object a {

    /**
     * The post-registration limits prompt (PostRegLimitsPrompt): its title and subtitle, then one
     * full-width button per entry, each sending its own action to [onAction].
     */
    @Composable
    @JvmStatic
    fun g(data: PostRegLimitsPromptViewData, onAction: (PostRegistrationLimitInput) -> Unit) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            androidx.compose.material.Text(data.title, color = MaterialTheme.colors.textPrimary, style = TextStyles.headline)
            androidx.compose.foundation.layout.Spacer(Modifier.height(8.dp))
            androidx.compose.material.Text(data.subtitle, color = MaterialTheme.colors.textPrimary, style = TextStyles.body)
            for (button in data.buttons) {
                androidx.compose.foundation.layout.Spacer(Modifier.height(16.dp))
                CommonButtonViewDataComponent(button.button, Modifier.fillMaxWidth()) { onAction(button.action) }
            }
        }
    }

    /**
     * The account security screen: the security page's switches, each toggled through the
     * interactor. The interactor's modal is shown until one of its buttons or a dismiss, and its
     * navigation actions go to the MFA enrollment and edit profile routes through
     * onNavigateToTermsConditions, which navigates by route.
     */
    @Composable
    @JvmStatic
    fun a(onNavigateBack: () -> Unit, onNavigateToTermsConditions: (String) -> Unit) {
        val viewModel = koinViewModel<SingleViewModel<SecurityInteractor>>(
            qualifier = TypeQualifier(SecurityInteractor::class),
        )
        val interactor = viewModel.interactor
        ObserveLifecycle(interactor)
        val modalViewData = remember { mutableStateOf<ModalViewData?>(null) }
        modalViewData.value?.let { viewData ->
            // Both buttons clear the modal and report the pressed button to the interactor.
            val onButton: (String) -> Unit = { buttonId ->
                modalViewData.value = null
                interactor.itemSelected(buttonId)
            }
            CommonModalComponent(
                modalViewData = viewData,
                onClick = onButton,
                onSecondButtonClick = onButton,
                onDismissed = { modalViewData.value = null },
            )
        }
        val screenDataState by remember(interactor) { interactor.screenViewData }.collectAsState()
        Scaffold(
            topBar = {
                // The account top bar with this screen's title, as the account screens' top bar draws it.
                val title = stringResource(R.string.account_security_title)
                CommonTopBar(startContent = { AccountTopBarContent(onNavigateBack, title, 0)(this) })
            },
        ) { innerPadding ->
            CommonViewStateScreen(
                modifier = Modifier.fillMaxSize().padding(innerPadding),
                viewState = screenDataState,
            ) { pageViewData ->
                // Only ToggleSwitch entries are listed, as the security page's list does.
                val toggles = pageViewData.switches.filterIsInstance<NotificationSwitchViewData.ToggleSwitch>()
                val onSwitch = remember(interactor) {
                    { item: NotificationSwitchViewData.ToggleSwitch, _: Boolean -> interactor.toggleSwitch(item.id) }
                }
                LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    items(
                        count = toggles.size,
                        key = null,
                        contentType = ItemAccessor(toggles),
                        itemContent = NotificationSwitchItem(toggles, onSwitch),
                    )
                }
            }
        }
        // Keyed on the interactor, so actions of a replaced interactor are no longer handled.
        LaunchedEffect(interactor) {
            interactor.actionEvents.collect { action ->
                when (action) {
                    is SecurityInteractorActions.DisplayModal -> modalViewData.value = action.viewData
                    SecurityInteractorActions.DismissModal -> modalViewData.value = null
                    SecurityInteractorActions.GoToNativeMFAEnrollment -> onNavigateToTermsConditions("mfa_enrollment")
                    SecurityInteractorActions.GoToEditAccount -> onNavigateToTermsConditions(AccountSubScreen.EDIT.getRoute())
                    else -> Unit
                }
            }
        }
    }

    /**
     * The settlement screen of one transaction: its winnings, buttons and footer. The close action
     * pops the screen, contact support opens support, the W9 action opens the W9 form, and a
     * casino game summary goes to that game's history through onNavigate.
     */
    @Composable
    @JvmStatic
    fun l(
        onClose: () -> Unit,
        onContactSupport: () -> Unit,
        onNavigateToW9: () -> Unit,
        transactionId: String,
        isSportsbook: Boolean,
        onNavigate: (CasinoGameHistoryParams) -> Unit,
    ) {
        // The transaction id and the flag, as the interactor's SettlementScreenArgs.
        val viewModel = koinViewModel<SingleViewModel<SportsbookSettlementInteractor>>(
            qualifier = TypeQualifier(SportsbookSettlementInteractor::class),
            parameters = { parametersOf(SettlementScreenArgs(transactionId, isSportsbook)) },
        )
        val interactor = viewModel.interactor
        ObserveLifecycle(interactor)
        val modalViewData = remember { mutableStateOf<ModalViewData?>(null) }
        modalViewData.value?.let { viewData ->
            CommonModalComponent(
                modalViewData = viewData,
                onClick = { modalViewData.value = null },
                onDismissed = { modalViewData.value = null },
            )
        }
        val screenDataState by remember(interactor) { interactor.screenViewData }.collectAsState()
        CommonViewStateScreen(viewState = screenDataState) { viewData ->
            Scaffold(
                topBar = {
                    CommonTopBar(startContent = {
                        Back({ interactor.itemSelected(viewData.navigationButton.action) })
                        CommonTextItemComponent(viewData.title)
                    })
                },
            ) { contentPadding ->
                Column(
                    modifier = Modifier
                        .padding(contentPadding)
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                ) {
                    androidx.compose.foundation.layout.Spacer(Modifier.height(24.dp))
                    viewData.reviewButton?.let { reviewButton ->
                        CommonButtonViewDataComponent(reviewButton.button, Modifier.fillMaxWidth()) {
                            interactor.itemSelected(reviewButton.action)
                        }
                    }
                    viewData.contactSupportButton?.let { contactSupportButton ->
                        androidx.compose.foundation.layout.Spacer(Modifier.height(4.dp))
                        CommonButtonViewDataComponent(contactSupportButton.button, Modifier.fillMaxWidth()) {
                            interactor.itemSelected(contactSupportButton.action)
                        }
                    }
                    androidx.compose.foundation.layout.Spacer(Modifier.height(24.dp))
                    for (data in viewData.footerInfo) {
                        CommonTextItemComponent(data, Modifier.align(Alignment.CenterHorizontally))
                    }
                }
            }
        }
        LaunchedEffect(interactor) {
            interactor.actionEvents.collect { action ->
                when (action) {
                    SportsbookSettlementScreenActions.CloseScreen -> onClose()
                    SportsbookSettlementScreenActions.NavigateToW9Form -> onNavigateToW9()
                    SportsbookSettlementScreenActions.NavigateToContactSupport -> onContactSupport()
                    is SportsbookSettlementScreenActions.GoToCasinoGameSummary -> onNavigate(action.casinoGameHistoryParams)
                    is SportsbookSettlementScreenActions.DisplayDebtOffsetInfoModal -> modalViewData.value = action.modalViewData
                    SportsbookSettlementScreenActions.DismissDebtOffsetInfoModal -> modalViewData.value = null
                    else -> Unit
                }
            }
        }
    }

    /**
     * The transaction history filter: the filter interactor's sort and filter sections with Clear
     * and Apply. Its filter data is loaded when it opens. onDismiss runs when the interactor
     * closes, onApply when it applies, and onClose when it resets.
     */
    @Composable
    @JvmStatic
    fun o(onDismiss: () -> Unit, onApply: (() -> Unit)? = null, onClose: (() -> Unit)? = null) {
        val viewModel = koinViewModel<SingleViewModel<TransactionHistoryFilterInteractor>>(
            qualifier = TypeQualifier(TransactionHistoryFilterInteractor::class),
        )
        val filterInteractor = viewModel.interactor
        ObserveLifecycle(filterInteractor)
        LoadFilterDataEffect(filterInteractor)
        val filterState by remember(filterInteractor) { filterInteractor.screenViewData }.collectAsState()
        CommonViewStateScreen(viewState = filterState) { viewData ->
            TransactionHistoryFilterContent(
                viewData = viewData,
                interactor = filterInteractor,
                onDismiss = onDismiss,
                onApply = onApply ?: {},
                onReset = onClose ?: {},
                padding = dimensionResource(R.dimen.large_margin),
            )
        }
    }

    /**
     * Forwards the screen's lifecycle to the interactor, as the auth screens do; a new interactor
     * or lifecycle gets a fresh observer.
     */
    @Composable
    private fun ObserveLifecycle(interactor: Any) {
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        val observeLifecycle = remember(interactor, lifecycle, false) {
            LifecycleObserverEffect(lifecycle, interactor, false, 0)
        }
        DisposableEffect(lifecycle, effect = observeLifecycle)
    }
}
