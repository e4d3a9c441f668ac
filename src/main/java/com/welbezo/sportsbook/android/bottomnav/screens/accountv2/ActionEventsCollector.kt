/*
 * Builds the Compose account screen. AccountV2Screen gets the account-details interactor from a
 * Koin view model, starts and stops it on the lifecycle's ON_START and ON_STOP events, and
 * collects its screen view data. Once that state is Loaded, AccountDetailsContent lays out a
 * single lazy list: the profile header, balance card, banners, sections, the mixed items and
 * options drawn by type, and the log out button. Taps in the list become
 * AccountDetailsV2ClientInput values and go to one handler in AccountV2Screen. That handler opens
 * the support sheet, calls a caller callback, or forwards the input to the interactor, whose
 * GoToDetails and Navigate events go back out to the caller.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.accountv2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.welbezo.shared.accountdetails.AccountDetailsScreenType
import com.welbezo.shared.accountdetails.AccountDetailsV2ClientAction
import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.AccountDetailsV2Interactor
import com.welbezo.shared.accountdetails.DefaultAccountDetailsClientFlagService
import com.welbezo.shared.accountdetails.model.AccountDetailsV2OptionsItem
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionFooter
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionHeader
import com.welbezo.shared.accountdetails.model.AccountDetailsV2ViewData
import com.welbezo.shared.accountdetails.model.AccountRewardType
import com.welbezo.shared.commonui.CommonUiInteractor
import com.welbezo.shared.core.commonui.FooterViewData
import com.welbezo.shared.ui.AccountDetailsV2Sections
import com.welbezo.shared.ui.WalletCashBalanceCard
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.miscellaneous.ScreenBackground
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.viewstate.onInteractorEvent
import com.welbezo.shared.utils.testtags.TestTagConstants
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.notificationservice.models.NotificationAction
import com.welbezo.shared.ui.components.notifications.CommonColoredNotificationBoxComponent
import com.welbezo.sportsbook.android.theme.dividerColor
import com.welbezo.sportsbook.android.utils.compose.isFeatureFlagEnabled
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.TypeQualifier

/**
 * Draws one option row whose whole width is tappable and sends item.action on a tap. Because
 * clickable comes before padding in the chain, the 6dp vertical padding is part of the tap area.
 * The test tag puts the title text into the "%s button" pattern.
 */
@Composable
fun AccountOptionsItem(
    item: AccountDetailsV2OptionsItem,
    onAction: (AccountDetailsV2ClientInput) -> Unit
) {
    CommonTextGroupComponent(
        item.title,
        Modifier
            .fillMaxWidth()
            .clickable {
                onAction(item.action)
            }
            .padding(vertical = 6.dp)
            .testTag(TestTagConstants.getTagWithReplacement("%s button", item.title.text.text)),
        true
    )
}

/**
 * Draws the loaded account data as a single LazyColumn. The caller's modifier is chained after
 * fillMaxSize and safeContentPadding, so the caller's modifiers apply inside the insets rather
 * than replacing them.
 */
