/*
 * Declares the rewards provider contract and the shared helpers that turn reward offers into
 * account rewards view data. Small when-based extensions map each AccountRewardType to its title,
 * label, icon, description, button label, deep link and domain data class. accountReward builds
 * the section card from these, toAccountRewardItem builds one row per offer and
 * toEmptyAccountRewardsItem builds the placeholder row. Visibility and enablement are decided
 * apart: shouldShowReward decides whether a type appears at all and isEnabled whether it is
 * active, using feature configuration, verification and whether matching eligible offers are
 * loaded. The tieredLoyaltyEnabled flag switches icons and typography throughout.
 */
package com.welbezo.shared.accountdetails.providers

import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionItem
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.models.domain.offers.OffersData
import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.model.AccountDetailsV2Constants
import com.welbezo.shared.accountdetails.model.AccountRewardType
import com.welbezo.shared.accountdetails.model.AccountRewardsItem
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.FontStyle
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconPlacement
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
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.isNotNullOrBlank
import com.welbezo.shared.core.extensions.toTransactionShortDateFormat
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations
import com.welbezo.shared.offers.domain.data.OfferDomainData
import kotlin.reflect.KClass

interface AccountRewardsViewDataProvider {
    operator fun invoke(
        offers: LoadedResult<OffersData>?,
        isEmailVerified: Boolean = false
    ): List<AccountDetailsV2SectionItem>
}

/**
 * Gives a pair for CASINO_CREDIT only: the formatted amount and the optional short expiry date of
 * the first casino credit offer in the list. Every other type, or a list with no casino credit
 * offer, gives null. If several casino credit offers exist, only the first is used.
 */
fun AccountRewardType.getExpiryData(rewards: List<OfferDomainData>): Pair<String, String?>? =
    when (this) {
        AccountRewardType.BONUS_BETS, AccountRewardType.PROFIT_BOOSTS, AccountRewardType.FREE_SPINS -> null
        AccountRewardType.CASINO_CREDIT -> {
            val casinoCreditReward =
                rewards.firstOrNull { it is OfferDomainData.CasinoCreditDomainData } as? OfferDomainData.CasinoCreditDomainData
            // The return inside let leaves the whole function with the pair. When the cast found
            // nothing, let is skipped and this branch evaluates to null.
            casinoCreditReward?.let { reward ->
                return Pair(
                    reward.amount.formatToCurrency(),
                    reward.expires?.toTransactionShortDateFormat()
                )
            }
        }
    }

/**
 * Builds one reward section card. While isLoading is true, the description, expiry line and
 * rewards list are all withheld, leaving title, end text and the loading flag. The type's title
 * doubles as the card id, and rewardValue is only forwarded into the expanded-tracking input.
 */
