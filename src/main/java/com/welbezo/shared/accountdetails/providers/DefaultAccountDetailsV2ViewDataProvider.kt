/*
 * Merges seven live sources into one account-screen view state: wallet balance, fan cash,
 * referrals, email verification, offers, polled limits and authentication status. Whenever the
 * combined flow fires, invoke derives email, purchase-match and KYC-banner flags and hands every
 * value to toViewState. toViewState rebuilds the whole AccountDetailsV2ViewData from small
 * builders, each delegating to an injected sub-provider. The gold-tier check reads the loyalty
 * config on every call and changes the options title, the section headers and which card opens the
 * rewards section. No mutable state is kept between emissions.
 */
package com.welbezo.shared.accountdetails.providers

import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.domain.actions.AccountDetailsBalanceDomainData
import com.welbezo.shared.accountdetails.domain.actions.AccountDetailsMyReferralsDomainData
import com.welbezo.shared.accountdetails.domain.actions.AccountDetailsV2DomainActions
import com.welbezo.shared.accountdetails.domain.actions.KycBannerType
import com.welbezo.shared.accountdetails.domain.config.LoyaltyTierType
import com.welbezo.shared.accountdetails.domain.ldConfig.DomainAccountDetailsConfigAccess
import com.welbezo.shared.accountdetails.model.AccountDetailsV2OptionType
import com.welbezo.shared.accountdetails.model.AccountDetailsV2Options
import com.welbezo.shared.accountdetails.model.AccountDetailsV2Section
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionType
import com.welbezo.shared.accountdetails.model.AccountDetailsV2ViewData
import com.welbezo.shared.accountdetails.model.NotificationItemViewData
import com.welbezo.shared.accountdetails.model.NotificationViewData
import com.welbezo.shared.accountdetails.model.WalletCardViewData
import com.welbezo.shared.accountdetails.model.mock.toAccountDetailsV2OptionsItemViewData
import com.welbezo.shared.accountdetails.model.mock.toAccountDetailsV2SectionFooter
import com.welbezo.shared.accountdetails.model.mock.toAccountDetailsV2SectionHeader
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.combineMore
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.commonui.HeaderImage
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.extensions.toCurrencyString
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.fancash.domain.usecase.FanCashUpdate
import com.welbezo.shared.fancashemailverification.domain.models.EmailVerificationState
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.AccountResponsibleGamingImageConfig
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.models.domain.offers.OffersData
import com.welbezo.shared.xsellpromotion.domain.actions.XSellPromotionDomainActions
import com.welbezo.shared.xsellpromotion.domain.data.source.XSellOffer
import kotlinx.coroutines.flow.Flow
import kotlin.Pair
import kotlin.Unit

/**
 * Most collaborators are sub-providers invoked as functions, each producing one piece of the
 * screen. The domain actions and configuration access supply the data those pieces are built from.
 */
