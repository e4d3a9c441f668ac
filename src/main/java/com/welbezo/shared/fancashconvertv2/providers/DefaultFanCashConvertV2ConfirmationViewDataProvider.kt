/*
 * Builds the loaded view state for the FanCash conversion confirmation screen from a conversion
 * selection and a loading flag. Text templates come from the confirm-screen section of the feature
 * configuration. The formatted amounts, currency names and expiry days are substituted into
 * placeholders. The continue and cancel buttons are paired with client inputs that the screen
 * sends back when tapped.
 */
package com.welbezo.shared.fancashconvertv2.providers

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.core.extensions.toCurrencyString
import com.welbezo.shared.fancash.domain.data.source.FanCashConversionSelection
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ConfirmationViewData
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ConfirmationClientInput
import com.welbezo.shared.fancashconvertv2.toFeature
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

class DefaultFanCashConvertV2ConfirmationViewDataProvider(
    private val featureConfirmationViewData: FeatureConfigDomainActions,
) : FanCashConvertV2ConfirmationViewDataProvider {

    override fun invoke(
        selection: FanCashConversionSelection,
        isLoading: Boolean,
    ): ViewState<FanCashConvertV2ConfirmationViewData, Unit> {
        val confirmScreen =
            featureConfirmationViewData.configurations.fanCashConversionConfig.confirmScreen
        val fromAmount = selection.fromAmount.toCurrencyString(true)
        val toAmount = selection.toAmount.toCurrencyString(true)
        // replace swaps every occurrence of a placeholder, so a template like "Convert
        // <from-amount> to <to-amount>" gets both formatted amounts inlined. If toFeature()
        // returns null, <currency> is replaced with empty text.
        val title = confirmScreen.title
            .replace("<from-amount>", fromAmount)
            .replace("<to-amount>", toAmount)
            .replace("<currency>", selection.destinationCurrency.toFeature()?.visibleNameSingle.orEmpty())
        // The subtitle uses the plural currency name, while the title uses the singular one.
        // expirationDays is inserted as plain digits, so 30 becomes "30".
        val subtitle = confirmScreen.subtitle
            .replace("<currency>", selection.destinationCurrency.toFeature()?.visibleNamePlural.orEmpty())
            .replace("<days>", selection.expirationDays.toString())
        val titleViewData = TextItemViewData(
            text = title,
            typography = Typography.H3_SemiBold,
            textColor = "#FFFFFF",
        )
        val subtitleViewData = TextItemViewData(
            text = subtitle,
            typography = Typography.P2,
            textColor =  "#BFFFFFFF",
        )
        // While loading, the continue button uses the loading template and emits NoAction, so taps
        // don't send ContinueClicked again until isLoading is false.
        val continueButton = if (isLoading) {
            ButtonWithAction<FanCashConvertV2ConfirmationClientInput>(
                button = ButtonTemplates().loading(),
                action = FanCashConvertV2ConfirmationClientInput.NoAction,
            )
        } else {
            ButtonWithAction<FanCashConvertV2ConfirmationClientInput>(
                button = ButtonTemplates().active(confirmScreen.ctaConvert),
                action = FanCashConvertV2ConfirmationClientInput.ContinueClicked,
            )
        }
        // Cancel stays active and emits CancelClicked whether or not a conversion is loading.
        val cancelButton = ButtonWithAction<FanCashConvertV2ConfirmationClientInput>(
            button = ButtonTemplates().activeInverse(confirmScreen.ctaCancel),
            action = FanCashConvertV2ConfirmationClientInput.CancelClicked,
        )
        // Always wraps the data as a loaded state; in-progress work is shown only through the
        // continue button, never as a loading ViewState.
        return FanCashConvertV2ConfirmationViewData(
            title = titleViewData,
            subTitle = subtitleViewData,
            continueButton = continueButton,
            cancelButton = cancelButton,
        ).toLoadedViewState()
    }
}
