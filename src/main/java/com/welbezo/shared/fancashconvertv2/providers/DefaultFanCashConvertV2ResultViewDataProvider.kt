/*
 * Builds the conversion result screen from the outcome the FanCash updates actions last stored,
 * and logs one result analytics event each time it builds. invoke sends a Success to
 * createSuccessViewState, and sends a Failure, or no stored outcome, to createFailureViewState.
 * The failure path reads the stored conversion selection for amounts and destination, and uses the
 * feature config's result-screen strings for any server text that is missing. Shared helpers pick
 * the top icon, the exit button's label and its navigation action. Both paths return a loaded view
 * state, and nothing is cached between calls.
 */
package com.welbezo.shared.fancashconvertv2.providers

import com.welbezo.shared.api.fanx.model.FanCashConversionType
import com.welbezo.shared.commonui.components.BulletedListIcon
import com.welbezo.shared.commonui.components.BulletedListItemViewData
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.isNotNullOrBlank
import com.welbezo.shared.core.extensions.toCurrencyString
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions
import com.welbezo.shared.fancash.domain.data.source.FanCashConversionSelection
import com.welbezo.shared.fancash.domain.model.ConvertFanCashToRewardResult
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2HowItWorks
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ResultType
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ResultViewData
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ResultClientInput
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.FanCashConversionConfig

/**
 * Holds no state beyond the two action objects, so every call re-reads the latest result,
 * selection and config from them.
 */
