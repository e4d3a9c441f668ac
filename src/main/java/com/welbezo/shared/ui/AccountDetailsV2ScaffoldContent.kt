/*
 * Draws the account details screen in two parts. The class draws the top bar, and the function
 * draws the scrollable body. The class fills the bar's start and end slots from two helper
 * classes. The function stacks, from top to bottom, the wallet card, notification banners, the
 * view data's sections, the options list, the logout button, session details and the footer. Every
 * tap in the body or the bar is sent to the caller through the single `onAction` callback as an
 * `AccountDetailsV2ClientInput`. Footer links and title links go to `onLinkClicked` instead.
 */
package com.welbezo.shared.ui

import androidx.compose.runtime.Composable
import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.model.AccountDetailsV2ViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.notificationservice.models.NotificationAction
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.accountdetails.model.AccountDetailsV2Section
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionItem
import com.welbezo.shared.accountdetails.model.AccountLimitsData
import com.welbezo.shared.accountdetails.model.AccountRewardType
import com.welbezo.shared.components.cards.AccountFooter
import com.welbezo.shared.core.commonui.FooterViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.ShowDeviceAndTimeInformation
import com.welbezo.shared.ui.components.notifications.CommonColoredNotificationBoxComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.utils.Spacer

/**
 * Holds the view data and callbacks that the top bar needs, so that calling the instance composes
 * the bar. The body function of the same name below is separate and takes its own arguments.
 */
internal class AccountDetailsV2ScaffoldContent(
    private val currentScreen: NavigationPath?,
    private val bannerActions: (NotificationAction) -> Unit,
    private val notificationBannerV2Enabled: Boolean,
    private val viewData: AccountDetailsV2ViewData,
    private val onAction: (AccountDetailsV2ClientInput) -> Unit,
    private val onLinkClicked: (LinkClick) -> LinkClickResolution,
    private val openExternalBrowser: (String) -> Unit,
) {
    /**
     * Both slot helpers are built fresh on each call, so every recomposition hands them the
     * current `viewData` and callbacks.
     */
    @Composable
    operator fun invoke() {
        // The start slot gets both link callbacks because title links that the caller leaves
        // unresolved go to `openExternalBrowser`. The end slot only needs `onAction`.
        val startContent = AccountDetailsV2ScaffoldTopBarStart(viewData, onAction, onLinkClicked, openExternalBrowser)
        val endContent = AccountDetailsV2ScaffoldTopBarEnd(viewData, onAction)
        // Inside each slot lambda, `this` is the scope receiver that `CommonTopBar` supplies. It
        // is passed on so the helpers can use the scope's own composables, such as `Back` and
        // `Close`.
        CommonTopBar(
            startContent = { startContent(this) },
            endContent = {
                endContent(this)
            },
            currentScreen = currentScreen,
            bannerActions = bannerActions,
            notificationBannerV2Enabled = notificationBannerV2Enabled,
        )
    }
}

/**
 * The order of calls in the column is the order on screen. Each child sends taps to the same
 * `onAction`. `rewardTypes` only decides which reward groups start expanded.
 */
@Composable
internal fun AccountDetailsV2ScaffoldContent(
    contentPadding: PaddingValues,
    viewData: AccountDetailsV2ViewData,
    onAction: (AccountDetailsV2ClientInput) -> Unit,
    footerViewData: FooterViewData,
    onLinkClicked: (LinkClick) -> LinkClickResolution,
    rewardTypes: List<AccountRewardType>
) {
    // All three paddings sit before `verticalScroll`, so they add up around the scrolling area and
    // do not scroll with the content. For example, a `contentPadding` top of 56 dp gives a 68 dp
    // top inset, with 16 dp on each side.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .padding(horizontal = 16.dp)
            .padding(top = 12.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WalletCashBalanceCard(
            viewData = viewData.walletViewData,
            onAction = onAction
        )
        Spacer(24.dp)

        // `spacedBy` puts 16 dp only between banners. With no notifications the inner column is
        // empty and adds no height.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            with(viewData.notifications.notifications) {
                // Each banner's click sends that notification's own action, not a shared one.
                forEach { notification ->
                    CommonColoredNotificationBoxComponent(
                        viewData = notification.bannerViewData,
                        verticalPadding = 16.dp,
                        onClick = {
                            onAction(notification.action)
                        }
                    )
                }
            }
        }
        // The sections are emitted straight into the scrolling column, followed by the options
        // block, the logout button and the footer.
        AccountDetailsV2Sections(viewData.sections, rewardTypes, onAction)
        AccountDetailsV2ScaffoldOptions(viewData, onAction, footerViewData, onLinkClicked)
    }
}

