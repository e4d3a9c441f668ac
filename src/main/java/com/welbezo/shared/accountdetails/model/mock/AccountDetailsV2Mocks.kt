/*
 * Builds fixed sample view data for the account details screen. It has three whole-page states
 * wrapped as ViewState.Loaded, plus standalone fixtures for the loyalty card, referrals and
 * limits. The page fixtures repeat most of their content and differ only in a few fields, such as
 * the wallet amount, the zero-balance flag, the lifetime-win footer and the notification list.
 * Each page builds one section per AccountDetailsV2SectionType entry and one option per
 * AccountDetailsV2OptionType entry, in enum order, so adding an enum entry adds a section or
 * option to every fixture. The top-level extensions supply per-section item lists, and the REWARDS
 * list joins one FanCash card with one reward card per AccountRewardType.
 */
package com.welbezo.shared.accountdetails.model.mock

import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.model.AccountDetailsV2Constants
import com.welbezo.shared.accountdetails.model.AccountDetailsV2OptionType
import com.welbezo.shared.accountdetails.model.AccountDetailsV2Options
import com.welbezo.shared.accountdetails.model.AccountDetailsV2Section
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionItem
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionType
import com.welbezo.shared.accountdetails.model.AccountDetailsV2ViewData
import com.welbezo.shared.accountdetails.model.AccountLimitItemColor
import com.welbezo.shared.accountdetails.model.AccountLimitItemViewData
import com.welbezo.shared.accountdetails.model.AccountLimitsViewData
import com.welbezo.shared.accountdetails.model.FanCashCardState
import com.welbezo.shared.accountdetails.model.InfoLabelViewData
import com.welbezo.shared.accountdetails.model.LifetimeWinAmountViewData
import com.welbezo.shared.accountdetails.model.MyReferralsViewData
import com.welbezo.shared.accountdetails.model.NotificationItemViewData
import com.welbezo.shared.accountdetails.model.NotificationViewData
import com.welbezo.shared.accountdetails.model.ProgressData
import com.welbezo.shared.accountdetails.model.TierLabelViewData
import com.welbezo.shared.accountdetails.model.TitleViewData
import com.welbezo.shared.accountdetails.model.WalletCardViewData
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.ShadowType
import com.welbezo.shared.commonui.components.ShadowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxAction
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.commonui.HeaderImage
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.myreferrals.model.StatusBarViewData
import com.welbezo.shared.accountdetails.model.AccountDetailsV2OptionsItem
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionFooter
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionHeader
import com.welbezo.shared.accountdetails.model.AccountLimitsData
import com.welbezo.shared.accountdetails.model.AccountLimitsEmptyViewData
import com.welbezo.shared.accountdetails.model.AccountOffersItem
import com.welbezo.shared.accountdetails.model.AccountRewardType
import com.welbezo.shared.accountdetails.model.AccountRewardsItem
import com.welbezo.shared.accountdetails.model.RGCardState
import com.welbezo.shared.accountdetails.providers.getIcon
import com.welbezo.shared.accountdetails.providers.getTitle
import com.welbezo.shared.commonui.components.TextGroupPadding
import com.welbezo.shared.commonui.components.asTextGroupViewData

/**
 * Holds every fixture as a property of a singleton object. The properties are built once, when the
 * object is first used, and every reader then shares the same instances. Because they are plain
 * vals with no parameters, they give previews and tests repeatable output with no setup.
 */
