package com.welbezo.shared.accountdetails.model.mock

import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.model.AccountDetailsV2Constants
import com.welbezo.shared.accountdetails.model.AccountDetailsV2OptionType
import com.welbezo.shared.accountdetails.model.AccountDetailsV2OptionsItem
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionFooter
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionHeader
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionItem
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionType
import com.welbezo.shared.accountdetails.model.AccountLimitsData
import com.welbezo.shared.accountdetails.model.AccountLimitsEmptyViewData
import com.welbezo.shared.accountdetails.model.AccountOffersItem
import com.welbezo.shared.accountdetails.model.AccountRewardType
import com.welbezo.shared.accountdetails.model.AccountRewardsItem
import com.welbezo.shared.accountdetails.model.FanCashCardState
import com.welbezo.shared.accountdetails.model.MyReferralsViewData
import com.welbezo.shared.accountdetails.model.RGCardState
import com.welbezo.shared.accountdetails.providers.getIcon
import com.welbezo.shared.accountdetails.providers.getTitle
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupPadding
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.myreferrals.model.StatusBarViewData

/**
 * Mock section items for each section type. The when has no else branch, so adding a section type
 * fails to compile until a branch is added here. isLoading is forwarded to the items that take a
 * loading flag; the RG item has none.
 */
fun AccountDetailsV2SectionType.getSectionItems(withData: Boolean, isLoading: Boolean = false): List<AccountDetailsV2SectionItem> =
    when (this) {
        AccountDetailsV2SectionType.REWARDS -> buildList {
            // The FanCash card repeats "$147.00" in the balance text, the card click input and the
            // convert action, so change all three together. The expiry line fills its "%d"
            // placeholder with String.replace rather than format, because the filler is text, not
            // an integer.
            add(
                AccountDetailsV2SectionItem.FanCash(
                    "FanCash balance",
                    IconViewData.Local(
                        icon = CommonIcon.FANCASH_WITH_FLAG_AND_TITLE,
                        iconDimensions = IconDimensions(width = 112.0, height = 21.0)
                    ),
                    TextGroupViewData(
                        text = TextItemViewData(
                            text = "$147.00",
                            typography = Typography.H5_Strong
                        )
                    ),
                    isLoading,
                    IconViewData.Local(
                        icon = CommonIcon.RIGHT_ARROW,
                        color = "#FFFFFF"
                    ),
                    AccountDetailsV2ClientInput.FanCashCardClicked("$147.00", FanCashCardState.ZERO_BALANCE),
                    TextItemViewData(
                        text = "Convert your FanCash to Bonus Bets",
                        typography = Typography.P3
                    ),
                    convertButton = ButtonTemplates().textOnlyActive("Go")
                        .copy(
                            typography = Typography.P3_SemiBold,
                            textColor = "#FFFFFF"
                        )
                        .withAction(AccountDetailsV2ClientInput.FanCashConvertClicked("$147.00")),
                    expirationTexts = listOf(
                        TextItemViewData(
                            text = "$35.00",
                            typography = Typography.P4_Strong
                        ),
                        TextItemViewData(
                            text = "of your FanCash is expiring %d".replace("%d", "12/21/2024"),
                            typography = Typography.P4
                        )
                    ),
                    expirationNote = TextItemViewData(
                        text = "this amount will be used first",
                        color = "#8CFFFFFF",
                        typography = Typography.P4
                    )
                )
            )
            // One rewards card per AccountRewardType, in entries order, after the FanCash card.
            // withData is passed inverted as the third argument.
            addAll(AccountRewardType.entries.map { it.toAccountRewards(true, isLoading, !withData) })
        }

        // The same RGCardClicked(ACCOUNT_EMPTY) input is attached to the card and to its "Set
        // limits" button, so both report the same state.
        AccountDetailsV2SectionType.RG -> listOf(
            AccountDetailsV2SectionItem.AccountLimits(
                title = "Before you bet, have a plan",
                data = AccountLimitsData.Empty(
                    AccountLimitsEmptyViewData(
                        title = TextItemViewData(
                            text = "Before you bet, have a plan",
                            typography = Typography.H5_Strong
                        ),
                        description = TextItemViewData(
                            text = "Keep your head in the game and not on your wallet by using our responsible gaming tools to set your own wager, deposit, and session limits.",
                            color = "#BFFFFFFF",
                            typography = Typography.P3
                        ),
                        cta = ButtonTemplates().textOnlyActive("Set limits").withAction(
                            AccountDetailsV2ClientInput.RGCardClicked(
                                RGCardState.ACCOUNT_EMPTY
                            )
                        )
                    )
                ),
                cta = AccountDetailsV2ClientInput.RGCardClicked(RGCardState.ACCOUNT_EMPTY)
            )
        )

        // The offer card uses one AccountOfferClicked input for the whole card and its linked
        // subtitle. The subtitle's link and value are both OFFERS_LINK_DETAILS.
        AccountDetailsV2SectionType.OFFERS -> listOf(
            AccountDetailsV2SectionItem.AccountOffers(
                title = "Offers",
                isLoading = isLoading,
                item = AccountOffersItem(
                    title = TextItemViewData(
                        text = "You've got $147.00",
                        typography = Typography.P3_SemiBold
                    ),
                    subtitle = LinkedTextViewData(
                        link = AccountDetailsV2Constants.OFFERS_LINK_DETAILS,
                        value = AccountDetailsV2Constants.OFFERS_LINK_DETAILS,
                        cta = AccountDetailsV2ClientInput.AccountOfferClicked("1", "0")
                    ),
                    action = AccountDetailsV2ClientInput.AccountOfferClicked("1", "0")
                )
            ),
            AccountDetailsV2SectionItem.MyReferrals(
                title = "Current Referrals",
                isLoading = isLoading,
                item = MyReferralsViewData(
                    description = TextItemViewData(
                        text = "Referrals Completed",
                        color = "#BFFFFFFF",
                        typography = Typography.P3
                    ),
                    details = TextItemViewData("Current Referrals", typography = Typography.P3_SemiBold),
                    defaultStatus = TextItemViewData("3 of 5", typography = Typography.P3_SemiBold),
                    progressViewData = StatusBarViewData(
                        progress = 3,
                        progressColor = "#522CFE",
                        total = 5,
                        totalColor = "#474747"
                    ),
                    backgroundColor = "#262626",
                    action = AccountDetailsV2ClientInput.MyReferralsCardClicked(5)
                )
            )
        )
    }