@Composable
fun AccountDetailsContent(
    modifier: Modifier = Modifier,
    data: AccountDetailsV2ViewData,
    footer: FooterViewData?,
    items: List<Any>,
    onNavigateToAccountDetails: (AccountDetailsV2ClientInput) -> Unit,
    onHandleNavigationPath: (String) -> Unit,
    bannerActions: (NotificationAction) -> Unit
) {
    val context = LocalContext.current
    val isTiered = isFeatureFlagEnabled { false }
    val tieredLoyaltyEnabled = DefaultAccountDetailsClientFlagService.get().tieredLoyaltyEnabled
    // The account screen background is turned off when the tiered loyalty flag is on, and drawn
    // only when it is off.
    CommonBackgroundBoxComponent(
        modifier = Modifier
            .fillMaxSize()
            .safeContentPadding()
            .then(modifier),
        screenBackground = ScreenBackground.ACCOUNT,
        enabled = !tieredLoyaltyEnabled
    ) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item {
                ProfileHeader(data, onHandleNavigationPath)
            }
            // The account's balance card, then the caller's items and the view data's options.
            item { WalletCashBalanceCard(data.walletViewData, onAction = onNavigateToAccountDetails) }
            // The view data's banners (W-9, KYC, email verification), as AccountDetailsV2ScaffoldContent shows them.
            items(data.notifications.notifications) { banner -> CommonColoredNotificationBoxComponent(viewData = banner.bannerViewData, verticalPadding = 16.dp, onClick = { onNavigateToAccountDetails(banner.action) }) }
            // The view data's sections (rewards, offers, responsible gaming); items holds the route's reward types to expand.
            item { Column(Modifier.padding(horizontal = 16.dp)) { AccountDetailsV2Sections(data.sections, items.filterIsInstance<AccountRewardType>(), onNavigateToAccountDetails) } }
            // Caller items come first, then the view data's options, as one new list on each
            // composition. An element of any other type, such as the AccountRewardType entries,
            // draws nothing here because the when has no else branch. For example, items [header,
            // rewardType] with options [o1, o2] give a header row, an empty slot, then o1 and o2.
            items(items + data.options.items) { item ->
                when (item) {
                    is AccountDetailsV2SectionHeader -> SectionHeader(item, onNavigateToAccountDetails)
                    is AccountDetailsV2OptionsItem -> AccountOptionsItem(item, onNavigateToAccountDetails)
                    is AccountDetailsV2SectionFooter -> SectionFooter(item, onNavigateToAccountDetails)
                }
            }
            // The view data's log out button closes the list.
            item {
                // The logout action goes through the same input handler as every other tap. In
                // AccountV2Screen, a LogoutClicked input ends up in onLogout.
                CommonButtonViewDataComponent(data.logoutButton.button, Modifier.fillMaxWidth().testTag("log out button"), onClick = { onNavigateToAccountDetails(data.logoutButton.action) })
            }
        }
    }
}

/**
 * The back arrow sits above the list and is always shown, even while the view data is not yet
 * loaded. The items list is passed unchanged to AccountDetailsContent.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AccountV2Screen(
    modifier: Modifier = Modifier,
    items: List<Any>,
    onNavigateUp: () -> Unit,
    onLinkClicked: (String) -> Unit,
    onContactSupport: () -> Unit,
    onLogout: () -> Unit,
    onHandleNavigationPath: (String) -> Unit,
    onNavigateToAccountDetails: (AccountDetailsScreenType) -> Unit,
    bannerActions: (NotificationAction) -> Unit
) {
    // The footer flow is remembered once, so recomposition keeps collecting the same flow instead
    // of asking CommonUiInteractor for a new one.
    val footer by remember { CommonUiInteractor.get().listenForFooterViewData() }.collectAsState()
    // Holds the input that opened the bottom sheet. While it is null, the sheet's column is empty.
    var bottomSheetInput by remember { mutableStateOf<AccountDetailsV2ClientInput?>(null) }
    // skipHalfExpanded makes show() open the sheet fully expanded, with no half-expanded stop.
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            if (it == ModalBottomSheetValue.Hidden) {
                // Runs on any move to Hidden, whether by swipe, scrim tap or hide(). The lambda
                // returns true, so no sheet transition is ever vetoed.
                bottomSheetInput = null
            }
            true
        },
        skipHalfExpanded = true
    )

    // The interactor lives in a view model registered under the interactor's type
    @Suppress("UNCHECKED_CAST")
    val viewModel = koinViewModel<SingleViewModel<*>>(
        qualifier = TypeQualifier(AccountDetailsV2Interactor::class)
    ) as SingleViewModel<AccountDetailsV2Interactor>
    // Taking the interactor from a view model keeps one instance across recompositions and
    // configuration changes, so start and stop are called on the same object.
    val accountDetailsInteractor = viewModel.interactor
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the lifecycle, so a new lifecycle owner gets the old observer removed and a new one
    // added. An observer added to a lifecycle that is already started receives ON_START at once,
    // so start also runs on first composition.
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> accountDetailsInteractor.start()
                Lifecycle.Event.ON_STOP -> accountDetailsInteractor.stop()
                else -> Unit
            }
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }

    // Keyed on the interactor, so a different instance has its screenViewData read again.
    // collectAsState is called with no initial value, so screenViewData is a StateFlow and the
    // state always has a current value.
    val viewData by remember(accountDetailsInteractor) {
        accountDetailsInteractor.screenViewData
    }.collectAsState()
    // The scope belongs to this composition and runs the suspending show and hide calls of the
    // sheet. It is cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // HelpAndSupport, Logout and web actions are handled here; every other input goes to the
    // interactor, and the screen it opens to the caller's navigation callback.
    val onClientInput: (AccountDetailsV2ClientInput) -> Unit = { input ->
        when (input) {
            // The input is stored before show() is launched, so the sheet already has its content
            // when it opens.
            AccountDetailsV2ClientInput.SupportClicked -> {
                bottomSheetInput = input
                coroutineScope.launch { sheetState.show() }
            }
            is AccountDetailsV2ClientInput.LogoutClicked -> onLogout()
            is AccountDetailsV2ClientInput.Navigate -> onLinkClicked(input.path.toPath())
            else -> accountDetailsInteractor.itemSelected(input)
        }
    }
    // The interactor answers an input with the screen it opens.
    accountDetailsInteractor.onInteractorEvent { action ->
        if (action is AccountDetailsV2ClientAction.GoToDetails) onNavigateToAccountDetails(action.screenType)
        // A path an input leads to (a banner, a reward card) goes to the path handler the graph gives the account route.
        if (action is AccountDetailsV2ClientAction.Navigate) (onHandleNavigationPath as (Any?) -> Unit)(action.path)
    }
    // Wraps the whole screen. The only sheet content is the contact-support button.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                if (bottomSheetInput != null) {
                    // hide() is launched without waiting for it, and onContactSupport runs at
                    // once. When the sheet reaches Hidden, confirmValueChange clears
                    // bottomSheetInput.
                    TextButton(onClick = {
                        coroutineScope.launch { sheetState.hide() }
                        onContactSupport()
                    }) {
                        Text(text = "Contact support")
                    }
                }
            }
        }
    ) {
        // Only ViewState.Loaded shows content. Any other state leaves the back button alone on
        // screen.
        Column(modifier = Modifier.fillMaxSize()) {
            IconButton(onClick = onNavigateUp) {
                Icon(Icons.Default.ArrowBack, contentDescription = null)
            }
            (viewData as? ViewState.Loaded)?.viewData?.let { data ->
                AccountDetailsContent(
                    modifier = modifier,
                    data = data,
                    footer = footer,
                    items = items,
                    onNavigateToAccountDetails = onClientInput,
                    onHandleNavigationPath = onHandleNavigationPath,
                    bannerActions = bannerActions
                )
            }
        }
    }
}

/**
 * Puts the footer's end button at the right edge of a full-width row. Zero content padding lines
 * the button up with that edge, and a tap sends its action through onAction. The row's test tag
 * uses the button's primary text.
 */