public object AccountDetailsV2Mocks {
    /**
     * Sample tiered loyalty card with shouldShowTieredLoyalty set to false, so any tier visuals
     * gated on that flag are configured but switched off. The progress percentage of 0.5f is a
     * literal and is not derived from the "300 / 1000 QFC" text, so editing one leaves the other
     * unchanged. The convert and activity buttons share the same template call and differ only in
     * label and attached action. Activity sends FanCashCardClicked with an empty amount and
     * ZERO_BALANCE, while convert sends FanCashConvertClicked with an empty amount. The title and
     * the tier-benefits label both emit WhatIsFanCashClicked with an empty string, so tapping
     * either sends the same input.
     */
    public val tieredLoyaltyCard: AccountDetailsV2SectionItem.TieredLoyaltyCard =
        AccountDetailsV2SectionItem.TieredLoyaltyCard(
            cardTitle = "FanCash balance",
            imageUrl = "https://assets.acme-betting.example/cms/loyalty-card-default.png",
            title =
                TitleViewData(
                    TextGroupViewData(
                        text = TextItemViewData("FANCASH BALANCE", typography = Typography.P2_Strong, textColor = "#584318"),
                        icon =
                            IconViewData.Local(
                                icon = CommonIcon.CHEVRON_RIGHT_SMALL,
                                dimensions = IconDimensions(16.0),
                                color = "#584318",
                            ),
                    ),
                    AccountDetailsV2ClientInput.WhatIsFanCashClicked(""),
                ),
            fanCashAmount = "$3,957.25".asTextItemViewData(typography = Typography.Primary),
            shouldShowTieredLoyalty = false,
            progressData =
                ProgressData(
                    percentage = 0.5f,
                    backgroundColor = "#584318",
                    foregroundColor = "#0D000000",
                    gradients = listOf("#CCD2B23D", "#CC714F31", "#CCBC963D", "#CCFFF7BB"),
                    shadow = ShadowViewData(0.0, 1.0, 1.3, 0.0, ShadowType.INNER, "#BF531510"),
                ),
            tierStatus =
                TierLabelViewData(
                    tierLabel =
                        TextItemViewData(
                            text = "GOLD",
                            typography = Typography.P2_Bold,
                            textColor = "#5D4719",
                        ),
                    qfcAmount =
                        TextGroupViewData(
                            text = TextItemViewData("300 / 1000 QFC", typography = Typography.P2),
                            icon =
                                IconViewData.Local(
                                    icon = CommonIcon.INFO,
                                    dimensions = IconDimensions(16.0),
                                ),
                        ),
                    onInfoClicked = AccountDetailsV2ClientInput.WhatIsQFCClicked,
                ),
            tierBenefits =
                InfoLabelViewData(
                    onClick = AccountDetailsV2ClientInput.WhatIsFanCashClicked(""),
                    title =
                        TextGroupViewData(
                            text = TextItemViewData("View status benefits"),
                            icon =
                                IconViewData.Local(
                                    icon = CommonIcon.RIGHT_ARROW2,
                                    color = "#FFFFFF",
                                ),
                        ),
                ),
            convertButton =
                ButtonTemplates().activeInverse(
                    "Convert",
                    ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT,
                    IconViewData.Local(CommonIcon.CHEVRON_RIGHT_SMALL, IconDimensions(16.0)),
                    true,
                    "#00FFFFFF",
                ).withAction(AccountDetailsV2ClientInput.FanCashConvertClicked("")),
            activityButton =
                ButtonTemplates().activeInverse(
                    "Activity",
                    ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT,
                    IconViewData.Local(CommonIcon.CHEVRON_RIGHT_SMALL, IconDimensions(16.0)),
                    true,
                    "#00FFFFFF",
                ).withAction(AccountDetailsV2ClientInput.FanCashCardClicked("", FanCashCardState.ZERO_BALANCE)),
        )

