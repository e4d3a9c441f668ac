/*
 * Builds the tiered loyalty card item for the account details section from a FanCash balance
 * result and the user's email-verified flag. invoke reads the tiered loyalty config, takes its
 * GOLD tier entry, and passes that entry's tier to private helpers that each map a tier to the
 * colors, shadow or text styling of one part of the card. Config texts fall back to fixed defaults
 * when null or blank. The formatted balance text is shared by the title and both button actions,
 * and the right button also carries a card state derived from verification and balance.
 */
package com.welbezo.shared.accountdetails.providers

import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.domain.config.LoyaltyTierType
import com.welbezo.shared.accountdetails.domain.ldConfig.DomainAccountDetailsConfigAccess
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionItem
import com.welbezo.shared.accountdetails.model.FanCashCardState
import com.welbezo.shared.accountdetails.model.InfoLabelViewData
import com.welbezo.shared.accountdetails.model.ProgressData
import com.welbezo.shared.accountdetails.model.TierLabelViewData
import com.welbezo.shared.accountdetails.model.TitleViewData
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.ShadowType
import com.welbezo.shared.commonui.components.ShadowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.formatToCurrencyFloat
import com.welbezo.shared.core.extensions.ifNullOrBlankThen
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.fancash.domain.usecase.FanCashUpdate

/**
 * Implements TieredLoyaltyCardProvider; the injected config access is its only dependency and the
 * only source of tier data.
 */