@Composable
fun SectionFooter(footer: AccountDetailsV2SectionFooter, onAction: (AccountDetailsV2ClientInput) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(TestTagConstants.getTagWithReplacement("%s button", footer.endButton.button.primary)),
        horizontalArrangement = Arrangement.End
    ) {
        CommonButtonViewDataComponent(
            footer.endButton.button,
            contentPadding = PaddingValues(0.dp),
            onClick = {
                onAction(footer.endButton.action)
            }
        )
    }
}

/**
 * Puts the title on the left and an optional end button on the right. Vertical padding is 20dp
 * when there is no button and 8dp when there is one. A tap on the button sends its action through
 * onAction.
 */
@Composable
fun SectionHeader(header: AccountDetailsV2SectionHeader, onAction: (AccountDetailsV2ClientInput) -> Unit) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth()
            .padding(vertical = if (header.endButton == null) 20.dp else 8.dp)
    ) {
        CommonTextItemComponent(header.title)
        val endButton = header.endButton
        if (endButton != null) {
            CommonButtonViewDataComponent(
                endButton.button,
                contentPadding = PaddingValues(0.dp),
                onClick = {
                    onAction(endButton.action)
                }
            )
        }
    }
}

/**
 * Shows the title, then, only when headerImage is present, a 24dp by 1dp divider and a 24dp image
 * loaded from imageUrl. The image is clickable only when linkUrl is not null, and a tap passes
 * that link string to onAction, which AccountDetailsContent wires to onHandleNavigationPath.
 */
@Composable
fun ProfileHeader(header: AccountDetailsV2ViewData, onAction: (String) -> Unit) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CommonTextItemComponent(header.title)
        val headerImage = header.headerImage
        if (headerImage != null) {
            Divider(
                modifier = Modifier.height(24.dp).width(1.dp),
                color = MaterialTheme.colors.dividerColor
            )
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(headerImage.imageUrl)
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
                    .clickable(enabled = headerImage.linkUrl != null) {
                        headerImage.linkUrl?.let(onAction)
                    }
            )
        }
    }
}
