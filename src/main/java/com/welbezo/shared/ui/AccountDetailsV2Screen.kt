/*
 * Builds the account details screen in Compose. CommonAccountScreen gets the interactor once,
 * collects its screen state and the shared footer state, and hands the view data to
 * AccountDetailsV2Scaffold. Option rows, section headers and section footers report taps as an
 * AccountDetailsV2ClientInput through a callback. The scaffold's onAction, which
 * CommonAccountScreen supplies, passes these inputs to interactor.itemSelected. The interactor
 * answers with AccountDetailsV2ClientAction events, which the event handler maps onto the host's
 * navigation, support and logout callbacks, so control runs from a tap through the interactor and
 * back out to the host.
 */
package com.welbezo.shared.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.welbezo.shared.neutral25
import com.welbezo.shared.accountdetails.AccountDetailsScreenType
import com.welbezo.shared.accountdetails.AccountDetailsV2ClientAction
import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.AccountDetailsV2Interactor
import com.welbezo.shared.accountdetails.model.AccountDetailsV2OptionsItem
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionFooter
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionHeader
import com.welbezo.shared.accountdetails.model.AccountDetailsV2ViewData
import com.welbezo.shared.accountdetails.model.AccountRewardType
import com.welbezo.shared.commonui.CommonUiInteractor
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.commonui.FooterViewData
import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import com.welbezo.shared.notificationservice.models.NotificationAction
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.miscellaneous.ScreenBackground
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.components.viewstate.callInteractorLifecycleFunctions
import com.welbezo.shared.ui.components.viewstate.onInteractorEvent
import com.welbezo.shared.utils.BackHandler

/**
 * Renders one option row and sends the item's own action input to function when it is tapped. The
 * row's title is not passed back.
 */
@Composable
internal fun AccountDetailsV2OptionItemView(
    item: AccountDetailsV2OptionsItem,
    function: (AccountDetailsV2ClientInput) -> Unit
) {
    val title = item.title
    // The vertical padding comes after clickable in the chain, so the 6dp above and below the
    // title are part of the tap target across the full width.
    CommonTextGroupComponent(
        title,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = { function(item.action) })
            .padding(vertical = 6.dp),
        true
    )
}

@Composable
internal fun AccountDetailsV2Scaffold(
    modifier: Modifier,
    viewData: AccountDetailsV2ViewData,
    footerViewData: FooterViewData,
    rewardTypes: List<AccountRewardType>,
    onAction: (AccountDetailsV2ClientInput) -> Unit,
    onLinkClicked: (LinkClick) -> LinkClickResolution,
    bannerActions: (NotificationAction) -> Unit,
    openExternalBrowser: (String) -> Unit,
    currentScreen: NavigationPath?,
    deviceId: String,
    appVersion: Int,
    versionName: String,
) {
    // Nothing remembers this flag, so it is read again on every recomposition of the scaffold and
    // passed down to the top bar content.
    val notificationBannerV2Enabled =
        FeatureFlagsInteractor.get().featureFlags.notificationBannerV2Enabled
    // The caller's modifier is chained after the full-size and system-bar padding, so any padding
    // it adds applies inside the insets.
    CommonBackgroundBoxComponent(
        Modifier.fillMaxSize().systemBarsPadding() then modifier,
        screenBackground = ScreenBackground.ACCOUNT
    ) {
        // The top bar uses an AccountDetailsV2ScaffoldContent overload that returns a composable
        // lambda, which the trailing () runs at once inside the Column. The body uses a different
        // overload that draws directly.
        Scaffold(
            modifier = Modifier.fillMaxSize().systemBarsPadding(),
            topBar = {
                Column {
                    // The bar's navigation button, the title (its image's link offered to the host
                    // first) and the support button.
                    AccountDetailsV2ScaffoldContent(
                        currentScreen = currentScreen,
                        bannerActions = bannerActions,
                        notificationBannerV2Enabled = notificationBannerV2Enabled,
                        viewData = viewData,
                        onAction = onAction,
                        onLinkClicked = onLinkClicked,
                        openExternalBrowser = openExternalBrowser,
                    )()
                }
            }
        ) { paddingValues ->
            Column(modifier = Modifier.padding(paddingValues)) {
                // The account's content; the column already keeps the scaffold's padding.
                AccountDetailsV2ScaffoldContent(PaddingValues(), viewData, onAction, footerViewData, onLinkClicked, rewardTypes)
            }
        }
    }

}

/**
 * Places the footer's end button at the start of a full-width row with no inner content padding. A
 * tap sends footer.endButton.action.
 */
@Composable
internal fun AccountDetailsV2SectionFooterView(
    footer: AccountDetailsV2SectionFooter,
    function: (AccountDetailsV2ClientInput) -> Unit
) {
    val button = footer.endButton.button
    Row(horizontalArrangement = Arrangement.Start, modifier = Modifier.fillMaxWidth()) {
        CommonButtonViewDataComponent(
            item = button,
            contentPadding = PaddingValues(0.dp),
            onClick = { function(footer.endButton.action) }
        )
    }
}

