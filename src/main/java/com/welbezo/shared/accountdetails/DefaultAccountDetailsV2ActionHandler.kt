/*
 * Turns user inputs from the account details screen into client actions for a UI consumer, and
 * records analytics on the way. Each input goes through one `when` in handleAction. Most branches
 * first send a tracking event, then emit one or more AccountDetailsV2ClientAction values through
 * emitAction. Tracking goes through analyticsActions, or through a domain-action object for
 * withdraw, betslip settings and FanCash. The handler keeps no mutable state of its own. Its two
 * bottom sheets are built here, and their buttons are wired to other inputs, so pressing one comes
 * back into handleAction.
 */
package com.welbezo.shared.accountdetails

import com.welbezo.shared.accountdetails.domain.ldConfig.DomainAccountDetailsConfigAccess
import com.welbezo.shared.accountdetails.model.AccountDetailsV2OptionType
import com.welbezo.shared.accountdetails.model.AccountRewardType
import com.welbezo.shared.accountdetails.model.RGCardState
import com.welbezo.shared.accountpreferences.domain.actions.AccountPreferencesAnalyticsDomainActions
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.extensions.ifNullOrBlankThen
import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions
import com.welbezo.shared.inapprating.domain.actions.InAppRatingDomainActions

/**
 * The consumer property overrides the interface's and receives the emitted actions.
 * domainAccountDetailsConfigAccess is read at the moment of each click rather than cached in a
 * field, so the bottom sheet and the learn-more URL use whatever configuration it returns at that
 * time.
 */