fun accountReward(
    type: AccountRewardType,
    isLoading: Boolean,
    isEnabled: Boolean,
    endText: String?,
    description: String?,
    expiryAmount: String?,
    expiryDate: String?,
    rewardsList: List<AccountRewardsItem>,
    rewardValue: Double,
    showBottomDivider: Boolean,
    tieredLoyaltyEnabled: Boolean
): AccountDetailsV2SectionItem.AccountRewards {
    val title = type.getTitle()
    val titleViewData =
        TextItemViewData(
            text = type.getTitle(),
            typography = if (tieredLoyaltyEnabled) {
                Typography.P2_SemiBold
            } else {
                Typography.P3_SemiBold
            }
        )
    // getIcon runs here with forLabel false and isEnabled true, so the title never shows the
    // disabled free spins icon and casino credit still gets an icon.
    val titleIconViewData = type.getIcon(tieredLoyaltyEnabled = tieredLoyaltyEnabled)?.let { icon ->
        IconViewData.Local(
            icon = icon,
            dimensions = IconDimensions(size = 20.0),
        )
    }

    // A null endText is shown as an empty text item rather than leaving the item out.
    val endIconViewData =
        TextItemViewData(
            text = endText.orEmpty(),
            typography = if (tieredLoyaltyEnabled) {
                Typography.P2
            } else {
                Typography.P3_SemiBold
            }
        )
    // A disabled card switches to the strong style, white text, an orange alert icon at the top
    // start and 4.0 padding between icon and text. An enabled card gets neither icon nor padding.
    // Loading or a null description gives no description at all.
    val descriptionViewData = description?.takeIf { !isLoading }?.let { desc ->
        val isEmpty = !isEnabled
        return@let desc.asTextGroupViewData(
            typography = if (isEnabled) Typography.P3 else Typography.P3_Strong,
            textColor = if (isEnabled) "#D9D9D9" else "#FFFFFF",
            startIcon = IconViewData.Local(
                icon = CommonIcon.ORANGE_ALERT,
                dimensions = IconDimensions(size = 16.0),
                placement = IconPlacement.TOP_START
            ).takeIf { isEnabled.not() },
            iconTextPadding = 4.0.takeIf { isEmpty }
        )
    }
    // Both the amount and the date are required. For example, with expiryAmount "$25.00" the bold
    // part becomes "<b>$25.00</b>", and the date placeholder takes expiryDate exactly as passed
    // in.
    val expiryData = if (expiryAmount != null && expiryDate != null && !isLoading) {
        val displayText = "<b><expiry-amount></b> of your Casino Credit expires <expiry-date>"
            .replace("<expiry-amount>", expiryAmount)
            .replace("<expiry-date>", expiryDate)
        // The same two placeholders are replaced in the markdown constant used for accessibility.
        // Any placeholder the constant does not contain leaves it unchanged.
        val accessibilityText = AccountDetailsV2Constants.CASINO_CREDIT_EXPIRY_MD
            .replace("<expiry-amount>", expiryAmount)
            .replace("<expiry-date>", expiryDate)

        LinkedTextViewData(
            htmlText = displayText,
            mdText = accessibilityText
        )
    } else null

    return AccountDetailsV2SectionItem.AccountRewards(
        id = title,
        type = type,
        title = TextGroupViewData(
            text = titleViewData,
            startIcon = titleIconViewData
        ),
        endText = endIconViewData,
        isLoading = isLoading,
        rewardDescription = descriptionViewData,
        expiry = expiryData,
        rewards = rewardsList.takeIf { !isLoading },
        showDivider = type.shouldShowDivider(isLoading, isEnabled),
        showBottomDivider = showBottomDivider,
        trackExpanded = AccountDetailsV2ClientInput.RewardCardExpanded(
            type,
            rewardValue
        ),
    )
}

/**
 * True only for a FREE_SPINS card that has finished loading and is disabled. Every other
 * combination gives false.
 */
private fun AccountRewardType.shouldShowDivider(isLoading: Boolean, isEnabled: Boolean) =
    !isLoading && (this == AccountRewardType.FREE_SPINS && !isEnabled)

/**
 * Maps one offer to a reward row. An enabled offer gets an active button, and its label and deep
 * link prefer the offer's own CTA and deep link over the type defaults. A disabled CASINO_CREDIT
 * offer gets no button, while other disabled types get an inactive button with NoAction. For
 * CASINO_CREDIT the title, subtitle and expiry are dropped, leaving only the button and label.
 */