    /**
     * Fullest page state: it is the only page fixture with a lifetime-win footer, a notification
     * box and a coloured chat icon. The lifetime-win text and htmlText are built by the same two
     * replace calls on LIFETIME_WIN_AMOUNT_VALUE_HTML, swapping "<total-win>" for "$856.23" and
     * "<total-wager>" for "$2,200.00". totalWinValue and avgWagerValue repeat those amounts as
     * separate literals, so all four places must be edited together to stay consistent. Sections
     * come from mapping every section type with getGroupedList = true. The single notification box
     * is not dismissible and navigates to VerifyIdentity, and its onClick carries the same path
     * with three empty strings. toLoadedViewState wraps the finished view data as a Loaded state.
     */
    public val loaded: ViewState.Loaded<AccountDetailsV2ViewData> =
        AccountDetailsV2ViewData(
            navigationHeader =
                NavigationButtonViewData.Close(
                    onCloseClick = AccountDetailsV2ClientInput.CloseClicked,
                ),
            pageHeader =
                TextItemViewData(
                    text = "Account",
                    typography = Typography.H5_Strong,
                ),
            regionalAlert =
                HeaderImage(
                    name = "header",
                    src = "https://via.placeholder.com/375x200",
                    href = "https://www.acme-betting.example",
                ),
            supportButton =
                ButtonTemplates()
                    .textOnlyActive("Chat with us")
                    .copy(
                        typography = Typography.P3,
                        icon = IconViewData.Local(CommonIcon.CHAT, IconDimensions(12.0), color = "#FFFFFF"),
                    ).withAction(AccountDetailsV2ClientInput.SupportClicked),
            options =
                AccountDetailsV2Options(
                    title =
                        TextItemViewData(
                            text = "Account overview",
                            typography = Typography.P3,
                            textColor = "#BFFFFFFF",
                        ),
                    options = AccountDetailsV2OptionType.entries.map(AccountDetailsV2OptionType::toAccountDetailsV2OptionsItemViewData),
                ),
            balanceViewData =
                WalletCardViewData(
                    title =
                        TextItemViewData(
                            text = "Cash balance",
                            typography = Typography.P3,
                            textColor = "#BFFFFFFF",
                        ),
                    amount =
                        TextItemViewData(
                            text = "$25,245.23",
                            typography = Typography.Display_Small,
                        ),
                    isZeroBalance = false,
                    footerText =
                        LifetimeWinAmountViewData(
                            title =
                                TextItemViewData(
                                    text = "Lifetime win amount",
                                    typography = Typography.P3,
                                ),
                            text =
                                LinkedTextViewData(
                                    text = AccountDetailsV2Constants.LIFETIME_WIN_AMOUNT_VALUE_HTML.replace("<total-win>", "$856.23").replace("<total-wager>", "$2,200.00"),
                                    htmlText =
                                        AccountDetailsV2Constants.LIFETIME_WIN_AMOUNT_VALUE_HTML.replace("<total-win>", "$856.23").replace(
                                            "<total-wager>",
                                            "$2,200.00",
                                        ),
                                ),
                            totalWinValue = "$856.23",
                            avgWagerValue = "$2,200.00",
                        ),
                    primaryAction = ButtonTemplates().active("Deposit").withAction(AccountDetailsV2ClientInput.WalletDepositClicked),
                    secondaryAction =
                        ButtonTemplates().activeInverse("Withdraw").withAction(
                            AccountDetailsV2ClientInput.WalletWithdrawClicked,
                        ),
                ),
            sections =
                AccountDetailsV2SectionType.entries.map { sectionType ->
                    AccountDetailsV2Section(
                        sectionHeader = sectionType.toAccountDetailsV2SectionHeader(),
                        items =
                            sectionType.getSectionItems(
                                getGroupedList = true,
                            ),
                        sectionFooter = sectionType.toAccountDetailsV2SectionFooter(),
                    )
                },
            logoutButton =
                ButtonTemplates()
                    .activeInverse("Log out")
                    .copy(
                        typography = Typography.P2_SemiBold,
                    )
                    .withAction(AccountDetailsV2ClientInput.LogoutClicked()),
            notificationBoxes =
                NotificationViewData(
                    listOf(
                        NotificationItemViewData(
                            boxViewData =
                                ColoredNotificationBoxViewData(
                                    titleColor = "#FFAB48",
                                    descriptionColor = "#313131",
                                    isDismissible = false,
                                    action = ColoredNotificationBoxAction.Navigate(navigateUrl = NavigationPath.VerifyIdentity),
                                    description =
                                        TextGroupViewData(
                                            text =
                                                TextItemViewData(
                                                    "You must complete your Acme Betting identity verification before you can place bets.",
                                                    typography = Typography.P3,
                                                ),
                                            leadingIcon =
                                                IconViewData.Local(
                                                    icon = CommonIcon.ORANGE_ALERT,
                                                    dimensions = IconDimensions(16.0),
                                                ),
                                            gap = 8.0,
                                        ),
                                ),
                            onClick =
                                AccountDetailsV2ClientInput.AccountNotificationClicked(
                                    NavigationPath.VerifyIdentity,
                                    "",
                                    "",
                                    "",
                                ),
                        ),
                    ),
                ),
        ).toLoadedViewState()

