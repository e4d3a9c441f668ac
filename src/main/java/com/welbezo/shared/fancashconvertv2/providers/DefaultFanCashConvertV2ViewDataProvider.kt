/*
 * Builds and updates the view data for a screen that converts a FanCash balance into one of
 * several destination currencies, and keeps the typed amounts (in cents) as state between calls.
 * create must run first, because it fills the lateinit destination fields that every other method
 * reads and seeds the from and to amounts once. The change methods work out the paired amount from
 * the destination's conversion rate and then pass through updateCentsValues, which checks balance
 * and minimum, stores the cents and rebuilds the fields and continue button. setLoading,
 * setConvertComplete and resetBetslipLoading set flags that create reads when it picks the button,
 * and all text comes from the feature config's select-screen section.
 */
package com.welbezo.shared.fancashconvertv2.providers

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.commonui.components.BackgroundGradientType
import com.welbezo.shared.commonui.components.BorderGradientType
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.CornerRadiiViewData
import com.welbezo.shared.commonui.components.FontStyle
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupPadding
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.fancash.domain.data.source.FanCashConversionSelection
import com.welbezo.shared.fancashconvertv2.FanCashConvertCurrency
import com.welbezo.shared.fancashconvertv2.FanCashConvertFieldId
import com.welbezo.shared.fancashconvertv2.FanCashConvertInputField
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2Constants
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2Constants.conversionRateText
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2Constants.errorBelowMinimumText
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2Constants.errorInsufficientBalanceText
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2Constants.externalErrorText
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2Constants.footerText
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2Constants.titleText
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2Destination
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ViewData
import com.welbezo.shared.fancashconvertv2.toDomain
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ClientInput
import com.welbezo.shared.fancashconvertv2.usecase.FanCashConvertExternalErrorType
import com.welbezo.shared.fancashconvertv2.usecase.GetFanCashConvertPreExpandDropdownUseCase
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.FanCashConversionConfig

/**
 * Stateful provider: one instance holds the current destination, balance and amounts across calls,
 * so each call works from the values the previous call left behind.
 */