/**
 * Shared footer style: text-only button with white text, a trailing 16-point right caret and the
 * zero-padding extra-small layout. withAction runs after copy, so the action sits on the restyled
 * button.
 */
private fun getAccountDetailsV2SectionFooter(text: String, action: AccountDetailsV2ClientInput): AccountDetailsV2SectionFooter {
    return AccountDetailsV2SectionFooter(
        ButtonTemplates().textOnlyActive(text).copy(
            typography = Typography.P3_SemiBold,
            icon = IconViewData.Local(CommonIcon.RIGHT_CARET, IconDimensions(16.0), color = "#FFFFFF"),
            isIconTrailing = true,
            layout = ButtonLayout.EXTRA_SMALL_ZERO_PADDING,
            textColor = "#FFFFFF"
        ).withAction(action)
    )
}

/**
 * REWARDS has no footer, so callers must handle null. The other types route through the shared
 * footer builder.
 */
fun AccountDetailsV2SectionType.toAccountDetailsV2SectionFooter(): AccountDetailsV2SectionFooter? =
    when (this) {
        AccountDetailsV2SectionType.REWARDS -> null
        AccountDetailsV2SectionType.RG -> getAccountDetailsV2SectionFooter("All responsible gaming", AccountDetailsV2ClientInput.AllRGCLicked(RGCardState.RG_LINK))
        AccountDetailsV2SectionType.OFFERS -> getAccountDetailsV2SectionFooter("All promos", AccountDetailsV2ClientInput.AllPromosClicked)
    }

/**
 * Only REWARDS gets a header button, and its click input carries fancashBalance.
 * tieredLoyaltyEnabled only switches the title between P1_Strong and P1_SemiBold; the title text
 * stays the same.
 */