fun OfferDomainData.toAccountRewardItem(
    type: AccountRewardType,
    isEnabled: Boolean,
    rewardValue: Double,
    tieredLoyaltyEnabled: Boolean
): AccountRewardsItem =
    AccountRewardsItem(
        actionButton = if (isEnabled) ButtonTemplates().activeInverse(
            text = type.toOfferButtonLabel(offerCTA),
            buttonLayout = ButtonLayout.NAVIGATE_TINY,
            backgroundColor = "#00FFFFFF"
        ).withAction(
            AccountDetailsV2ClientInput.AccountRewardClicked(
                buttonText = type.toOfferButtonLabel(offerCTA),
                rewardType = type,
                rewardValue = rewardValue,
                path = NavigationPath.DeepLink(
                    url = type.toOfferDeeplink(offerDeeplink, isEmptyState = false)
                )
            )
        ) else if (type == AccountRewardType.CASINO_CREDIT) null else ButtonTemplates().inactiveInverse(
            primary = type.toOfferButtonLabel(offerCTA),
            buttonLayout = ButtonLayout.NAVIGATE_TINY,
            backgroundColor = "#00FFFFFF"
        ).withAction(AccountDetailsV2ClientInput.NoAction),
        label = type.getLabel(isEnabled)?.let { label ->
            label.asTextGroupViewData(
                typography = Typography.P4_Strong,
                textColor = if (isEnabled) "#D4CAFF" else "#837D9D",
                fontStyle = if (isEnabled) FontStyle.ITALICS else FontStyle.NONE,
                backgroundColors = listOf(if (isEnabled) "#000000" else "#8C000000"),
                backgroundPadding = TextGroupPadding(
                    trailing = 6.0,
                    leading = 6.0,
                    top = 1.0,
                    bottom = 1.0
                ).takeIf { label.isNotEmpty() },
                startIcon = type.getIcon(
                    forLabel = true,
                    isEnabled = isEnabled,
                    tieredLoyaltyEnabled = tieredLoyaltyEnabled
                )?.let { icon ->
                    IconViewData.Local(
                        icon = icon,
                        dimensions = IconDimensions(12.0)
                    )
                }
            )
        },
        title = TextItemViewData(
            text = nameWithValue,
            typography = Typography.P2_SemiBold,
            textColor = if (isEnabled) "#FFFFFF" else "#8C8C8C"
        ).takeIf { type != AccountRewardType.CASINO_CREDIT },
        subtitle = description?.let { subTitle ->
            TextItemViewData(
                text = subTitle,
                typography = Typography.P4,
                textColor = if (isEnabled) "#D9D9D9" else "#8C8C8C"
            )
        }.takeIf { type != AccountRewardType.CASINO_CREDIT },
        expiry = expires?.let {
            // Reads "(Exp: …)" with the offer's expiry in short transaction date format. An offer
            // with no expiry gets no expiry text.
            TextItemViewData(
                text = "(Exp: ${it.toTransactionShortDateFormat()})",
                typography = Typography.P4,
                textColor = if (isEnabled) "#D9D9D9" else "#8C8C8C"
            )
        }.takeIf { type != AccountRewardType.CASINO_CREDIT },
    )

/**
 * Builds the placeholder row for a type with no offers, and returns null when the receiver type is
 * not enabled for these configs and this verification state. The button label and the empty-state
 * deep link come from the receiver, but the click input's rewardType comes from the type
 * parameter; the two are not checked against each other.
 */
fun AccountRewardType.toEmptyAccountRewardsItem(
    type: AccountRewardType,
    rewardValue: Double,
    configs: AvailableConfigurations,
    isVerified: Boolean
): AccountRewardsItem? {
    val item = AccountRewardsItem(
        actionButton = ButtonTemplates().activeInverse(
            text = toEmptyButtonLabel(),
            buttonLayout = ButtonLayout.NAVIGATE_TINY,
            backgroundColor = "#00FFFFFF",
        ).withAction(
            AccountDetailsV2ClientInput.AccountRewardClicked(
                buttonText = toEmptyButtonLabel(),
                rewardType = type,
                rewardValue = rewardValue,
                path = NavigationPath.DeepLink(
                    url = toOfferDeeplink(isEmptyState = true)
                )
            )
        ),
        label = "".asTextGroupViewData()
    )

    // For example, FREE_SPINS with casinoEnabled false returns null, so no empty row appears.
    return item.takeIf { isEnabled(configs, isVerified) }
}

/**
 * tieredLoyaltyEnabled selects the V2 icon set. isEnabled changes only FREE_SPINS, and forLabel
 * changes only CASINO_CREDIT, which has no label icon.
 */
fun AccountRewardType.getIcon(forLabel: Boolean = false, isEnabled: Boolean = true, tieredLoyaltyEnabled: Boolean): CommonIcon? =
    when (this) {
        AccountRewardType.BONUS_BETS -> if (tieredLoyaltyEnabled) CommonIcon.BONUS_BET_V2 else CommonIcon.BONUS_BET_ROYAL_25
        AccountRewardType.PROFIT_BOOSTS -> if (tieredLoyaltyEnabled) CommonIcon.PROFIT_BOOST_V2 else CommonIcon.PROFIT_BOOST_ROYAL
        AccountRewardType.FREE_SPINS -> if (tieredLoyaltyEnabled) {
            if (isEnabled) CommonIcon.CASINO_FREE_SPIN_V2 else CommonIcon.CASINO_FREE_SPIN_DISABLED_V2
        } else {
            if (isEnabled) CommonIcon.CASINO_FREE_SPIN else CommonIcon.CASINO_FREE_SPIN_DISABLED
        }

        AccountRewardType.CASINO_CREDIT -> when {
            forLabel -> null
            tieredLoyaltyEnabled -> CommonIcon.CASINO_CREDIT_V2
            else -> CommonIcon.CASINO_CREDIT
        }
    }

