/*
 * Renders the scrollable body of the account screen as one column, from top to bottom. It shows a
 * wallet block chosen by sign-in state, every notification banner, and each account section with
 * its optional header, items and optional footer. These are followed by the options list, the
 * logout button and the footer area. Interactions go back through onAction, except the footer,
 * which reports through onFooterClick. Click wrappers are memoised with remember, keyed on the
 * callback and the data they carry, so a wrapper is rebuilt only when one of those keys changes.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.accountv2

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionItem
import com.welbezo.shared.accountdetails.model.AccountDetailsV2ViewData
import com.welbezo.shared.accountdetails.model.AccountLimitsData
import com.welbezo.shared.accountdetails.model.AccountRewardType
import com.welbezo.shared.components.cards.AccountFooter
import com.welbezo.shared.core.commonui.FooterViewData
import com.welbezo.shared.ui.TieredLoyaltyCardComponent
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.ComponentAction
import com.welbezo.shared.ui.components.miscellaneous.ShowDeviceAndTimeInformation
import com.welbezo.shared.ui.components.notifications.CommonColoredNotificationBoxComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.sportsbook.android.bottomnav.screens.account.AccountLimitsSlots

/**
 * Scrollable content under the top bar: wallet, notifications, sections, options, logout button and footer.
 */
class AccountContent(
    val isSignedIn: Boolean,
    val accountDetails: AccountDetailsV2ViewData,
    val onAction: (AccountDetailsV2ClientInput) -> Unit,
    val footer: FooterViewData,
    val onFooterClick: (AccountDetailsV2ClientInput) -> Unit,
    val rewardTypes: List<AccountRewardType>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // Scaffold's contentPadding is applied first, then a fixed 16dp horizontally and 12dp on
        // top. verticalScroll comes after the padding, so the padding stays as a fixed inset
        // around the scrolling area.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp)
                .verticalScroll(rememberScrollState())
        ) {
            // Signed-in and signed-out users take different wallet calls, and only the signed-in
            // call takes a third argument, passed here as null.
            if (isSignedIn) {
                okhttp3.internal.platform.d.y(accountDetails.walletViewData, onAction, null)
            } else {
                okhttp3.internal.platform.d.w(accountDetails.walletViewData, onAction)
            }
            // The dp value here follows the same flag: 32dp when signed in, 24dp otherwise.
            okhttp3.internal.platform.d.m(if (isSignedIn) 32.dp else 24.dp)
            // Banners are stacked 16dp apart, and an empty notifications list leaves this column
            // with no children.
            Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                for (data in accountDetails.notifications.notifications) {
                    // Each banner's wrapper is remembered on the pair (onAction, data), so a
                    // banner whose data changes gets a fresh wrapper.
                    CommonColoredNotificationBoxComponent(
                        viewData = data.bannerViewData,
                        horizontalPadding = 16.dp,
                        onAction = remember(onAction, data) { ComponentAction(23, onAction, data) }
                    )
                }
            }
            // Sections render in list order, and a null header or footer is simply skipped.
            for (section in accountDetails.sections) {
                section.header?.let { AccountTopBarSlots.sectionHeader(it, onAction) }
                // animateContentSize animates this column's height when its items change size. One
                // example is an account limits item switching between its Empty and Loaded data.
                Column(
                    modifier = Modifier.animateContentSize(),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    for (item in section.sections) {
                        // Account limits branch again on their data, and the Empty and Loaded
                        // cases build AccountLimitsAction with different third arguments, 0 and 1.
                        // Rewards items also receive whether their type appears in rewardTypes,
                        // along with isSignedIn.
                        when (item) {
                            is AccountDetailsV2SectionItem.AccountLimits -> when (val data = item.data) {
                                is AccountLimitsData.Empty -> lib.android.paypal.com.magnessdk.filesystem.a.a(
                                    data.viewData,
                                    remember(onAction, item) { AccountLimitsAction(onAction, item, 0) }
                                )
                                is AccountLimitsData.Loaded -> AccountLimitsSlots.accountLimits(
                                    data.viewData,
                                    remember(onAction, item) { AccountLimitsAction(onAction, item, 1) },
                                    onAction
                                )
                            }
                            is AccountDetailsV2SectionItem.AccountOffers ->
                                OfferCardSlots.offerCard(item.offerCard, onAction)
                            is AccountDetailsV2SectionItem.AccountRewards -> RewardsSlots.rewards(
                                item,
                                rewardTypes.contains(item.type),
                                onAction = onAction,
                                isSignedIn = isSignedIn
                            )
                            is AccountDetailsV2SectionItem.FanCash ->
                                FanCashSlots.fanCash(item, onAction = onAction)
                            is AccountDetailsV2SectionItem.MyReferrals ->
                                ReferralsSlots.referrals(item, onAction)
                            is AccountDetailsV2SectionItem.TieredLoyaltyCard ->
                                TieredLoyaltyCardComponent(viewData = item, onAction = onAction)
                        }
                    }
                }
                section.footer?.let { AccountTopBarSlots.sectionFooter(it, onAction) }
                // This extra 8dp call after each section is made only for signed-in users.
                if (isSignedIn) {
                    okhttp3.internal.platform.d.m(8.dp)
                }
            }
            // The options title sits 20dp below the last section and 8dp above the option items,
            // which follow in list order.
            CommonTextItemComponent(
                accountDetails.options.title,
                Modifier.padding(top = 20.dp, bottom = 8.dp)
            )
            for (item in accountDetails.options.items) {
                AccountTopBarSlots.optionsItem(item, onAction)
            }
            // The logout wrapper is keyed on the whole accountDetails, so any new details object
            // rebuilds it. The test tag lets UI tests find the button.
            CommonButtonViewDataComponent(
                accountDetails.logoutButton.button,
                Modifier
                    .fillMaxWidth()
                    .padding(top = 28.dp, bottom = 40.dp)
                    .testTag("log out button"),
                PaddingValues(start = 0.dp, top = 19.dp, end = 0.dp, bottom = 19.dp),
                onClick = remember(onAction, accountDetails) { AccountDetailsAction(onAction, accountDetails, 1) }
            )
            ie.imobile.extremepush.beacons.f.a(null)
            // The divider separates the logout area from the footer, with 24dp above and below it.
            Divider(modifier = Modifier.padding(vertical = 24.dp))
            // Only the footer reports clicks through onFooterClick instead of onAction.
            AccountFooter(footer, onFooterClick)
            // Device and time information closes the column and is tagged for UI tests.
            ShowDeviceAndTimeInformation(
                Modifier
                    .padding(vertical = 32.dp)
                    .testTag("device and time info")
            )
        }
    }
}