internal class DefaultFanCashConvertV2ViewDataProvider(
    private val configDomainActions: FeatureConfigDomainActions,
    private val preExpandDropdownUseCase: GetFanCashConvertPreExpandDropdownUseCase,
    private val authenticationDomainActions: AuthenticationDomainActions
) : FanCashConvertV2ViewDataProvider {

    private val buttonTemplates = ButtonTemplates()

    /**
     * Both lateinit fields are set only by create; calling any change or continue method before
     * create throws UninitializedPropertyAccessException.
     */
    private lateinit var currentDestination: FanCashConvertV2Destination
    /**
     * Source for every rate, minimum and expiry lookup by currency, replaced on each create.
     */
    private lateinit var lastDestinations: List<FanCashConvertV2Destination>

    private var fromBalanceCents: Long = 0
    /**
     * -1 marks "not yet seeded"; setInitialAmount seeds only while both amounts are -1, so a later
     * create keeps the amounts the user already entered.
     */
    private var fromInputCents: Long = -1
    private var toInputCents: Long = -1
    /**
     * When set, ctaItem turns the continue button into a route to resolve the error instead of
     * starting a conversion.
     */
    private var externalError: FanCashConvertExternalErrorType? = null
    private var isLoading = false
    private var isCompleted = false

    /**
     * Returns null only when destinations is empty, since no destination can then be chosen.
     */
    override fun create(
        fanCashBalance: Float,
        destinations: List<FanCashConvertV2Destination>,
        externalError: FanCashConvertExternalErrorType?,
        initialConversionAmountDelegate: FanCashConversionHook?,
        initialDestination: FanCashConvertCurrency?,
        fromBetslip: Boolean
    ): FanCashConvertV2ViewData? {
        lastDestinations = destinations

        // Preference order: the requested currency if listed, then the destination flagged
        // selected, then the first one; e.g. a requested currency absent from the list falls
        // through to the selected flag.
        val destination = initialDestination?.let { currency ->
            destinations.firstOrNull { it.currency == currency }
        } ?: destinations.firstOrNull { it.isSelected } ?: destinations.firstOrNull() ?: return null

        currentDestination = destination
        this.externalError = externalError

        // Must run after currentDestination is assigned, because the seeded to amount uses that
        // destination's rate.
        setInitialAmount(initialConversionAmountDelegate)

        val balanceText = fanCashBalance.toDouble().formatToCurrency(false, true)
        // Compares the whole balance with the destination minimum, not the entered amount; a
        // balance below the minimum shows the insufficient-balance error on the from field at
        // once.
        val hasBalance = fanCashBalance >= currentDestination.minBonusAmount
        // Minimum in cents, e.g. a minimum of 5.0 gives 500.
        val minimumCents = (getMinimumAmount(currentDestination.currency) * 100).toLong()

        // toLong truncates toward zero, so any fraction of a cent is dropped; getUpdateCentsStatus
        // compares entered amounts against this value.
        this.fromBalanceCents = (fanCashBalance * 100).toLong()

        // Button precedence: loading wins over completed, and only when neither flag is set does
        // ctaItem run, disabled if the balance is short or the to amount is below the minimum.
        return FanCashConvertV2ViewData(
            backButtonAction = FanCashConvertV2ClientInput.BackPressed,
            title = titleItem(currentDestination.currency),
            subtitleConversion = subtitleItem(currentDestination),
            fromField = FanCashConvertInputField(
                id = FanCashConvertFieldId.FROM,
                title = label("From"),
                userInput = (fromInputCents.toDouble() / 100).formatToCurrency(false, true),
                balanceLabel = label("Balance"),
                balance = FanCashConvertCurrency.FANCASH.toBalanceLabel(balanceText),
                errorText = if (!hasBalance) errorText(
                    getConfig().errorInsufficientBalanceText(
                        FanCashConvertCurrency.FANCASH
                    )
                ) else null,
                selectedCurrency = FanCashConvertCurrency.FANCASH,
                currencyDropdown = listOf(FanCashConvertCurrency.FANCASH),
                dropdownPreExpanded = false
            ),
            toField = FanCashConvertInputField(
                id = FanCashConvertFieldId.TO,
                title = label("To"),
                userInput = (toInputCents.toDouble() / 100).formatToCurrency(false, true),
                balanceLabel = label("Balance"),
                balance = currentDestination.currency
                    .toBalanceLabel(currentDestination.currentBalance.formatToCurrency(false, true)),
                selectedCurrency = currentDestination.currency,
                currencyDropdown = lastDestinations.map { it.currency },
                dropdownPreExpanded = preExpandDropdownUseCase(lastDestinations.size, fromBetslip)
            ),
            footerReminder = footerReminder(currentDestination.currency),
            externalErrorText = externalError?.let {
                // External errors use the red X icon, unlike field errors, which use errorText's
                // default icon.
                errorText(
                    getConfig().externalErrorText(it),
                    icon = CommonIcon.RED_X
                )
            },
            continueButton = if (isLoading) ButtonWithAction(buttonTemplates.loading(), FanCashConvertV2ClientInput.None)
            else if (isCompleted) ButtonWithAction(buttonTemplates.complete(), FanCashConvertV2ClientInput.None)
            else ctaItem(!hasBalance || toInputCents < minimumCents)
        )
    }

    /**
     * An unlisted currency returns currentData unchanged and leaves currentDestination as it was,
     * because the elvis returns before the assignment.
     */
    override fun changeDestinationCurrency(
        currentData: FanCashConvertV2ViewData,
        currency: FanCashConvertCurrency
    ): FanCashConvertV2ViewData {
        currentDestination = lastDestinations.firstOrNull { it.currency == currency } ?: return currentData
        val rate = getConversionRate(currentDestination.currency)
        // Keeps the from amount and reprices it, e.g. 1000 cents at rate 1.5 gives 1500 cents;
        // toLong truncates any fraction.
        val nextToCents = (fromInputCents * rate).toLong()
        return updateCentsValues(
            currentData = currentData.copy(
                title = titleItem(currency),
                subtitleConversion = subtitleItem(currentDestination),
                toField = currentData.toField.copy(
                    balance = currency
                        .toBalanceLabel(currentDestination.currentBalance.formatToCurrency(false, true)),
                    selectedCurrency = currency
                ),
                footerReminder = footerReminder(currency)
            ),
            fromCents = fromInputCents,
            toCents = nextToCents
        )
    }

    /**
     * The from amount drives the to amount, e.g. 2000 cents at rate 0.8 gives 1600 cents.
     */
    override fun changeFromAmount(currentData: FanCashConvertV2ViewData, amountCents: Long): FanCashConvertV2ViewData {
        val rate = getConversionRate(currentDestination.currency)
        val nextFromCents = amountCents
        val nextToCents = (nextFromCents * rate).toLong()

        return updateCentsValues(
            currentData,
            nextFromCents,
            nextToCents
        )
    }

    override fun changeToAmount(currentData: FanCashConvertV2ViewData, amountCents: Long): FanCashConvertV2ViewData {
        val rate = getConversionRate(currentDestination.currency)
        val nextToCents = amountCents
        // Inverse of the rate, truncated, e.g. 1000 cents at rate 1.5 gives 666, so converting
        // back gives 999 rather than 1000.
        val nextFromCents = (nextToCents / rate).toLong()

        return updateCentsValues(
            currentData,
            nextFromCents,
            nextToCents
        )
    }

    /**
     * Reads only the stored state, not currentData: from amount in whole units, rate, domain
     * currency and expiry days of the current destination.
     */
    override fun getContinueData(currentData: FanCashConvertV2ViewData): FanCashConversionSelection {
        val destination = currentDestination.currency
        return FanCashConversionSelection(
            fromInputCents.toDouble() / 100,
            getConversionRate(destination),
            destination.toDomain(),
            getExpiryDays(destination)
        )
    }

    /**
     * Only clears the flags without rebuilding view data; the next create goes back to the ctaItem
     * button.
     */
    override fun resetBetslipLoading() {
        isLoading = false
        isCompleted = false
    }

    /**
     * Clears loading so create shows the complete button, because create checks isLoading before
     * isCompleted.
     */
    override fun setConvertComplete(currentData: FanCashConvertV2ViewData): FanCashConvertV2ViewData {
        isLoading = false
        isCompleted = true
        return currentData.copy(
            continueButton = ButtonWithAction(buttonTemplates.complete(), FanCashConvertV2ClientInput.None)
        )
    }

    /**
     * Leaves isCompleted as it is; the loading button still shows in create because isLoading is
     * checked first.
     */
    override fun setLoading(currentData: FanCashConvertV2ViewData): FanCashConvertV2ViewData {
        isLoading = true
        return currentData.copy(
            continueButton = ButtonWithAction(buttonTemplates.loading(), FanCashConvertV2ClientInput.None)
        )
    }

    // Per-user CTA text override configured for the authenticated account, if any.
    private fun ctaButtonTextForUser(): String? {
        // Without an authenticated account there is no per-user override.
        val userId = authenticationDomainActions.authenticatedUser?.accountId
        if (userId == null) return null
        // The first config whose userIds contains the account wins; later matches are ignored.
        return getConfig().convertCtaConfigs?.firstOrNull { config ->
            config.userIds.contains(userId)
        }?.ctaText
    }

    /**
     * isError means the amounts failed validation; it only matters when there is no external
     * error.
     */
    private fun ctaItem(isError: Boolean): ButtonWithAction<FanCashConvertV2ClientInput> {
        // The when covers null and each error type, so every external error pairs its configured
        // label with a client input that opens its resolution flow.
        val (defaultText, defaultInput) = when (externalError) {
            null -> "Convert" to FanCashConvertV2ClientInput.ContinuePressed
            FanCashConvertExternalErrorType.KYC -> getConfig().ctaUnverifiedKyc to FanCashConvertV2ClientInput.GoToKYC
            FanCashConvertExternalErrorType.EMAIL -> getConfig().ctaUnverifiedEmail to FanCashConvertV2ClientInput.GoToEmailVerification
            FanCashConvertExternalErrorType.SUPPORT_CHAT -> getConfig().ctaSupportChat to FanCashConvertV2ClientInput.GoToSupportChat
        }

        val ctaText = ctaButtonTextForUser()

        // Inactive when amounts are invalid with no external error, or whenever a non-blank
        // per-user text exists, which then replaces the default label; inactive buttons carry
        // None, so tapping does nothing.
        return if ((externalError == null && isError) || (ctaText != null && ctaText.isNotBlank()))
            buttonTemplates.inactive(ctaText ?: defaultText).withAction(FanCashConvertV2ClientInput.None)
        else buttonTemplates.active(defaultText).withAction(defaultInput)
    }

    /**
     * Field-level error row with a 16-point icon; callers pass a different icon only for external
     * errors.
     */
    private fun errorText(
        text: String,
        icon: CommonIcon = CommonIcon.RED_ALERT_WHITE
    ) = TextGroupViewData(
        text = TextItemViewData(text, typography = Typography.P3),
        startIcon = IconViewData.Local(
            icon = icon,
            dimensions = IconDimensions(16.0)
        )
    )

    /**
     * Footer text comes from the config template filled with the destination's expiry days.
     */
    private fun footerReminder(destinationCurrency: FanCashConvertCurrency) = TextItemViewData(
        getExpiryDays(destinationCurrency).let {
            getConfig().footerText(destinationCurrency, it)
        },
        typography = Typography.P3, textColor = "#BFFFFFFF"
    )

    /**
     * Read on each call rather than cached, so every text reflects the current configuration.
     */
    private fun getConfig(): FanCashConversionConfig.SelectScreen = configDomainActions.configurations.fanCashConversionConfig.selectScreen

    /**
     * Falls back to 1.0 when the currency is not in lastDestinations.
     */
    private fun getConversionRate(destination: FanCashConvertCurrency) = lastDestinations
        .firstOrNull { it.currency == destination }?.conversionRate ?: 1.0

    private fun getConversionText(destination: FanCashConvertCurrency) = getConversionRate(destination)
        .formatToCurrency(false, true).let {
            getConfig().conversionRateText(destination, it)
        }

    /**
     * Falls back to 90 days when the currency is not in lastDestinations.
     */
    private fun getExpiryDays(destination: FanCashConvertCurrency) = lastDestinations
        .firstOrNull { it.currency == destination }?.expirationDays ?: 90

    /**
     * Falls back to 0.0, so an unlisted currency has no minimum.
     */
    private fun getMinimumAmount(destination: FanCashConvertCurrency) = lastDestinations
        .firstOrNull { it.currency == destination }?.minBonusAmount ?: 0.0

    /**
     * Balance is checked before the minimum, so an amount that is both too large and too small
     * reports insufficient balance, e.g. from 5000 against a 3000 balance.
     */
    private fun getUpdateCentsStatus(
        fromCents: Long,
        toCents: Long
    ): ConversionAmountUpdateStatus {
        val minimumCents: Long = (getMinimumAmount(currentDestination.currency) * 100).toLong()
        return when {
            fromCents > fromBalanceCents -> ConversionAmountUpdateStatus.Error.InsufficientBalance(
                message = getConfig().errorInsufficientBalanceText(FanCashConvertCurrency.FANCASH),
                maxBalanceCents = fromBalanceCents
            )

            toCents < minimumCents -> ConversionAmountUpdateStatus.Error.BelowMinimum(
                message = errorBelowMinimumText(currentDestination.currency)
            )

            else -> ConversionAmountUpdateStatus.Success
        }
    }

    /**
     * Muted caption style shared by the From, To and Balance labels.
     */
    private fun label(text: String) = TextItemViewData(
        text, typography = Typography.P3, textColor = "#8CFFFFFF"
    )

    private fun errorBelowMinimumText(currency: FanCashConvertCurrency) = getConfig().errorBelowMinimumText(
        currency,
        getMinimumAmount(currency).formatToCurrency(false, true)
    )

    /**
     * Seeds amounts only on first use; e.g. an initial amount of 25 gives 2500 from cents and, at
     * rate 2.0, 5000 to cents, while a null, zero or negative amount seeds both at 0.
     */
    fun setInitialAmount(delegate: FanCashConversionHook?) {
        if (fromInputCents == -1L && toInputCents == -1L) {
            val newAmount = ((delegate?.initialAmount?.toDouble() ?: 0.0) * 100).toLong()
            if (newAmount > 0) {
                fromInputCents = newAmount
                toInputCents = (newAmount * getConversionRate(currentDestination.currency)).toLong()
            } else {
                fromInputCents = 0
                toInputCents = 0
            }
        }
    }

    /**
     * With a special rate, a Bonus badge sits left of the rate text, and their corner radii are
     * split so the two read as one joined pill.
     */
    private fun subtitleItem(
        destination: FanCashConvertV2Destination,
        showSpecialRate: Boolean = destination.isSpecialRate
    ) = TextGroupRowViewData(listOfNotNull(
        if (showSpecialRate) TextGroupViewData(
            startIcon = IconViewData.Local(
                icon = CommonIcon.FANCASH_BLACK,
                dimensions = IconDimensions(12.0, 10.0),
                tint = "#000000"
            ),
            text = TextItemViewData(
                "Bonus",
                typography = Typography.P3_Strong,
                textColor = "#000000"
            ),
            backgroundPadding = TextGroupPadding(8.0, 4.0),
            backgroundColors = listOf("#937BFE", "#522CFE"),
            backgroundGradientType = BackgroundGradientType.LINEAR_GRADIENT_VERTICAL,
            backgroundRadii = CornerRadiiViewData.horizontal(4.0, 0.0)
        ) else null,
        TextGroupViewData(
            text = TextItemViewData(
                getConversionText(destination.currency),
                typography = Typography.P3_Strong,
                fontStyle = FontStyle.ITALICS
            ),
            backgroundPadding = TextGroupPadding(8.0, 4.0),
            backgroundRadii = if (showSpecialRate) CornerRadiiViewData.horizontal(0.0, 4.0) else CornerRadiiViewData(4.0),
            borderWidth = if (showSpecialRate) 1.0 else null,
            backgroundColors = listOf("#8C000000"),
            borderColors = if (showSpecialRate) listOf("#937BFE", "#522CFE") else emptyList(),
            borderGradientType = BorderGradientType.LINEAR_GRADIENT_VERTICAL,
        )
    ), 0f)

    /**
     * Title text comes from the config per destination currency.
     */
    private fun titleItem(currency: FanCashConvertCurrency) = TextItemViewData(
        getConfig().titleText(currency), typography = Typography.H3_SemiBold
    )

    /**
     * Stores the new amounts even when validation fails, so the next change and getContinueData
     * see what was typed.
     */
    private fun updateCentsValues(
        currentData: FanCashConvertV2ViewData,
        fromCents: Long,
        toCents: Long
    ): FanCashConvertV2ViewData {
        val status = getUpdateCentsStatus(fromCents, toCents)

        // Any error status supplies the message; Success yields null and clears the error.
        val fieldError = (status as? ConversionAmountUpdateStatus.Error)?.message
            ?.let { errorText(it) }

        this.fromInputCents = fromCents
        this.toInputCents = toCents

        // The from field hides its error when the amount is 0 but the button still uses
        // fieldError, so a zero amount below the minimum stays disabled without a message; the to
        // field never shows an error.
        return currentData.copy(
            fromField = currentData.fromField.copy(
                userInput = (fromCents.toDouble() / 100).formatToCurrency(false, true),
                errorText = if (fromCents == 0L) null else fieldError
            ),
            toField = currentData.toField.copy(
                userInput = (toCents.toDouble() / 100).formatToCurrency(false, true)
            ),
            continueButton = ctaItem(fieldError != null)
        )
    }
}