/**
 * These titles also become the card id in accountReward.
 */
fun AccountRewardType.getTitle(): String = when (this) {
    AccountRewardType.BONUS_BETS -> "Bonus Bets"
    AccountRewardType.PROFIT_BOOSTS -> "Profit Boosts"
    AccountRewardType.FREE_SPINS -> "Free Spins"
    AccountRewardType.CASINO_CREDIT -> "Casino Credit"
}

/**
 * CASINO_CREDIT gets an empty label when enabled, which toAccountRewardItem renders without
 * background padding, and no label at all when disabled.
 */
fun AccountRewardType.getLabel(isEnabled: Boolean): String? = when (this) {
    AccountRewardType.BONUS_BETS -> "Bonus Bet"
    AccountRewardType.PROFIT_BOOSTS -> "Profit Boost"
    AccountRewardType.FREE_SPINS -> "Free Spins"
    AccountRewardType.CASINO_CREDIT -> if (isEnabled) "" else null
}

/**
 * BONUS_BETS and PROFIT_BOOSTS ignore isEnabled and vary only on whether rewards is empty. The
 * casino types report unavailability first when disabled. FREE_SPINS with rewards returns null,
 * which accountReward turns into no description.
 */
fun AccountRewardType.getDescription(rewards: List<OfferDomainData>, isEnabled: Boolean): String? =
    when (this) {
        AccountRewardType.BONUS_BETS -> if (rewards.isEmpty()) {
            "Earned or converted Bonus Bets will appear here"
        } else {
            "You can apply some or all of each amount toward eligible bets in your betslip. Any unused balances will be reflected here."
        }

        AccountRewardType.PROFIT_BOOSTS -> if (rewards.isEmpty()) {
            "Your earned profit boosts will appear here"
        } else {
            "Build an eligible bet to see available profit boosts. Simply toggle on the boost you want to apply in your betslip."
        }

        AccountRewardType.FREE_SPINS -> if (!isEnabled) {
            "Rewards currently unavailable. They'll be here for next time you're in a state where the casino is available."
        } else if (rewards.isEmpty()) {
            "Free Spins for selected Casino games will appear here"
        } else {
            null
        }

        AccountRewardType.CASINO_CREDIT -> if (!isEnabled) {
            "Rewards currently unavailable. They'll be here for next time you're in a state where the casino is available."
        } else if (rewards.isEmpty()) {
            "Casino Credit balance will be automatically applied first when wagering in any Casino game."
        } else {
            "Your Casino Credit balance will be applied first when playing in the casino."
        }
    }

private fun AccountRewardType.getEndText(rewards: List<OfferDomainData>): Pair<Double, String> =
    when (this) {
        AccountRewardType.BONUS_BETS -> rewards.sumOf {
            (it as? OfferDomainData.BonusBetDomainData)?.wagerAmount ?: 0.0
        }.let {
            return Pair(it, it.formatToCurrency())
        }

        AccountRewardType.PROFIT_BOOSTS -> rewards.size.let {
            return Pair(it.toDouble(), it.toString())
        }

        AccountRewardType.FREE_SPINS -> rewards.size.let {
            return Pair(
                it.toDouble(),
                "$it game${if (it == 1) "" else "s"}"
            )
        }

        AccountRewardType.CASINO_CREDIT -> rewards.sumOf {
            (it as? OfferDomainData.CasinoCreditDomainData)?.amount ?: 0.0
        }.let {
            return Pair(it, it.formatToCurrency())
        }
    }

/**
 * hasAnyOfferOf compares exact classes against these, so a subclass of these domain types would
 * not count as a match.
 */
fun AccountRewardType.toDomainDataClassType(): KClass<out Any> = when (this) {
    AccountRewardType.BONUS_BETS -> OfferDomainData.BonusBetDomainData::class
    AccountRewardType.PROFIT_BOOSTS -> OfferDomainData.ProfitBoostDomainData::class
    AccountRewardType.FREE_SPINS -> OfferDomainData.FreeSpinsDomainData::class
    AccountRewardType.CASINO_CREDIT -> OfferDomainData.CasinoCreditDomainData::class
}