class DefaultFanCashConvertV2ResultViewDataProvider(
    private val fanCashUpdatesDomainActions: FanCashUpdatesDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions
): FanCashConvertV2ResultViewDataProvider {

    /**
     * Each call records an analytics event as a side effect, so calling it twice for one
     * conversion logs the result twice.
     */
    override fun invoke(): ViewState<FanCashConvertV2ResultViewData, Unit> {
        val result = fanCashUpdatesDomainActions.lastFanCashConversionResult
        // Read on every call, although only the failure branches use it.
        val config = featureConfigDomainActions.configurations.fanCashConversionConfig.resultScreen
        // As a when expression this must cover every case, so a new ConvertFanCashToRewardResult
        // subtype will not compile until it gets a branch here.
        return when (result) {
            is ConvertFanCashToRewardResult.Failure -> {
                createFailureViewState(result, config)
            }
            is ConvertFanCashToRewardResult.Success -> {
                createSuccessViewState(result)
            }
            // With no stored outcome, the screen is a failure built entirely from config strings
            // and the selection, if there is one.
            null -> {
                createFailureViewState(config = config)
            }
        }
    }

    /**
     * result is null when invoke found no stored outcome; each server-provided text then falls
     * back to its config counterpart, e.g. a missing title becomes config.titleConversionFailed
     * and a missing cta1Text becomes config.ctaTryAgain.
     */
    private fun createFailureViewState(
        result: ConvertFanCashToRewardResult.Failure? = null,
        config: FanCashConversionConfig.ResultScreen
    ): ViewState<FanCashConvertV2ResultViewData, Unit> =
        run {
            val selection = fanCashUpdatesDomainActions.fanCashConversionSelection
            // With no selection both amounts become empty strings and bonusType stays null, and
            // these same values feed the tracked event and both buttons' analytics data.
            val fancashAmount: String = selection?.fromAmount?.toCurrencyString(true).orEmpty()
            val bonusAmount: String = selection?.toAmount?.toCurrencyString(true).orEmpty()
            val bonusType: String? = selection?.destinationCurrency?.analyticsValue
            // Tracked before the view data is built, with the result fixed to "fail".
            trackResultEvent(
                fancashAmount = fancashAmount,
                conversionAmount = bonusAmount,
                conversionType = bonusType,
                conversionResult = "fail"
            )
            // The exit button's label and action are chosen separately: cta2Text sets only the
            // label and cta2Deeplink only the target, so a server label can be paired with
            // navigation based on the destination currency.
            FanCashConvertV2ResultViewData(
                result = FanCashConvertV2ResultType.Failure(
                    topIcon = getTopIcon(result?.iconUrl, CommonIcon.WHITE_X_LARGE),
                    title = TextItemViewData(
                        text = result?.title ?: config.titleConversionFailed,
                        typography = Typography.H3_SemiBold,
                        textColor = "#FFFFFF"
                    ),
                    subtitle = TextItemViewData(
                        text = result?.message ?: config.subtitleConversionFailed,
                        typography = Typography.P2,
                        textColor = "#BFFFFFFF"
                    ),
                    retryButton = ButtonWithAction(
                        button = ButtonTemplates().active(result?.cta1Text ?: config.ctaTryAgain),
                        action = FanCashConvertV2ResultClientInput.RetryClicked(
                            FanCashConvertV2ResultClientInput.AnalyticData(
                                fancashAmount = fancashAmount,
                                conversionAmount = bonusAmount,
                                conversionType = bonusType,
                                conversionResult = "fail",
                                buttonText = result?.cta1Text ?: config.ctaTryAgain
                            )
                        )
                    ),
                    exitButton = ButtonWithAction(
                        button = ButtonTemplates().activeInverse(getButtonText(result?.cta2Text, selection, config)),
                        action = getButtonAction(
                            deeplink = result?.cta2Deeplink,
                            selection = selection,
                            analyticData = FanCashConvertV2ResultClientInput.AnalyticData(
                                fancashAmount = fancashAmount,
                                conversionAmount = bonusAmount,
                                conversionType = bonusType,
                                conversionResult = "fail",
                                buttonText = getButtonText(result?.cta2Text, selection, config)
                            )
                        )
                    )
                )
            ).toLoadedViewState()
        }

    /**
     * Unlike the failure path, every text and amount here comes from the result itself, with no
     * config fallback.
     */
    private fun createSuccessViewState(
        result: ConvertFanCashToRewardResult.Success
    ): ViewState<FanCashConvertV2ResultViewData, Unit> =
        run {
            // Uses the burned and earned amounts reported in the result rather than the stored
            // selection.
            trackResultEvent(
                fancashAmount = result.fancashAmountBurned,
                conversionAmount = result.bonusAmountEarned,
                conversionType = result.bonusType.analyticsValue,
                conversionResult = "success"
            )
            // The balance text puts a dollar sign before bonusBalance, e.g. "25.00" becomes
            // "$25.00"; howItWorks stays null when the result has no programDetails.
            FanCashConvertV2ResultViewData(
                result = FanCashConvertV2ResultType.Success(
                    topIcon = getTopIcon(result.iconUrl, CommonIcon.WHITE_CHECK),
                    title = TextItemViewData(
                        text = result.title,
                        typography = Typography.H3_SemiBold,
                        textColor = "#FFFFFF"
                    ),
                    balanceLabel = TextItemViewData(
                        text = "New balance:",
                        typography = Typography.P3,
                        textColor = "#BFFFFFFF"
                    ),
                    balanceAmount = TextGroupViewData(
                        text = TextItemViewData(
                            text = "$<new-balance>".replace(
                                "<new-balance>", result.bonusBalance, ignoreCase = false
                            ),
                            typography = Typography.P2_Strong,
                            textColor = "#FFFFFF"
                        ),
                        startIcon = IconViewData.Local(
                            when (result.bonusType) {
                                // This when must list every FanCashConversionType, so a new enum
                                // entry needs an icon here; UNKNOWN shows CommonIcon.NONE beside
                                // the balance.
                                FanCashConversionType.CASINO_CREDIT -> CommonIcon.CASINO_CREDIT
                                FanCashConversionType.BONUS_BET -> CommonIcon.BONUS_BET_ROYAL_25
                                FanCashConversionType.UNKNOWN -> CommonIcon.NONE
                            }
                        ),
                        iconTextPadding = 2.0
                    ),
                    howItWorks = result.programDetails?.let { programDetails ->
                        FanCashConvertV2HowItWorks(
                            title = TextItemViewData(
                                text = programDetails.title,
                                typography = Typography.H5_Strong,
                                textColor = "#FFFFFF"
                            ),
                            sections = programDetails.bullets.map {
                                // One row per bullet, in the given order, each with a URL icon of
                                // size 28.0 and the bullet's title and subtitle in white and
                                // translucent white.
                                BulletedListItemViewData(
                                    icon = BulletedListIcon.Url(it.iconUrl),
                                    iconSize = 28.0,
                                    text = LinkedTextViewData(it.title, it.title, Typography.P2_SemiBold),
                                    textColor = "#FFFFFF",
                                    subText = LinkedTextViewData(it.subTitle, it.subTitle, Typography.P2),
                                    subTextColor = "#BFFFFFFF"
                                )
                            }
                        )
                    },
                    browseButton = ButtonWithAction(
                        button = ButtonTemplates().active(result.ctaContinue),
                        action = FanCashConvertV2ResultClientInput.GoToClicked(
                            navigationPath = NavigationPath.DeepLink(result.ctaDeeplink),
                            analyticData = FanCashConvertV2ResultClientInput.AnalyticData(
                                fancashAmount = result.fancashAmountBurned,
                                conversionAmount = result.bonusAmountEarned,
                                conversionType = result.bonusType.analyticsValue,
                                conversionResult = "success",
                                buttonText = result.ctaContinue
                            )
                        )
                    )
                )
            ).toLoadedViewState()
        }

    /**
     * A server deeplink always wins; otherwise the target follows the selection's destination
     * currency.
     */
    private fun getButtonAction(
        deeplink: String? = null,
        selection: FanCashConversionSelection?,
        analyticData: FanCashConvertV2ResultClientInput.AnalyticData
    ): FanCashConvertV2ResultClientInput {
        if (deeplink != null) return FanCashConvertV2ResultClientInput.ExitClicked(
            navigationPath = NavigationPath.DeepLink(deeplink),
            analyticData = analyticData
        )
        // BONUS_BET exits to the schedule and CASINO_CREDIT to the casino with an empty route; an
        // UNKNOWN or missing destination only closes the screen and carries no analytics data.
        return when(selection?.destinationCurrency) {
            FanCashConversionType.BONUS_BET -> FanCashConvertV2ResultClientInput.ExitClicked(
                navigationPath = NavigationPath.Schedule,
                analyticData = analyticData
            )
            FanCashConversionType.CASINO_CREDIT -> FanCashConvertV2ResultClientInput.ExitClicked(
                navigationPath = NavigationPath.Casino(route = ""),
                analyticData = analyticData
            )
            FanCashConversionType.UNKNOWN, null -> FanCashConvertV2ResultClientInput.CloseClicked
        }
    }

    /**
     * Returns cta unchanged when it is present, otherwise fills the <destination> placeholder in
     * config.ctaExit.
     */
    private fun getButtonText(
        cta: String? = null,
        selection: FanCashConversionSelection?,
        config: FanCashConversionConfig.ResultScreen
    ): String {
        if (cta != null) return cta
        // For example, with ctaExit "Go<destination>", BONUS_BET gives "Go to Sportsbook" and an
        // UNKNOWN or missing destination gives "Go"; the suffixes carry their own leading space.
        return when(selection?.destinationCurrency) {
            FanCashConversionType.BONUS_BET -> " to Sportsbook"
            FanCashConversionType.CASINO_CREDIT -> " to Casino"
            FanCashConversionType.UNKNOWN, null -> ""
        }.let { destination ->
            config.ctaExit.replace("<destination>", destination, ignoreCase = false)
        }
    }

    /**
     * A null or blank URL falls back to the given local icon.
     */
    private fun getTopIcon(iconUrl: String?=null, fallbackIcon: CommonIcon): IconViewData =
        with(iconUrl?.takeIf { it.isNotNullOrBlank() }) {
            // The remote icon is sized 72.0, while the local fallback is 16.0 and tinted white.
            if (this != null) IconViewData.Remote(this, dimensions = IconDimensions(72.0))
            else IconViewData.Local(fallbackIcon, dimensions = IconDimensions(16.0), tint = "#FFFFFF")
        }

    /**
     * conversionType is null when no selection was stored; the two callers pass "fail" or
     * "success" as conversionResult.
     */
    private fun trackResultEvent(
        fancashAmount: String,
        conversionAmount: String,
        conversionType: String?,
        conversionResult: String
    ) {
        fanCashUpdatesDomainActions.trackConvertFanCashResult(
            fancashAmount, conversionAmount, conversionType, conversionResult
        )
    }

}