    /**
     * Despite its name, this fixture is also wrapped by toLoadedViewState, so consumers receive a
     * Loaded state and not a separate loading state. Compared with loaded, it sets isZeroBalance
     * to true while still showing "$25,245.23", and it has no lifetime-win footer. Its Withdraw
     * button uses the active template instead of activeInverse, and its chat icon has no explicit
     * colour. Sections are requested with enableDepositButton = true in addition to getGroupedList
     * = true. notificationBoxes uses the no-argument NotificationViewData constructor, unlike the
     * single explicit box in loaded.
     */
    public val loading: ViewState.Loaded<AccountDetailsV2ViewData> =
        AccountDetailsV2ViewData(
            navigationHeader =
                NavigationButtonViewData.Close(
                    onCloseClick = AccountDetailsV2ClientInput.CloseClicked,
                ),
            pageHeader =
                TextItemViewData(
                    text = "Account",
                    typography = Typography.H5_Strong,
                ),
            regionalAlert =
                HeaderImage(
                    name = "header",
                    src = "https://via.placeholder.com/375x200",
                    href = "https://www.acme-betting.example",
                ),
            supportButton =
                ButtonTemplates()
                    .textOnlyActive("Chat with us")
                    .copy(
                        typography = Typography.P3,
                        icon = IconViewData.Local(CommonIcon.CHAT, IconDimensions(12.0)),
                    ).withAction(AccountDetailsV2ClientInput.SupportClicked),
            options =
                AccountDetailsV2Options(
                    title =
                        TextItemViewData(
                            text = "Account overview",
                            typography = Typography.P3,
                            textColor = "#BFFFFFFF",
                        ),
                    options = AccountDetailsV2OptionType.entries.map(AccountDetailsV2OptionType::toAccountDetailsV2OptionsItemViewData),
                ),
            balanceViewData =
                WalletCardViewData(
                    title =
                        TextItemViewData(
                            text = "Cash balance",
                            typography = Typography.P3,
                            textColor = "#BFFFFFFF",
                        ),
                    amount =
                        TextItemViewData(
                            text = "$25,245.23",
                            typography = Typography.Display_Small,
                        ),
                    isZeroBalance = true,
                    primaryAction = ButtonTemplates().active("Deposit").withAction(AccountDetailsV2ClientInput.WalletDepositClicked),
                    secondaryAction = ButtonTemplates().active("Withdraw").withAction(AccountDetailsV2ClientInput.WalletWithdrawClicked),
                ),
            sections =
                AccountDetailsV2SectionType.entries.map { sectionType ->
                    AccountDetailsV2Section(
                        sectionHeader = sectionType.toAccountDetailsV2SectionHeader(),
                        items =
                            sectionType.getSectionItems(
                                getGroupedList = true,
                                enableDepositButton = true,
                            ),
                        sectionFooter = sectionType.toAccountDetailsV2SectionFooter(),
                    )
                },
            logoutButton =
                ButtonTemplates()
                    .activeInverse("Log out")
                    .copy(
                        typography = Typography.P2_SemiBold,
                    )
                    .withAction(AccountDetailsV2ClientInput.LogoutClicked()),
            notificationBoxes = NotificationViewData(),
        ).toLoadedViewState()