/** The view data's sections (rewards, offers, responsible gaming), drawn in the caller's column. */
@Composable
fun AccountDetailsV2Sections(
    sections: List<AccountDetailsV2Section>,
    rewardTypes: List<AccountRewardType>,
    onAction: (AccountDetailsV2ClientInput) -> Unit
) {
        // For each section, a null header or footer is skipped, while the items column is always
        // emitted, even when it is empty.
        sections.forEach { section ->
            section.header?.let { headerViewData ->
                AccountDetailsV2SectionHeaderView(headerViewData, onAction)
            }
            // `animateContentSize` animates this column's height when its items change size, for
            // example when a reward group expands or collapses.
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                modifier = Modifier.animateContentSize()
            ) {
                // Each item type maps to one card. The limits item picks its card by load state,
                // and `TieredLoyaltyCard` draws nothing.
                section.sections.forEach { sectionItem ->
                    when (sectionItem) {
                        is AccountDetailsV2SectionItem.AccountLimits -> when (val accountLimits = sectionItem.data) {
                            is AccountLimitsData.Loaded -> {
                                // The loaded card and the empty card both send the same item
                                // action when clicked. Only the view data they draw differs.
                                AccountLimits(accountLimits.viewData) { onAction(sectionItem.action) }
                            }

                            is AccountLimitsData.Empty -> {
                                AccountLimitsEmptyCardView(accountLimits.viewData) {
                                    onAction(sectionItem.action)
                                }
                            }
                        }

                        is AccountDetailsV2SectionItem.AccountRewards -> {
                            // A reward group starts expanded when its type is listed in
                            // rewardTypes. An empty list leaves every group collapsed.
                            AccountRewardGroup(
                                viewData = sectionItem,
                                initialExpanded = sectionItem.type in rewardTypes,
                                onInput = onAction
                            )
                        }

                        is AccountDetailsV2SectionItem.AccountOffers -> {
                            AccountOffersV2Screen(
                                item = sectionItem.offerCard,
                                action = onAction
                            )
                        }

                        is AccountDetailsV2SectionItem.FanCash -> {
                            AccountFanCashCard(
                                cash = sectionItem,
                                onAction = onAction
                            )
                        }

                        is AccountDetailsV2SectionItem.MyReferrals ->
                            AccountReferralsCard(
                                viewData = sectionItem,
                                onAction = onAction
                            )

                        is AccountDetailsV2SectionItem.TieredLoyaltyCard -> {
                            // nothing is shown for this item
                        }
                    }
                }
            }
            section.footer?.let { footerViewData ->
                AccountDetailsV2SectionFooterView(footerViewData, onAction)
            }
        }
}

/**
 * Draws everything below the sections: the options title, one row per option, the logout button,
 * session details, a divider, the footer and the device and time line.
 */
@Composable
private fun AccountDetailsV2ScaffoldOptions(
    viewData: AccountDetailsV2ViewData,
    onAction: (AccountDetailsV2ClientInput) -> Unit,
    footerViewData: FooterViewData,
    onLinkClicked: (LinkClick) -> LinkClickResolution
) {
        // The top padding of 20 dp separates the options title from the last section, and the
        // bottom padding of 8 dp separates it from the first option row.
        CommonTextItemComponent(
            data = viewData.options.title,
            modifier = Modifier.padding(top = 20.dp, bottom = 8.dp)
        )

        viewData.options.items.forEach { optionItem ->
            AccountDetailsV2OptionItemView(optionItem, onAction)
        }
        // `with` lets `button` and `action` below refer to the logout button's own fields.
        with(viewData.logoutButton) {
            // The logout button fills the width. The padding of 28 dp above and 40 dp below spaces
            // it from the options and the session details.
            CommonButtonViewDataComponent(
                item = button,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 28.dp, bottom = 40.dp),
                contentPadding = PaddingValues(vertical = 19.dp),
                onClick = { onAction(action) }
            )
        }

        AccountSessionDetails()

        Divider(
            modifier = Modifier.padding(vertical = 24.dp)
        )

        // Footer link clicks go straight to `onLinkClicked`.
        AccountFooter(footerViewData, onLinkClicked)

        ShowDeviceAndTimeInformation(
            modifier = Modifier.padding(vertical = 32.dp)
        )
}