fun AccountDetailsV2SectionType.toAccountDetailsV2SectionHeader(fancashBalance: String = "", tieredLoyaltyEnabled: Boolean = false): AccountDetailsV2SectionHeader {
    return AccountDetailsV2SectionHeader(
        title = title,
        text = TextItemViewData(
            title,
            typography = if (tieredLoyaltyEnabled) Typography.P1_Strong else Typography.P1_SemiBold
        ),
        cta = if (this == AccountDetailsV2SectionType.REWARDS) ButtonTemplates().textOnlyActive(
            "What is FanCash?", typography = Typography.P4,
            layout = ButtonLayout.EXTRA_SMALL_ZERO_PADDING
        ).withAction(
            AccountDetailsV2ClientInput.WhatIsFanCashClicked(fancashBalance)
        ) else null
    )
}

/**
 * The option type is both stored in the item and wrapped in the click input, so the click handler
 * gets the tapped option without a lookup.
 */
fun AccountDetailsV2OptionType.toAccountDetailsV2OptionsItemViewData(): AccountDetailsV2OptionsItem {
    return AccountDetailsV2OptionsItem(
        TextGroupViewData(
            text = TextItemViewData(
                title,
                typography = Typography.P1
            ),
            trailingIcon = IconViewData.Local(CommonIcon.RIGHT_ARROW)
        ),
        this,
        AccountDetailsV2ClientInput.AccountOptionClicked(this)
    )
}

/**
 * Fixed display text for each reward type. The values mix currency, counts and labels, so they are
 * not parsed as numbers. The when is exhaustive over AccountRewardType.
 */
val AccountRewardType.endText: String
    get() = when (this) {
        AccountRewardType.BONUS_BETS -> "$45.00"
        AccountRewardType.PROFIT_BOOSTS -> "2"
        AccountRewardType.FREE_SPINS -> "2 games"
        AccountRewardType.CASINO_CREDIT -> "$35.00"
    }

/**
 * Builds one rewards card. The card title, the row title and the badge all use getTitle(). The row
 * icon and the badge icon come from getIcon with different first arguments, and when getIcon
 * returns null, ?.let leaves that icon unset.
 */
fun AccountRewardType.toAccountRewards(expanded: Boolean = true, isLoading: Boolean = false, isEmpty: Boolean = false): AccountDetailsV2SectionItem.AccountRewards {
    return AccountDetailsV2SectionItem.AccountRewards(
        title = getTitle(),
        itemType = this,
        itemTitle = TextGroupViewData(
            text = TextItemViewData(
                getTitle(),
                typography = Typography.P3_SemiBold
            ),
            icon = getIcon(false, reSkin = false, darkMode = false)?.let { IconViewData.Local(it) }
        ),
        endText = TextItemViewData(
            text = endText,
            typography = Typography.P3_SemiBold
        ),
        isLoading = isLoading,
        cta = "You can apply some or all of each amount toward eligible bets in your betslip. Any unused balances will be reflected here.".asTextGroupViewData(
            typography = Typography.P4,
        ),
        items = listOf(
            AccountRewardsItem(
                action = ButtonTemplates("").activeInverse("Browse NBA").copy(
                    typography = Typography.P3_SemiBold,
                    layout = ButtonLayout.NAVIGATE_TINY
                ).withAction(AccountDetailsV2ClientInput.Navigate(NavigationPath.Schedule)),
                badge = TextGroupViewData(
                    text = TextItemViewData(
                        getTitle(),
                        typography = Typography.P4_Strong
                    ),
                    icon = getIcon(true, darkMode = false)?.let { IconViewData.Local(it) },
                    roundedPadding = TextGroupPadding(6.0, 6.0, 2.0, 2.0),
                    gradientColors = listOf("#937BFE"),
                    round = 1.0
                ),
                header = TextItemViewData(
                    "$30 Bonus Bet",
                    typography = Typography.P2_SemiBold,
                ),
                details = TextItemViewData(
                    "Offer valid on NBA only on SGP.",
                    typography = Typography.P4
                ),
                expires = TextItemViewData(
                    "(exp 9/1/2023)",
                    typography = Typography.P4
                )
            )
        ),
        isExpanded = false,
        isEmpty = false,
        action = AccountDetailsV2ClientInput.RewardCardExpanded(AccountRewardType.BONUS_BETS, 0.0)
    )
}