    /**
     * Page state for an account with no figures: the wallet amount is the placeholder text "$-.--"
     * with isZeroBalance false, and there is no lifetime-win footer. Sections are requested with
     * getGroupedList = false, which is the only difference in section building from loaded.
     * Header, options, support and logout content match the other page fixtures, so a change meant
     * for every state must be repeated in all three. Like loading, it uses the no-argument
     * NotificationViewData.
     */
    public val loadedEmptyData: ViewState.Loaded<AccountDetailsV2ViewData> =
        AccountDetailsV2ViewData(
            navigationHeader =
                NavigationButtonViewData.Close(
                    onCloseClick = AccountDetailsV2ClientInput.CloseClicked,
                ),
            pageHeader =
                TextItemViewData(
                    text = "Account",
                    typography = Typography.H5_Strong,
                ),
            regionalAlert =
                HeaderImage(
                    name = "header",
                    src = "https://via.placeholder.com/375x200",
                    href = "https://www.acme-betting.example",
                ),
            supportButton =
                ButtonTemplates()
                    .textOnlyActive("Chat with us")
                    .copy(
                        typography = Typography.P3,
                        icon = IconViewData.Local(CommonIcon.CHAT, IconDimensions(12.0)),
                    ).withAction(AccountDetailsV2ClientInput.SupportClicked),
            options =
                AccountDetailsV2Options(
                    title =
                        TextItemViewData(
                            text = "Account overview",
                            typography = Typography.P3,
                            textColor = "#BFFFFFFF",
                        ),
                    options = AccountDetailsV2OptionType.entries.map(AccountDetailsV2OptionType::toAccountDetailsV2OptionsItemViewData),
                ),
            balanceViewData =
                WalletCardViewData(
                    title =
                        TextItemViewData(
                            text = "Cash balance",
                            typography = Typography.P3,
                            textColor = "#BFFFFFFF",
                        ),
                    amount =
                        TextItemViewData(
                            text = "$-.--",
                            typography = Typography.Display_Small,
                        ),
                    isZeroBalance = false,
                    primaryAction = ButtonTemplates().active("Deposit").withAction(AccountDetailsV2ClientInput.WalletDepositClicked),
                    secondaryAction = ButtonTemplates().active("Withdraw").withAction(AccountDetailsV2ClientInput.WalletWithdrawClicked),
                ),
            sections =
                AccountDetailsV2SectionType.entries.map { sectionType ->
                    AccountDetailsV2Section(
                        sectionHeader = sectionType.toAccountDetailsV2SectionHeader(),
                        items =
                            sectionType.getSectionItems(
                                getGroupedList = false,
                            ),
                        sectionFooter = sectionType.toAccountDetailsV2SectionFooter(),
                    )
                },
            logoutButton =
                ButtonTemplates()
                    .activeInverse("Log out")
                    .copy(
                        typography = Typography.P2_SemiBold,
                    )
                    .withAction(AccountDetailsV2ClientInput.LogoutClicked()),
            notificationBoxes = NotificationViewData(),
        ).toLoadedViewState()

    /**
     * Standalone referral card whose numbers agree with each other. StatusBarViewData is called
     * positionally with the same order as the named call in the OFFERS branch (progress,
     * progressColor, total, totalColor), giving 2 completed out of 5. That matches the "2 of 5"
     * text and the MyReferralsCardClicked(2) argument, and all three must be changed together.
     */
    public val myReferrals: MyReferralsViewData<AccountDetailsV2ClientInput> =
        MyReferralsViewData(
            header = TextItemViewData("Current Referrals"),
            subHeader = TextItemViewData("Referrals Completed"),
            progressText = TextItemViewData("2 of 5"),
            progressBar = StatusBarViewData(2, "#5535f5", 5, "#474747"),
            backgroundColor = "#262626",
            onCardClick = AccountDetailsV2ClientInput.MyReferralsCardClicked(2),
        )

    /**
     * Two sample limit rows with historyId 2 and 3, both drawing a bottom border, coloured GREEN
     * and AMBER. Each percentage is a literal set independently of its progress string, so the bar
     * fill is not computed from the "$300 of $2000" or "$1200 of $2000" text.
     */
    public val limits: AccountLimitsViewData =
        AccountLimitsViewData(
            limits =
                listOf(
                    AccountLimitItemViewData(
                        historyId = 2,
                        title = "Title",
                        progress = "$300 of $2000",
                        percentage = 0.3f,
                        showBottomBorder = true,
                        color = AccountLimitItemColor.GREEN,
                    ),
                    AccountLimitItemViewData(
                        historyId = 3,
                        title = "Title",
                        progress = "$1200 of $2000",
                        percentage = 0.7f,
                        showBottomBorder = true,
                        color = AccountLimitItemColor.AMBER,
                    ),
                ),
        )
}