class DefaultAccountDetailsV2ActionHandler (
    override val consumer: (AccountDetailsV2ClientAction) -> Unit,
    private val analyticsActions: AnalyticsActions,
    private val fanCashDomainActions: FanCashUpdatesDomainActions,
    private val accountPreferencesAnalyticsDomainActions: AccountPreferencesAnalyticsDomainActions,
    private val inAppDomainActions: InAppRatingDomainActions,
    private val domainAccountDetailsConfigAccess: DomainAccountDetailsConfigAccess
): AccountDetailsV2ActionHandler {
    /**
     * Where a branch both tracks and emits, the tracking call comes first. The branches for
     * NoAction and RewardCardExpanded emit nothing at all.
     */
    override fun handleAction(input: AccountDetailsV2ClientInput) {
        when (input) {
            is AccountDetailsV2ClientInput.CloseClicked -> {
                // Closing sends no analytics event.
                emitAction(AccountDetailsV2ClientAction.Close)
            }
            is AccountDetailsV2ClientInput.SupportClicked -> {
                // This event is built inline with two fixed string properties and is sent only to
                // the AMPLITUDE destination.
                analyticsActions.track(
                    event = AnalyticEvent(
                        name = "contact_support_tapped",
                        properties = mapOf(
                            "initiated_from" to "account".toCoreAnalyticProperty(),
                            "support_type" to "einstein".toCoreAnalyticProperty()
                        ),
                        destinations = listOf(CoreAnalyticsDestination.AMPLITUDE)
                    )
                )
                // ContactSupport is also emitted by the CLOSE_ACCOUNT option below, so both inputs
                // lead to the same action.
                emitAction(AccountDetailsV2ClientAction.ContactSupport)
            }
            is AccountDetailsV2ClientInput.WalletDepositClicked -> {
                // Deposit emits navigation only. Withdraw, below, also notifies the in-app rating
                // domain.
                emitAction(AccountDetailsV2ClientAction.GoToDetails(AccountDetailsScreenType.WalletDeposit))
            }
            is AccountDetailsV2ClientInput.WalletWithdrawClicked -> {
                // The rating domain is told about the withdraw tap before the withdrawal screen is
                // requested.
                inAppDomainActions.withdrawTapped()
                emitAction(AccountDetailsV2ClientAction.GoToDetails(AccountDetailsScreenType.WalletWithdrawal))
            }
            is AccountDetailsV2ClientInput.AccountOfferClicked -> {
                // The same input.url is used twice: as an analytics property and inside the
                // MarketplaceOffer navigation path.
                analyticsActions.track(
                    AnalyticEvents.AccountDetailsV2.LoyaltyMarketplaceOffer.create(
                        balance = input.balance,
                        url = input.url
                    )
                )
                emitAction(
                    AccountDetailsV2ClientAction.GoToDetails(
                        AccountDetailsScreenType.OfferDetails(
                            path = NavigationPath.MarketplaceOffer(input.url)
                        )
                    )
                )
            }
            is AccountDetailsV2ClientInput.AccountOptionClicked -> {
                // This `when` is used as an expression, so it must cover every
                // AccountDetailsV2OptionType constant. A new constant will not compile until it
                // gets a branch here with its link label and optional screen.
                val (path, screenType) = when (input.optionType) {
                    AccountDetailsV2OptionType.ACCOUNT_ACTIVITY -> {
                        Pair("Account activity", AccountDetailsScreenType.AccountActivity)
                    }
                    AccountDetailsV2OptionType.EDIT_PROFILE -> {
                        Pair("Edit profile", AccountDetailsScreenType.EditProfile)
                    }
                    // Trace for CLOSE_ACCOUNT: ContactSupport is emitted inside the `when`, then
                    // utility_link_tapped is tracked with "Close account", and the null screen
                    // type skips GoToDetails. The action is emitted before the event is tracked,
                    // which is the reverse of the other options.
                    AccountDetailsV2OptionType.CLOSE_ACCOUNT -> {
                        emitAction(AccountDetailsV2ClientAction.ContactSupport)
                        Pair("Close account", null)
                    }
                    AccountDetailsV2OptionType.SECURITY -> {
                        Pair("Security", AccountDetailsScreenType.Security)
                    }
                    AccountDetailsV2OptionType.TAX_DOCUMENTS -> {
                        Pair("Tax documents", AccountDetailsScreenType.TaxDocuments)
                    }
                    // Only this option does extra tracking before the shared link event, passing
                    // "accounts" as the origin.
                    AccountDetailsV2OptionType.BETTING_ODDS -> {
                        accountPreferencesAnalyticsDomainActions.trackBetslipSettingsInitiated(
                            initiatedThrough = "accounts"
                        )
                        Pair("Betting & odds", AccountDetailsScreenType.BettingOdds)
                    }
                    AccountDetailsV2OptionType.NOTIFICATIONS -> {
                        Pair("Notifications", AccountDetailsScreenType.Notifications)
                    }
                    AccountDetailsV2OptionType.HELP_CENTER -> {
                        Pair("Help center", AccountDetailsScreenType.HelpCenter)
                    }
                }
                // Every option sends this event with the label chosen above. For example, SECURITY
                // gives link_name "Security".
                analyticsActions.track(
                    event = AnalyticEvent(
                        name = "utility_link_tapped",
                        properties = mapOf(
                            "link_name" to path.toCoreAnalyticProperty(),
                        ),
                        destinations = listOf(CoreAnalyticsDestination.AMPLITUDE)
                    )
                )
                // Only CLOSE_ACCOUNT yields null, so every other option also emits GoToDetails.
                if (screenType != null) {
                    emitAction(AccountDetailsV2ClientAction.GoToDetails(screenType))
                }
            }
            is AccountDetailsV2ClientInput.AllPromosClicked -> {
                // The promos link is tracked with an event that takes no arguments.
                analyticsActions.track(
                    AnalyticEvents.AccountDetailsV2.PromosLinkTapped.create()
                )
                // Promos are reached through a deep link rather than a GoToDetails screen type.
                emitAction(AccountDetailsV2ClientAction.Navigate(NavigationPath.DeepLink("/promos")))
            }
            is AccountDetailsV2ClientInput.RGCardClicked -> {
                // The event records the state of the card that was tapped, via its value.
                analyticsActions.track(
                    AnalyticEvents.AccountDetailsV2.RgGamingInitiated.create(input.state.value)
                )
                emitAction(AccountDetailsV2ClientAction.GoToDetails(AccountDetailsScreenType.Limits))
            }
            is AccountDetailsV2ClientInput.AllRGCLicked -> {
                // This reuses the RG card's event with RG_LINK as the state, so the card and the
                // link share one event name and differ only by state. They also lead to different
                // screens: Limits versus ResponsibleGaming.
                analyticsActions.track(
                    AnalyticEvents.AccountDetailsV2.RgGamingInitiated.create(RGCardState.RG_LINK.value)
                )
                emitAction(AccountDetailsV2ClientAction.GoToDetails(AccountDetailsScreenType.ResponsibleGaming))
            }
            is AccountDetailsV2ClientInput.FanCashCardClicked -> {
                // The arguments are passed by position: balance, three fixed strings, then the
                // card state. Their meaning therefore depends on the parameter order of create,
                // and swapping two of the string arguments would still compile.
                analyticsActions.track(
                    AnalyticEvents.ContentCards.FanCashCardTapped.create(
                        input.balance,
                        "account",
                        "fancash_activity",
                        "account",
                        input.cardState.value
                    )
                )
                emitAction(AccountDetailsV2ClientAction.GoToDetails(AccountDetailsScreenType.FanCashActivity))
            }
            is AccountDetailsV2ClientInput.WhatIsFanCashClicked -> {
                // This event is sent through the FanCash domain actions rather than through
                // analyticsActions.
                fanCashDomainActions.trackWhatIsFanCashTapped(
                    balance = input.balance,
                    initiatedFrom = "account"
                )
                emitAction(AccountDetailsV2ClientAction.GoToDetails(AccountDetailsScreenType.WhatIsFanCash))
            }
            is AccountDetailsV2ClientInput.FanCashConvertClicked -> {
                // ConvertFanCash is built with its default arguments, and no event is tracked.
                emitAction(AccountDetailsV2ClientAction.GoToDetails(AccountDetailsScreenType.ConvertFanCash()))
            }
            is AccountDetailsV2ClientInput.MyReferralsCardClicked -> {
                // The tracked value is the input's qualifiedReferrals count.
                analyticsActions.track(
                    AnalyticEvents.AcquisitionOffers.MyReferralsTapped.create(
                        referralsCompleted = input.qualifiedReferrals
                    )
                )
                emitAction(AccountDetailsV2ClientAction.GoToDetails(AccountDetailsScreenType.MyReferrals))
            }
            is AccountDetailsV2ClientInput.NoAction -> {
                //NO OP
            }
            is AccountDetailsV2ClientInput.Navigate -> {
                // The path is forwarded unchanged with no tracking. Logout below is also
                // untracked.
                emitAction(AccountDetailsV2ClientAction.Navigate(input.path))
            }
            is AccountDetailsV2ClientInput.LogoutClicked -> {
                emitAction(AccountDetailsV2ClientAction.Logout())
            }
            // The title, text and button label are fixed literals, not read from configuration.
            // The button carries OperatorLimitInfoBottomSheetButtonPressed as its action, so
            // pressing it comes back into handleAction and reaches the next branch.
            AccountDetailsV2ClientInput.OperatorLimitInfoIconClicked -> {
                emitAction(AccountDetailsV2ClientAction.ShowOperatorLimitInfoBottomSheet(
                    bottomSheetViewData = BottomSheetViewData(
                        title = TextItemViewData(
                            text = "What is a safety limit?",
                            typography = Typography.HEADLINE_H5
                        ),
                        subtitle = TextItemViewData(
                            text = "If we detect sudden or unexplained changes in wagering habits (such as betting larger than usual amounts, etc.), we may enact a limit on how much or how often you can wager.",
                            typography = Typography.P2
                        ),
                        primaryButton = ButtonTemplates().active(
                            text = "Ok, got it"
                        ).withAction(AccountDetailsV2ClientInput.OperatorLimitInfoBottomSheetButtonPressed)
                    )
                ))
            }
            AccountDetailsV2ClientInput.OperatorLimitInfoBottomSheetButtonPressed -> {
                // This only closes the sheet. The button input triggers no tracking or navigation.
                emitAction(AccountDetailsV2ClientAction.CloseBottomSheet())
            }
            is AccountDetailsV2ClientInput.AccountRewardClicked -> {
                // The reward type is mapped to a lowercase snake_case name by convertRewardType.
                // The reward value and button text are sent as given.
                analyticsActions.track(
                    event = AnalyticEvent(
                        name = "reward_card_button_tapped",
                        properties = mapOf(
                            "reward_type" to input.rewardType.convertRewardType().toCoreAnalyticProperty(),
                            "reward_value" to input.rewardValue.toCoreAnalyticProperty(),
                            "button_text" to input.buttonText.toCoreAnalyticProperty()
                        ),
                        destinations = listOf(CoreAnalyticsDestination.AMPLITUDE)
                    )
                )

                // Navigation uses the path carried by the input, after tracking.
                emitAction(AccountDetailsV2ClientAction.Navigate(input.path))
            }
            is AccountDetailsV2ClientInput.AccountNotificationClicked -> {
                // The input's navigateFrom is passed as the navigatedFrom argument.
                analyticsActions.track(
                    AnalyticEvents.AccountDetailsV2.AccountErrorTapped.create(
                        errorName = input.errorName,
                        navigateTo = input.navigateTo,
                        navigatedFrom = input.navigateFrom
                    )
                )
                emitAction(AccountDetailsV2ClientAction.Navigate(input.path))
            }
            is AccountDetailsV2ClientInput.RewardCardExpanded -> {
                // Expanding a card is tracked only. The reward value is turned into a string with
                // toString, and no action is emitted.
                analyticsActions.track(
                    AnalyticEvents.AccountDetailsV2.AccountRewardExpanded.create(
                        rewardType = input.rewardType.convertRewardType(),
                        rewardValue = input.rewardValue.toString()
                    )
                )
            }
            AccountDetailsV2ClientInput.WhatIsQFCClicked -> {
                // The config is read once into a local, so the title, body and button text all
                // come from the same object.
                val clientCatTieredLoyaltyConfig = domainAccountDetailsConfigAccess.clientCatTieredLoyaltyConfig
                // Each config string for the sheet goes through ifNullOrBlankThen with a fixed
                // literal beside it. The button is wired to QFCLearnMorePressed, which is handled
                // in the next branch.
                emitAction(AccountDetailsV2ClientAction.ShowQFCInfoBottomSheet(
                    BottomSheetViewData(
                        title = TextItemViewData(
                            text = clientCatTieredLoyaltyConfig.qfcBottomSheetData.title
                                .ifNullOrBlankThen("QFC (Qualifying FanCash)"),
                            typography = Typography.HEADLINE_H5
                        ),
                        subtitle = TextItemViewData(
                            text = clientCatTieredLoyaltyConfig.qfcBottomSheetData.body
                                .ifNullOrBlankThen(
                                    "Qualify for ExampleRewards Tier statuses by earning QFC (Qualifying FanCash). Here's how it works:\n" +
                                            "\n" +
                                            "Earn 1 QFC for every \$1 FanCash earned from sports betting\n" +
                                            "\n" +
                                            "Earn 3 QFC for every \$1 FanCash earned from casino wagers"
                                ),
                            typography = Typography.P2
                        ),
                        primaryButton = ButtonTemplates().activeInverse(
                            text = clientCatTieredLoyaltyConfig.qfcBottomSheetData.buttonText
                                .ifNullOrBlankThen("Learn more"),
                            borderColor = "#00FFFFFF"
                        ).withAction(AccountDetailsV2ClientInput.QFCLearnMorePressed)
                    )
                ))
            }
            AccountDetailsV2ClientInput.QFCLearnMorePressed -> {
                // The sheet is closed before the external navigation is emitted.
                emitAction(AccountDetailsV2ClientAction.CloseBottomSheet())
                // The URL is read fresh from configuration when the button is pressed, not taken
                // from the sheet. No literal is paired with it, unlike the sheet's text.
                emitAction(AccountDetailsV2ClientAction.Navigate(
                    NavigationPath.ExternalPath(
                        domainAccountDetailsConfigAccess.clientCatTieredLoyaltyConfig.qfcInfoUrl
                    )
                ))
            }
        }
    }

    /**
     * The `when` expression must cover every AccountRewardType constant, so a new constant needs a
     * string here before it will compile. Both reward events use this mapping, so they report the
     * same names. For example, CASINO_CREDIT becomes "casino_credits", which is plural unlike the
     * constant's name.
     */
    private fun AccountRewardType.convertRewardType(): String {
        return when (this) {
            AccountRewardType.BONUS_BETS -> "bonus_bets"
            AccountRewardType.CASINO_CREDIT -> "casino_credits"
            AccountRewardType.FREE_SPINS -> "free_spins"
            AccountRewardType.PROFIT_BOOSTS -> "profit_boosts"
        }
    }
}