internal class DefaultTieredLoyaltyCardProvider(
    private val domainAccountDetailsConfigAccess: DomainAccountDetailsConfigAccess,
) : TieredLoyaltyCardProvider {
    /**
     * Every tier helper here is an exhaustive when over the enum plus null, so adding a
     * LoyaltyTierType constant fails compilation until each helper gets a branch; UNKNOWN and null
     * share one value in each helper.
     */
    private fun getProgressBarBackgroundColor(tier: LoyaltyTierType?): String {
        return when (tier) {
            LoyaltyTierType.MEMBER -> "#40000000"
            LoyaltyTierType.SILVER -> "#26000000"
            LoyaltyTierType.GOLD -> "#33000000"
            LoyaltyTierType.PLATINUM -> "#33000000"
            LoyaltyTierType.BLACK -> "#40000000"
            LoyaltyTierType.UNKNOWN -> "#000000"
            null -> "#000000"
        }
    }

    /**
     * Returns four border color strings for every tier; UNKNOWN and null reuse the MEMBER list,
     * and the list is passed unchanged into ProgressData.borderColors.
     */
    private fun getProgressBarBorderColors(tier: LoyaltyTierType?): List<String> {
        return when (tier) {
            LoyaltyTierType.MEMBER -> listOf("#CFFFFFFF", "#CF999999", "#CFFFFFFF", "#CF2E2F33")
            LoyaltyTierType.SILVER -> listOf("CF#A0B8CA", "#CF3B454D", "#CF7C9AB1", "#CFDFEEF9")
            LoyaltyTierType.GOLD -> listOf("#3DCCD2B2", "#31CC714F", "#3DCCBC96", "#BBCCFFF7")
            LoyaltyTierType.PLATINUM -> listOf("#CFA0B8CA", "#CF3B454D", "#CF7C9AB1", "#CFDFEEF9")
            LoyaltyTierType.BLACK -> listOf("#CFA0A0A0", "#CF000000", "#CFC5C5C5", "#CF2E2F33")
            LoyaltyTierType.UNKNOWN -> listOf("#CFFFFFFF", "#CF999999", "#CFFFFFFF", "#CF2E2F33")
            null -> listOf("#CFFFFFFF", "#CF999999", "#CFFFFFFF", "#CF2E2F33")
        }
    }

    /**
     * Fill color of the progress bar; UNKNOWN and null share the PLATINUM value.
     */
    private fun getProgressBarColor(tier: LoyaltyTierType?): String {
        return when (tier) {
            LoyaltyTierType.MEMBER -> "#424040"
            LoyaltyTierType.SILVER -> "#555E60"
            LoyaltyTierType.GOLD -> "#584318"
            LoyaltyTierType.PLATINUM -> "#FFFFFF"
            LoyaltyTierType.BLACK -> "#000000"
            LoyaltyTierType.UNKNOWN -> "#FFFFFF"
            null -> "#FFFFFF"
        }
    }

    /**
     * Returns null, so no shadow data is set, for MEMBER, UNKNOWN and null; the other tiers get a
     * DROP shadow with zero x offset and zero spread, and differ only in y offset, blur radius and
     * color.
     */
    private fun getProgressBarShadowData(tier: LoyaltyTierType?): ShadowViewData? {
        return when (tier) {
            LoyaltyTierType.MEMBER -> null
            LoyaltyTierType.SILVER -> ShadowViewData(
                xOffset = 0.0,
                yOffset = 4.0,
                blurRadius = 4.0,
                spread = 0.0,
                type = ShadowType.DROP,
                color = "#40000000",
            )

            LoyaltyTierType.GOLD -> ShadowViewData(
                xOffset = 0.0,
                yOffset = 1.0,
                blurRadius = 1.3,
                spread = 0.0,
                type = ShadowType.DROP,
                color = "#BF531510",
            )

            LoyaltyTierType.PLATINUM -> ShadowViewData(
                xOffset = 0.0,
                yOffset = 1.0,
                blurRadius = 1.3,
                spread = 0.0,
                type = ShadowType.DROP,
                color = "#40000000",
            )

            LoyaltyTierType.BLACK -> ShadowViewData(
                xOffset = 0.0,
                yOffset = 1.0,
                blurRadius = 1.3,
                spread = 0.0,
                type = ShadowType.DROP,
                color = "#BF000000",
            )

            LoyaltyTierType.UNKNOWN -> null
            null -> null
        }
    }

    /**
     * Color of the tier name in the tier label row; BLACK is the only tier given a white label.
     */
    private fun getTierLabelColor(tier: LoyaltyTierType?): String {
        return when (tier) {
            LoyaltyTierType.MEMBER -> "#000000"
            LoyaltyTierType.SILVER -> "#555E60"
            LoyaltyTierType.GOLD -> "#5D4719"
            LoyaltyTierType.PLATINUM -> "#474E53"
            LoyaltyTierType.BLACK -> "#FFFFFF"
            LoyaltyTierType.UNKNOWN -> "#000000"
            null -> "#000000"
        }
    }

    /**
     * One color serves both the card title text and its chevron tint, so the two always change
     * together.
     */
    private fun getTitleColors(tier: LoyaltyTierType?): String {
        return when (tier) {
            LoyaltyTierType.MEMBER -> "#000000"
            LoyaltyTierType.SILVER -> "#555E60"
            LoyaltyTierType.GOLD -> "#584318"
            LoyaltyTierType.PLATINUM -> "#444A4F"
            LoyaltyTierType.BLACK -> "#FFFFFF"
            LoyaltyTierType.UNKNOWN -> "#FFFFFF"
            null -> "#FFFFFF"
        }
    }

    /**
     * Builds the balance text: without a verified email the real amount is replaced by a dashed
     * placeholder, so an unverified user holding 12.50 sees the placeholder while the tier color
     * still applies. Typography is fixed at H3_SemiBold and only the color varies, with MEMBER
     * dark, SILVER grey and every other case white.
     */
    private fun toFanCashBalanceViewData(
        balanceText: String,
        isEmailVerified: Boolean,
        tierType: LoyaltyTierType?,
    ): TextItemViewData {
        val text = if (isEmailVerified) balanceText else "$-.--"
        val typography = Typography.H3_SemiBold
        val color =
            when (tierType) {
                LoyaltyTierType.MEMBER -> "#000000"
                LoyaltyTierType.SILVER -> "#404445"
                LoyaltyTierType.GOLD -> "#FFFFFF"
                LoyaltyTierType.PLATINUM -> "#FFFFFF"
                LoyaltyTierType.BLACK -> "#FFFFFF"
                LoyaltyTierType.UNKNOWN -> "#FFFFFF"
                null -> "#FFFFFF"
            }

        return TextItemViewData(text = text, typography = typography, textColor = color)
    }

    /**
     * The email check comes first, so an unverified user always gets VERIFY_EMAIL whatever the
     * balance; a verified user with 5.0 gets CONVERT, and one with 0 or a negative balance gets
     * ZERO_BALANCE.
     */
    private fun toFanCashCardState(
        isEmailVerified: Boolean,
        balance: Float,
    ): FanCashCardState =
        when {
            !isEmailVerified -> FanCashCardState.VERIFY_EMAIL
            // The comparison is strictly greater than zero, so a balance of exactly 0f is not
            // treated as convertible.
            balance > 0 -> FanCashCardState.CONVERT
            else -> FanCashCardState.ZERO_BALANCE
        }

    /**
     * Assembles the whole card in one pass; only the GOLD entry is searched for, so every tier
     * helper receives either GOLD or null, the latter when the config lists no GOLD tier.
     */
    override fun invoke(
        fancashData: LoadedResult<FanCashUpdate>,
        isEmailVerified: Boolean,
    ): AccountDetailsV2SectionItem.TieredLoyaltyCard {
        // The config is read on every call rather than cached, so a changed tiered loyalty config
        // takes effect on the next card build.
        val config = domainAccountDetailsConfigAccess.clientCatTieredLoyaltyConfig
        // If getOrNull yields no update, the balance falls back to 0f, so formatting and
        // toFanCashCardState still get a number; this raw float, not the text, decides the card
        // state below.
        val fanCash = fancashData.getOrNull()?.fanCash ?: 0f
        // This one string feeds the balance display (unless masked) and the title, Convert and
        // Activity actions, which carry it even when the display shows the placeholder.
        val fanCashText = fanCash.formatToCurrencyFloat()

        // Only the GOLD tier is used for the card
        val tierData = config.tiers.firstOrNull { it.tier == LoyaltyTierType.GOLD }

        val balanceData =
            toFanCashBalanceViewData(
                balanceText = fanCashText,
                isEmailVerified = isEmailVerified,
                tierType = tierData?.tier,
            )
        // Text fields use ifNullOrBlankThen, so a blank config value still gets a default, except
        // the tier label, which only replaces null and may render empty. The info row is dropped
        // via takeIf for MEMBER and kept otherwise, including when no GOLD entry exists. MEMBER
        // also switches the amount text, icon tints and both buttons' primary and border colors to
        // dark values. Progress is fixed at 0.5f, and isLoading is true only for
        // LoadedResult.Loading.
        return AccountDetailsV2SectionItem.TieredLoyaltyCard(
            id = "FanCash balance",
            backgroundImageUrl =
                tierData?.imageUrl.ifNullOrBlankThen(
                    "https://assets.example/cms/loyalty-card-default.png",
                ),
            title =
                TitleViewData(
                    title =
                        TextGroupViewData(
                            text =
                                TextItemViewData(
                                    text = tierData?.cardTitle.ifNullOrBlankThen("FANCASH BALANCE"),
                                    typography = Typography.P3_SemiBold,
                                    textColor = getTitleColors(tierData?.tier),
                                ),
                            endIcon =
                                IconViewData.Local(
                                    icon = CommonIcon.CHEVRON_RIGHT_SMALL,
                                    dimensions = IconDimensions(16.0),
                                    tint = getTitleColors(tierData?.tier),
                                ),
                        ),
                    action = AccountDetailsV2ClientInput.WhatIsFanCashClicked(fanCashText),
                ),
            balance = balanceData,
            isLoading = fancashData is LoadedResult.Loading,
            progress =
                ProgressData(
                    progress = 0.5f,
                    fillColor = getProgressBarColor(tierData?.tier),
                    backgroundColor = getProgressBarBackgroundColor(tierData?.tier),
                    borderColors = getProgressBarBorderColors(tierData?.tier),
                    shadowData = getProgressBarShadowData(tierData?.tier),
                ),
            tierLabel =
                TierLabelViewData(
                    tier = TextItemViewData(
                        text = tierData?.tierLabel ?: "",
                        typography = Typography.P2_Bold,
                        textColor = getTierLabelColor(tierData?.tier),
                    ),
                    amount = TextGroupViewData(
                        text = TextItemViewData(
                            text = "300 / 1000 QFC", // hardcoded value
                            typography = Typography.P2,
                            textColor = if (tierData?.tier == LoyaltyTierType.MEMBER) "#121317" else "#FFFFFF"
                        ),
                        endIcon = IconViewData.Local(
                            icon = CommonIcon.INFO,
                            dimensions = IconDimensions(16.0),

                            tint = if (tierData?.tier == LoyaltyTierType.MEMBER) "#121317" else "#FFFFFF"
                        ),
                    ),
                    action = AccountDetailsV2ClientInput.WhatIsQFCClicked
                ),
            infoText =  InfoLabelViewData(
                        text = TextGroupViewData(
                            text = TextItemViewData(
                                text = tierData?.infoText.ifNullOrBlankThen("View status benefits"),
                            ),
                            endIcon = IconViewData.Local(
                                icon = CommonIcon.TOP_RIGHT_ARROW,
                                tint = "#FFFFFF"
                            )
                        ),
                        action = AccountDetailsV2ClientInput.QFCLearnMorePressed,
                    ).takeIf { tierData?.tier != LoyaltyTierType.MEMBER },
            leftButton =
                ButtonTemplates()
                    .activeInverse(
                        text = tierData?.leftButtonText.ifNullOrBlankThen("Convert"),
                        buttonLayout = ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT,
                        iconViewData = IconViewData.Local(
                            icon = CommonIcon.CHEVRON_RIGHT_SMALL,
                            dimensions = IconDimensions(16.0),
                            tint = if (tierData?.tier == LoyaltyTierType.MEMBER) {
                                "#40000000"
                            } else {
                                "#40FFFFFF"
                            }
                        ),
                        isTrailingIcon = true,
                        backgroundColor = "#00FFFFFF",
                        primaryColor = if (tierData?.tier == LoyaltyTierType.MEMBER) {
                            "#121317"
                        } else {
                            "#FFFFFF"
                        },
                        borderColor = if (tierData?.tier == LoyaltyTierType.MEMBER) {
                            "#40000000"
                        } else {
                            "#40FFFFFF"
                        },
                    ).withAction(
                        action =
                            AccountDetailsV2ClientInput.FanCashConvertClicked(
                                fanCashText,
                            ),
                    ),
            rightButton =
                ButtonTemplates().activeInverse(
                    text = tierData?.rightButtonText.ifNullOrBlankThen("Activity"),
                    buttonLayout = ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT,
                    iconViewData = IconViewData.Local(
                        icon = CommonIcon.CHEVRON_RIGHT_SMALL,
                        dimensions = IconDimensions(16.0),
                        tint = if (tierData?.tier == LoyaltyTierType.MEMBER) {
                            "#40000000"
                        } else {
                            "#40FFFFFF"
                        }
                    ),
                    isTrailingIcon = true,
                    backgroundColor = "#00FFFFFF",
                    primaryColor = if (tierData?.tier == LoyaltyTierType.MEMBER) {
                        "#121317"
                    } else {
                        "#FFFFFF"
                    },
                    borderColor = if (tierData?.tier == LoyaltyTierType.MEMBER) {
                        "#40000000"
                    } else {
                        "#40FFFFFF"
                    },
                ).withAction(
                    AccountDetailsV2ClientInput.FanCashCardClicked(
                        balance = fanCashText,
                        cardState = toFanCashCardState(isEmailVerified, fanCash),
                    ),
                ),
        )
    }
}