/**
 * Returns the sample item list for one section type through an exhaustive when over the enum, so
 * adding a section type makes this expression fail to compile until a branch is added. isLoading
 * is passed into the loading flags of the REWARDS, FanCash and OFFERS items. withData is used only
 * in the REWARDS branch, where it sets the empty flag on each reward card. The RG branch returns
 * the same list whatever both arguments are.
 */
fun AccountDetailsV2SectionType.getSectionItems(withData: Boolean, isLoading: Boolean = false): List<AccountDetailsV2SectionItem> =
    when (this) {
        // buildList keeps the order fixed: the FanCash card comes first, followed by the reward
        // cards in AccountRewardType declaration order. endText's when has no else branch, so the
        // enum has exactly four entries and this branch returns five items.
        AccountDetailsV2SectionType.REWARDS -> buildList {
            // FanCash card built mostly from positional arguments, so their order must match the
            // constructor. The balance text, the click input and the convert action all repeat
            // "$147.00" as separate literals. The second expiration text is made by replacing the
            // "%d" placeholder with a fixed string through String.replace, not by format. The
            // expiring amount and the sentence are kept as two items, so a client can style the
            // amount differently from the text.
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
            // Each reward card is built expanded, shares the caller's loading flag, and is marked
            // empty when withData is false. For example, getSectionItems(withData = false,
            // isLoading = true) yields four reward cards, each with isLoading true and isEmpty
            // true.
            addAll(AccountRewardType.entries.map { it.toAccountRewards(true, isLoading, !withData) })
        }

        // Responsible-gaming section: a single AccountLimits item holding the Empty variant of
        // AccountLimitsData, so it shows the call to set limits instead of limit rows. The inner
        // "Set limits" button and the outer cta both emit RGCardClicked(ACCOUNT_EMPTY), so a tap
        // on the button and a tap on the card send the same input.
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

        // Offers section with two items, an offer card and a referrals card, both taking the
        // caller's loading flag. In the offer subtitle, link and value are the same
        // OFFERS_LINK_DETAILS constant. The subtitle cta and the card action both send
        // AccountOfferClicked("1", "0"). The referral progress is 3 of 5 in the status bar, the "3
        // of 5" text and the MyReferralsCardClicked(3) argument, which must be changed together.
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
                    action = AccountDetailsV2ClientInput.MyReferralsCardClicked(3)
                )
            )
        )
    }

/**
 * Fixed trailing amount text for each reward type, shown as the card's endText by
 * toAccountRewards. The when has no else branch, so adding an AccountRewardType entry is a compile
 * error here until it gets a value. That also adds a card to the REWARDS list.
 */
val AccountRewardType.endText: String
    get() = when (this) {
        // Bonus bets show a currency amount.
        AccountRewardType.BONUS_BETS -> "$45.00"
        // Profit boosts show a bare count with no unit.
        AccountRewardType.PROFIT_BOOSTS -> "2"
        // Free spins show a count followed by a unit word.
        AccountRewardType.FREE_SPINS -> "2 games"
        // Casino credit shows a currency amount, formatted like bonus bets.
        AccountRewardType.CASINO_CREDIT -> "$35.00"
    }

/**
 * Builds one collapsible reward card for the receiver type. expanded, isLoading and isEmpty are
 * copied straight into isExpanded, isLoading and isEmpty, and default to an expanded, loaded,
 * non-empty card. The REWARDS branch passes expanded = true and isEmpty = !withData.
 */
fun AccountRewardType.toAccountRewards(expanded: Boolean = true, isLoading: Boolean = false, isEmpty: Boolean = false): AccountDetailsV2SectionItem.AccountRewards {
    // getTitle() is evaluated three times, for the card title, the header text and the badge text,
    // so all three show the same string. The header icon comes from getIcon(false, reSkin = false,
    // darkMode = false) and the badge icon from getIcon(true, darkMode = false). When getIcon
    // returns null, the ?.let leaves that icon null instead of wrapping it. Every card holds
    // exactly one sample AccountRewardsItem, whose button navigates to the Schedule path. Its
    // expand action is RewardCardExpanded with the receiver type and 0.0.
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
        isExpanded = expanded,
        isEmpty = isEmpty,
        action = AccountDetailsV2ClientInput.RewardCardExpanded(this, 0.0)
    )
}