class DefaultAccountDetailsV2ViewDataProvider(
    private val accountDetailsV2DomainActions: AccountDetailsV2DomainActions,
    private val authActions: AuthenticationDomainActions,
    private val limitsActions: LimitsDomainActions,
    private val xSellActions: XSellPromotionDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val walletViewDataProvider: WalletViewDataProvider,
    private val fanCashViewDataProvider: FanCashViewDataProvider,
    private val accountRewardsViewDataProvider: AccountRewardsViewDataProvider,
    private val accountOffersViewDataProvider: AccountOffersV2ViewDataProvider,
    private val myReferralsViewDataProvider: MyReferralsViewDataProvider,
    private val accountLimitsViewDataProvider: AccountLimitsViewDataProvider,
    private val accountNotificationsViewDataProvider: AccountNotificationsViewDataProvider,
    private val domainAccountDetailsConfigAccess: DomainAccountDetailsConfigAccess,
    private val tieredLoyaltyCardProvider: TieredLoyaltyCardProvider,
    private val appConfig: AppConfig,
) : AccountDetailsV2ViewDataProvider {

    /**
     * When the configured image URL is empty, the header image is null and is left out. linkUrl is
     * passed through unchecked, so it may be empty even when an image is shown.
     */
    private fun createHeaderImage(accountResponsibleGamingImageConfig: AccountResponsibleGamingImageConfig): HeaderImage? = if (accountResponsibleGamingImageConfig.imageUrl.isNotEmpty()) {
        HeaderImage(
            id = "rgHeaderImage",
            imageUrl = accountResponsibleGamingImageConfig.imageUrl,
            linkUrl = accountResponsibleGamingImageConfig.linkUrl,
        )
    } else {
        null
    }

    // Tiered loyalty counts as active only when the config is enabled and its GOLD tier is enabled
    private fun isGoldTierEnabled(): Boolean {
        if (!domainAccountDetailsConfigAccess.clientCatTieredLoyaltyConfig.enabled) return false
        // If the tier list has no GOLD entry, find yields null and the result is false. If several
        // GOLD entries exist, only the first one counts.
        return domainAccountDetailsConfigAccess.clientCatTieredLoyaltyConfig.tiers
            .find { it.tier == LoyaltyTierType.GOLD }?.enabled ?: false
    }

    private fun createLogoutButton(): ButtonWithAction<AccountDetailsV2ClientInput> = ButtonTemplates("").activeInverse(
        text = "Log out",
        borderColor = "#00FFFFFF",
    ).withAction(AccountDetailsV2ClientInput.LogoutClicked())

    private fun createNavigationButtonViewData(): NavigationButtonViewData<AccountDetailsV2ClientInput> =
        NavigationButtonViewData.Close(AccountDetailsV2ClientInput.CloseClicked)

    /**
     * The notifications provider returns banner and click-event pairs, and
     * mapToNotificationViewData turns each pair into one item in the same order. Each flag passed
     * in is the value invoke worked out for the current emission.
     */
    private fun createNotificationsViewData(
        isEmailVerified: Boolean,
        kycBannerType: KycBannerType?,
        hasPurchaseMatch: Boolean,
    ): NotificationViewData = mapToNotificationViewData(
        notificationPairs = accountNotificationsViewDataProvider(
            isEmailVerified = isEmailVerified,
            kycBannerType = kycBannerType,
            hasPurchaseMatch = hasPurchaseMatch,
        ),
    )

    /**
     * listOfNotNull drops whichever sub-provider result is null, so this section can hold zero,
     * one or two items. The offers item always comes before the referrals item.
     */
    private fun createOffers(
        fanCashBalance: LoadedResult<FanCashUpdate>,
        myReferralsData: LoadedResult<AccountDetailsMyReferralsDomainData>,
    ): AccountDetailsV2Section {
        val accountOffers = accountOffersViewDataProvider(fanCashBalance)
        val myReferrals = myReferralsViewDataProvider(myReferralsData)
        val isGoldTierEnabled = isGoldTierEnabled()
        val sectionType = AccountDetailsV2SectionType.OFFERS
        return AccountDetailsV2Section(
            sectionType.toAccountDetailsV2SectionHeader(tieredLoyaltyEnabled = isGoldTierEnabled),
            listOfNotNull(accountOffers, myReferrals),
            sectionType.toAccountDetailsV2SectionFooter(),
        )
    }

    /**
     * The title switches wording and typography on the gold-tier flag. The option list follows the
     * enum's declaration order.
     */
    private fun createOptions(): AccountDetailsV2Options {
        val optionsTitle = if (isGoldTierEnabled()) TextItemViewData(text = "Account tools", typography = Typography.P1_Strong) else
            TextItemViewData(text = "Account overview", typography = Typography.P3, textColor = "#BFFFFFFF")

        val options = AccountDetailsV2OptionType.entries.filter {
            // Casino builds drop only BETTING_ODDS, and every other build keeps all option types.
            if (appConfig.isCasino) {
                it != AccountDetailsV2OptionType.BETTING_ODDS
            } else {
                true
            }
        }
            .map { it.toAccountDetailsV2OptionsItemViewData() }
        return AccountDetailsV2Options(optionsTitle, options)
    }

    /**
     * Only one of the two balance cards is built. With gold tier enabled, the section has no
     * header and opens with the tiered loyalty card. Otherwise the header shows the fan cash
     * balance and the section opens with the fan cash card. Reward items from
     * accountRewardsViewDataProvider always follow the card, in their own order.
     */
    private fun createRewards(
        fancashData: LoadedResult<FanCashUpdate>,
        isEmailVerified: Boolean,
        offers: LoadedResult<OffersData>,
    ): AccountDetailsV2Section {

        val accountRewards = accountRewardsViewDataProvider(offers, isEmailVerified)
        // When the result is not loaded or fanCash is null, the balance falls back to 0.0. The
        // header then shows a formatted zero instead of being blank.
        val fancashBalance = fancashData.ifLoaded()?.fanCash?.toDouble() ?: 0.0
        val fancashBalanceText = fancashBalance.toCurrencyString()
        val isGoldTierEnabled = isGoldTierEnabled()

        return AccountDetailsV2Section(
            if (!isGoldTierEnabled) {
                AccountDetailsV2SectionType.REWARDS.toAccountDetailsV2SectionHeader(fancashBalanceText, isGoldTierEnabled)
            } else {
                null
            },
            listOfNotNull(
                if (isGoldTierEnabled) tieredLoyaltyCardProvider(fancashData, isEmailVerified) else null,
                if (!isGoldTierEnabled) fanCashViewDataProvider(fancashData, isEmailVerified) else null,
                *accountRewards.toTypedArray(),
            ),
            AccountDetailsV2SectionType.REWARDS.toAccountDetailsV2SectionFooter(),
        )
    }

    /**
     * The limits item is always present, even for an empty limits list, so this section always
     * holds exactly one entry.
     */
    private fun createRg(limits: List<Limit>): AccountDetailsV2Section {
        val accountLimits = accountLimitsViewDataProvider(limits)
        val isGoldTierEnabled = isGoldTierEnabled()
        val sectionType = AccountDetailsV2SectionType.RG
        return AccountDetailsV2Section(
            sectionType.toAccountDetailsV2SectionHeader(tieredLoyaltyEnabled = isGoldTierEnabled),
            listOf(accountLimits),
            sectionType.toAccountDetailsV2SectionFooter(),
        )
    }

    private fun createSupportButton(): ButtonWithAction<AccountDetailsV2ClientInput.SupportClicked> = ButtonTemplates("").textOnlyActive(
        text = "Chat with us",
        typography = Typography.P3,
        iconViewData = IconViewData.Local(CommonIcon.CHAT, IconDimensions(16.0)),
        layoutInfo = ButtonLayout.EXTRA_SMALL_ZERO_PADDING,
    ).withAction(AccountDetailsV2ClientInput.SupportClicked)

    private fun createTitle(): TextItemViewData = TextItemViewData(text = "Account", typography = Typography.H5_Strong)

    /**
     * The generic argument is erased at runtime. The cast therefore checks only that the provider
     * returned a WalletCardViewData, not its input type.
     */
    private fun createWalletViewState(
        walletBalance: LoadedResult<AccountDetailsBalanceDomainData?>,
    ): WalletCardViewData<AccountDetailsV2ClientInput> = walletViewDataProvider(
        walletBalance,
        AccountDetailsV2ClientInput.WalletDepositClicked,
        AccountDetailsV2ClientInput.WalletWithdrawClicked,
    ) as WalletCardViewData<AccountDetailsV2ClientInput>

    /**
     * Destructuring splits each pair into the banner data and its click event.
     */
    private fun mapToNotificationViewData(
        notificationPairs: List<Pair<ColoredNotificationBoxViewData, AccountDetailsV2ClientInput.AccountNotificationClicked>>,
    ): NotificationViewData = notificationPairs.map { (data, event) ->
        NotificationItemViewData(
            bannerViewData = data,
            action = event,
        )
    }.let { NotificationViewData(it) }

    /**
     * The constructor arguments are positional, so their order must match
     * AccountDetailsV2ViewData's parameters. The result is wrapped as a loaded view state, so this
     * path never emits a loading or error state itself.
     */
    private fun toViewState(
        walletBalance: LoadedResult<AccountDetailsBalanceDomainData?>,
        fancashBalance: LoadedResult<FanCashUpdate>,
        myReferrals: LoadedResult<AccountDetailsMyReferralsDomainData>,
        isEmailVerified: Boolean,
        offers: LoadedResult<OffersData>,
        limits: List<Limit>,
        hasPurchaseMatch: Boolean,
        kycBannerType: KycBannerType?,
        accountResponsibleGamingImageConfig: AccountResponsibleGamingImageConfig,
    ): ViewState<AccountDetailsV2ViewData, Unit> = AccountDetailsV2ViewData(
        createNavigationButtonViewData(),
        createTitle(),
        createHeaderImage(accountResponsibleGamingImageConfig),
        createSupportButton(),
        createOptions(),
        createWalletViewState(walletBalance),
        AccountDetailsV2SectionType.entries.map { sectionType ->
            when (sectionType) {
                AccountDetailsV2SectionType.REWARDS -> createRewards(fancashBalance, isEmailVerified, offers)
                AccountDetailsV2SectionType.OFFERS -> createOffers(
                    fanCashBalance = fancashBalance,
                    myReferralsData = myReferrals,
                )

                AccountDetailsV2SectionType.RG -> createRg(limits)
            }
        },
        createLogoutButton(),
        createNotificationsViewData(isEmailVerified, kycBannerType, hasPurchaseMatch),
    ).toLoadedViewState()

    /**
     * The lambda receives one value per flow, in the order the flows are listed. Both
     * feature-configuration reads happen inside the lambda, so each run reads them again rather
     * than capturing them once.
     */
    override suspend operator fun invoke(): Flow<ViewState<AccountDetailsV2ViewData, Unit>> = combineMore(
        accountDetailsV2DomainActions.getWalletBalance(),
        accountDetailsV2DomainActions.getFancashBalance(),
        accountDetailsV2DomainActions.getMyReferralsData(),
        accountDetailsV2DomainActions.getEmailVerificationState(),
        accountDetailsV2DomainActions.getAccountOffers(),
        limitsActions.pollingLimits,
        authActions.observeAuthenticationChanges(),
    ) { walletBalance, fancashBalance, myReferrals, emailState, offers, limits, status ->
        val isKycValid = featureConfigDomainActions.configurations.kycUnverifiedV2
        // Email counts as verified only for an Enabled state whose linked is true. Any other
        // state, including null, gives false.
        val isEmailVerified = (emailState as? EmailVerificationState.Enabled)?.linked ?: false

        val (hasPurchaseMatchOffer, kycBannerType) = when (status) {
            is AuthenticationStatus.Authenticated -> {
                val accountId = status.accountId
                // The purchase-match flag is true only when the account's cross-sell offer is a
                // NewOffer.
                val hasPurchaseMatchOffer = xSellActions.getXSellOfferState(accountId).offer is XSellOffer.NewOffer
                // The checks run in order, so the earliest match wins. Verified gives no banner.
                // Otherwise needsKYC gives BASIC_INFO, then needsDocumentVerification gives
                // DOCUMENT_UPLOAD, and anything else gives CUSTOMER_SUPPORT. Example: unverified
                // with needsKYC false and needsDocumentVerification true gives DOCUMENT_UPLOAD. If
                // both flags are true, BASIC_INFO wins.
                val kycBannerType =
                    if (status.kycRegStatus.isVerified) null else if (status.kycRegStatus.needsKYC) KycBannerType.BASIC_INFO else if (status.kycRegStatus.needsDocumentVerification) KycBannerType.DOCUMENT_UPLOAD else KycBannerType.CUSTOMER_SUPPORT
                hasPurchaseMatchOffer to kycBannerType.takeIf { isKycValid }
            }

            is AuthenticationStatus.NotAuthenticated -> false to null
        }

        // A null limits value becomes an empty list, so createRg always receives a list.
        toViewState(
            walletBalance = walletBalance,
            fancashBalance = fancashBalance,
            myReferrals = myReferrals,
            isEmailVerified = isEmailVerified,
            offers = offers,
            limits = limits ?: emptyList(),
            hasPurchaseMatch = hasPurchaseMatchOffer,
            kycBannerType = kycBannerType,
            accountResponsibleGamingImageConfig = featureConfigDomainActions.configurations.accountResponsibleGamingImageConfig,
        )
    }
}