/**
 * The offer's own CTA wins when it passes isNotNullOrBlank; otherwise the per-type default is
 * used. For example, FREE_SPINS with a blank CTA reads "Play".
 */
fun AccountRewardType.toOfferButtonLabel(offerCTA: String? = null): String =
    offerCTA.takeIf { it.isNotNullOrBlank() }
        ?: when (this) {
            AccountRewardType.BONUS_BETS -> "Browse bets"
            AccountRewardType.PROFIT_BOOSTS -> "Browse bets"
            AccountRewardType.FREE_SPINS -> "Play"
            AccountRewardType.CASINO_CREDIT -> "Go to casino"
        }

/**
 * BONUS_BETS reads "Convert" here, in line with the conversion link toOfferDeeplink gives it in
 * the empty state.
 */
fun AccountRewardType.toEmptyButtonLabel(): String =
    when (this) {
        AccountRewardType.BONUS_BETS -> "Convert"
        AccountRewardType.PROFIT_BOOSTS -> "Browse bets"
        AccountRewardType.FREE_SPINS -> "Go to casino"
        AccountRewardType.CASINO_CREDIT -> "Go to casino"
    }

/**
 * The offer's own deep link wins when present. Otherwise BONUS_BETS links to "/fancash/convert"
 * only in the empty state and to "schedule" when showing offers. PROFIT_BOOSTS always links to
 * "schedule", and both casino types link to "casino".
 */
fun AccountRewardType.toOfferDeeplink(offerDeeplink: String? = null, isEmptyState: Boolean): String =
    offerDeeplink.takeIf { it.isNotNullOrBlank() }
        ?: when (this) {
            AccountRewardType.BONUS_BETS -> if (isEmptyState) "/fancash/convert" else "schedule"
            AccountRewardType.PROFIT_BOOSTS -> "schedule"
            AccountRewardType.FREE_SPINS -> "casino"
            AccountRewardType.CASINO_CREDIT -> "casino"
        }

/**
 * PROFIT_BOOSTS is always enabled. BONUS_BETS needs both the fan cash conversion flag and
 * verification. Both casino types follow casinoEnabled.
 */
fun AccountRewardType.isEnabled(
    configs: AvailableConfigurations,
    isVerified: Boolean
): Boolean = when (this) {
    AccountRewardType.BONUS_BETS -> configs.convertFanCashToBonusBetEnabled && isVerified
    AccountRewardType.PROFIT_BOOSTS -> true
    AccountRewardType.FREE_SPINS,
    AccountRewardType.CASINO_CREDIT -> configs.casinoEnabled
}

/**
 * Decides whether a type appears at all. BONUS_BETS and PROFIT_BOOSTS appear only when
 * appConfig.isCasino is false. A casino type needs its own feature flag, plus either casino
 * enabled or an eligible offer of that type already loaded. For example, with casinoEnabled false
 * but a loaded free spins offer, FREE_SPINS is still shown, while isEnabled reports it as
 * disabled.
 */
fun AccountRewardType.shouldShowReward(
    configs: AvailableConfigurations,
    offers: LoadedResult<OffersData>,
    appConfig: AppConfig
): Boolean = when (this) {
    AccountRewardType.BONUS_BETS,
    AccountRewardType.PROFIT_BOOSTS -> !appConfig.isCasino

    AccountRewardType.FREE_SPINS -> configs.casinoFreeSpinsEnabled && (configs.casinoEnabled || offers.hasAnyOfferOf(this))

    AccountRewardType.CASINO_CREDIT -> configs.casinoCreditEnabled && (configs.casinoEnabled || offers.hasAnyOfferOf(this))
}

/**
 * False when offers are not loaded or eligibleOffers is null. Otherwise true if any eligible
 * offer's domain data has exactly the class mapped for the type.
 */
private fun LoadedResult<OffersData>.hasAnyOfferOf(type: AccountRewardType): Boolean =
    getOrNull()?.eligibleOffers?.any { it.offerDomainData::class == type.toDomainDataClassType() } == true