@Composable
internal fun AccountDetailsV2SectionHeaderView(
    header: AccountDetailsV2SectionHeader,
    function: (AccountDetailsV2ClientInput) -> Unit
) {
    // The vertical padding depends on the end button. A header with only a title gets 20dp above
    // and below, while one with a button gets 8dp. SpaceBetween keeps the title at the start and
    // the button at the far end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = if (header.endButton == null) 20.dp else 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CommonTextItemComponent(data = header.title)
        // When there is no end button, only the title is drawn and nothing in the header is
        // clickable.
        header.endButton?.let { endButton ->
            val button = endButton.button
            CommonButtonViewDataComponent(
                item = button,
                contentPadding = PaddingValues(0.dp),
                onClick = { function(endButton.action) }
            )
        }
    }
}

/**
 * Draws the account title and, when there is a header image, a 1dp by 24dp divider and a 24dp
 * image after it. spacedBy keeps 8dp between these items and centres the group horizontally. A tap
 * on the image passes its link URL to function as a String.
 */
@Composable
internal fun AccountTitleV2(data: AccountDetailsV2ViewData, function: (String) -> Unit) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically, modifier = Modifier
    ) {
        CommonTextItemComponent(data.title)
        // When headerImage is null, neither the divider nor the image is composed and only the
        // title remains.
        data.headerImage?.let { headerImage ->
            Divider(
                modifier = Modifier
                    .height(24.dp)
                    .width(1.dp),
                color = MaterialTheme.colors.neutral25
            )
            // A null contentDescription means accessibility services get no description for this
            // image.
            val imageUrl = headerImage.imageUrl
            // The image is only clickable when it links somewhere
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickable(enabled = headerImage.linkUrl != null) { headerImage.linkUrl?.let { function(it) } }
            )
        }
    }
}

/**
 * Connects the account details interactor to the host. The host supplies the callbacks for
 * navigation, support, logout and external links, and the remaining parameters are passed straight
 * through to the scaffold.
 */
@Composable
fun CommonAccountScreen(
    modifier: Modifier = Modifier,
    rewardTypes: List<AccountRewardType> = emptyList(),
    onNavigateUp: () -> Unit,
    onLinkClicked: (LinkClick) -> LinkClickResolution,
    onContactSupport: () -> Unit,
    onLogout: () -> Unit,
    onHandleNavigationPath: (NavigationPath) -> Unit,
    onNavigateToAccountDetails: (AccountDetailsScreenType) -> Unit,
    bannerActions: (NotificationAction) -> Unit, openExternalBrowser: (String) -> Unit,
    path: NavigationPath?,
    deviceId: String,
    appVersion: Int,
    versionName: String
) {
    // remember keeps one footer flow across recompositions, so collectAsState keeps a single
    // collection instead of restarting it with a new flow each time.
    val footerViewData by remember { CommonUiInteractor.get().listenForFooterViewData() }.collectAsState()
    // The interactor is fetched on first composition and reused by every later recomposition.
    val interactor = remember { AccountDetailsV2Interactor.get() }
    // Each interactor event maps to at most one host callback. The two bottom sheet actions and
    // NoAction do nothing at this level.
    interactor.onInteractorEvent { event ->
        when (event) {
            is AccountDetailsV2ClientAction.Navigate -> {
                onHandleNavigationPath(event.path)
            }

            AccountDetailsV2ClientAction.Close -> {
                // This is the only place in this function that navigates up, so both the back
                // press below and any close input lead here only through a Close event.
                onNavigateUp()
            }

            AccountDetailsV2ClientAction.ContactSupport -> {
                onContactSupport()
            }

            is AccountDetailsV2ClientAction.GoToDetails -> {
                onNavigateToAccountDetails(event.screenType)
            }

            is AccountDetailsV2ClientAction.Logout -> {
                onLogout()
            }

            is AccountDetailsV2ClientAction.ShowOperatorLimitInfoBottomSheet,
            is AccountDetailsV2ClientAction.CloseBottomSheet,
            AccountDetailsV2ClientAction.NoAction,
            is AccountDetailsV2ClientAction.ShowQFCInfoBottomSheet -> Unit
        }
    }
    callInteractorLifecycleFunctions(interactor)
    // System back is sent to the interactor as CloseClicked instead of calling onNavigateUp
    // directly.
    BackHandler(onBack = {
        interactor.itemSelected(AccountDetailsV2ClientInput.CloseClicked)
    })
    // Remembering the interactor's state flow means collectAsState below keeps following the same
    // flow across recompositions.
    val screenViewData = remember { interactor.screenViewData }
    val screenState by screenViewData.collectAsState()
    // CommonViewStateScreen receives the whole view state and calls this lambda with the view
    // data. Every tap inside the scaffold comes back through onAction to interactor.itemSelected.
    CommonViewStateScreen(
        viewState = screenState,
    ) { viewData ->
        AccountDetailsV2Scaffold(
            modifier = modifier,
            viewData = viewData,
            footerViewData = footerViewData,
            rewardTypes = rewardTypes,
            onAction = { interactor.itemSelected(it) },
            onLinkClicked = onLinkClicked,
            bannerActions = bannerActions,
            openExternalBrowser = openExternalBrowser,
            currentScreen = path,
            deviceId = deviceId,
            appVersion = appVersion,
            versionName = versionName
        )
    }
}
