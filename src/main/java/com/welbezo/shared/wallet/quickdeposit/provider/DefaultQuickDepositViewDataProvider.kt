/*
 * Builds the quick deposit screen's view data from the wallet methods, the shared deposit
 * repository, feature config, deposit limits and promotions. The invoke operator finds the stored
 * quick deposit method, parses the typed amount, works out a limit or verification error, and then
 * assembles a QuickDepositScreen. That error decides which notification box is shown and forces
 * the deposit button inactive through getDepositButton, while getLimitsData adds a single deposit
 * limit row. All changing state, such as the amount, selected preset, button state, banner and
 * promos, is read from dataRepository on each call, so the output reflects the repository only
 * when invoke runs again.
 */
package com.welbezo.shared.wallet.quickdeposit.provider

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.commonflags.domain.config.QuickDepositsConfig
import com.welbezo.shared.commonflags.domain.config.ldConfig.DomainCommonFlagsConfigAccess
import com.welbezo.shared.commonpromotionui.providers.PromoCardViewDataProvider
import com.welbezo.shared.commonui.components.ButtonState
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.SliderButtonTemplates
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.model.CommonLimitDetailsItemViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.formatDollarAmountToDouble
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.ifNullOrBlankThen
import com.welbezo.shared.core.extensions.isCardDateValid
import com.welbezo.shared.core.extensions.removeCurrencyCharacters
import com.welbezo.shared.core.extensions.removeHangingDecimals
import com.welbezo.shared.core.extensions.removeTrailingZeros
import com.welbezo.shared.core.extensions.toList
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.data.model.LimitSuperType
import com.welbezo.shared.limits.model.LimitBarColor
import com.welbezo.shared.limits.model.LimitDetailsItemViewData
import com.welbezo.shared.limits.providers.LimitGroupViewDataProvider
import com.welbezo.shared.limits.providers.RemainingLimitViewDataProvider
import com.welbezo.shared.notificationservice.models.NotificationAction
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountViewData
import com.welbezo.shared.wallet.deposit.methodselction.DepositItemViewData
import com.welbezo.shared.wallet.deposit.provider.DefaultDepositMethodSelectionViewDataProvider
import com.welbezo.shared.wallet.deposit.repository.DepositAmountViewDataRepository
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.wallet.domain.model.WalletMethod
import com.welbezo.shared.wallet.model.DepositCallbackError
import com.welbezo.shared.wallet.provider.GetPaysafeUrlUseCase
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions
import com.welbezo.shared.wallet.quickdeposit.model.CurrentBalanceViewData
import com.welbezo.shared.wallet.quickdeposit.model.QuickDepositButtonType
import com.welbezo.shared.wallet.quickdeposit.model.QuickDepositPresetItemViewData
import com.welbezo.shared.wallet.quickdeposit.model.QuickDepositScreenData
import com.welbezo.shared.wallet.quickdeposit.model.QuickDepositScreenType
import com.welbezo.shared.wallet.utils.getDepositErrorMessaging
import com.welbezo.shared.wallet.utils.getDepositLimitError
import com.welbezo.shared.wallet.utils.getIcon
import com.welbezo.shared.wallet.utils.getSubtitle
import com.welbezo.shared.wallet.utils.getTitle
import com.welbezo.shared.wallet.utils.getWebViewCvv
import com.welbezo.shared.wallet.utils.getWebViewRetry
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions

/**
 * Holds no mutable state of its own; every value on screen is recomputed from the injected
 * actions, repository and config each time invoke is called.
 */
internal class DefaultQuickDepositViewDataProvider(
    private val actions: WalletDomainActions,
    private val dataRepository: DepositAmountViewDataRepository,
    private val limitProvider: RemainingLimitViewDataProvider,
    private val getPaysafeUrlUseCase: GetPaysafeUrlUseCase,
    private val authenticationDomainActions: AuthenticationDomainActions,
    private val walletBalanceDomainActions: WalletBalanceDomainActions,
    private val limitGroupViewDataProvider: LimitGroupViewDataProvider,
    private val limitsDomainActions: LimitsDomainActions,
    private val promoCardViewDataProvider: PromoCardViewDataProvider,
    private val authenticationConfigAccess: DomainAuthenticationConfigAccess,
    private val configAccess: DomainCommonFlagsConfigAccess
) : QuickDepositViewDataProvider {

    /**
     * depositCallbackError is only a fallback message: it is shown only when the limit or
     * verification check produces no message of its own.
     */
    override operator fun invoke(depositCallbackError: DepositCallbackError?): QuickDepositScreenData {
        // Hidden methods are dropped before matching, so a stored id that points at a hidden
        // method gives the same null result as having no stored id.
        val methods = actions.getQuickDepositMethods().filterNot { it.hidden }
        // When nothing matches, quickDepositMethod is null: neither a method row nor a CVV web
        // view is built, and the button gets no method icon.
        val quickDepositMethod: WalletMethod? = methods.firstOrNull {
            it.id == dataRepository.quickDepositMethodId
        }

        // An amount that is empty or cannot be parsed becomes 0.0, so the limit check and the
        // button labels still run, using zero.
        val amount = dataRepository.depositAmount.formatDollarAmountToDouble() ?: 0.0
        // A null method type is passed through when no method matched, so the limit check runs
        // without a selected type.
        val depositError: String? = getDepositLimitError(
            selectedDepositType = quickDepositMethod?.type,
            actions = actions,
            limitProvider = limitProvider,
            amountAsDouble = amount,
        )

        // The resulting message has two jobs: it becomes the top-priority error box, and any
        // non-null value makes getDepositButton render an inactive button.
        val depositTotal = getDepositErrorMessaging(authenticationDomainActions, null, depositError)
        val singleRegConfig = authenticationConfigAccess.singleRegLoginConfig
        // newOffers chooses between the two promo presentations: when true, promos is an empty
        // list and offerViewData is built; when false, offerViewData is null and promos is filled
        // from the repository.
        val newOffers = singleRegConfig.newOffers
        // This one config snapshot supplies the title, the preset list and, in getDepositButton,
        // the choice between a slider and a standard button.
        val toggles = configAccess.quickDepositsConfig

        // Each field is read once at build time, for example canDismissQuickDepositSheet.value is
        // a snapshot, and the balance falls back to "$0.00" when there is no wallet balance or no
        // playable balance.
        return QuickDepositScreenData.QuickDepositScreen(
            title = TextItemViewData(
                text = toggles.title.ifNullOrBlankThen("Deposit"),
                typography = Typography.H5_Strong
            ),
            currentBalanceViewData = CurrentBalanceViewData(
                label = TextItemViewData(
                    text = "Current Balance",
                    typography = Typography.P3,
                    textColor = "#BFFFFFFF",
                ),
                amount = TextItemViewData(
                    text = walletBalanceDomainActions.getCurrentWalletBalance()?.playableBalance?.formatToCurrency()
                        ?: "$0.00",
                    typography = Typography.P3,
                ),
            ),
            screenType = QuickDepositScreenType.DEPOSIT_SCREEN,
            canDismissSheet = dataRepository.canDismissQuickDepositSheet.value,
            depositPresets = toggles.presets.mapIndexedNotNull { index, preset ->
                QuickDepositPresetItemViewData(
                    id = index,
                    dollarAmount = preset.amount.removeCurrencyCharacters().toDoubleOrNull()?.let {
                        // Currency characters are stripped only for the numeric test; the label
                        // keeps the configured string. Only strings containing a dot are trimmed,
                        // so "50" is shown unchanged, and a non-numeric amount shows "Custom".
                        preset.amount.let { if ('.' in it) it.removeTrailingZeros().removeHangingDecimals() else it }
                    } ?: "Custom",
                    isActive = dataRepository.selectedPresetIndex == index,
                    input = QuickDepositScreenInputActions.PresetSelected(index = index)
                ).takeIf {
                    // Empty amounts are dropped by mapIndexedNotNull, but id keeps the config
                    // position. For presets ["10", "", "50"] the ids are 0 and 2, so
                    // PresetSelected and selectedPresetIndex still refer to positions in the
                    // config list.
                    preset.amount.isNotEmpty()
                }
            },
            depositAmountViewData = DepositAmountViewData(
                amount = TextItemViewData(
                    text = dataRepository.depositAmount,
                    typography = Typography.P2,
                ),
                label = TextItemViewData(
                    text = "Amount",
                    typography = Typography.P3,
                    textColor = "#8CFFFFFF"
                ),
                hasError = depositError != null
            ),
            errorData = depositTotal?.let {
                // Only one box is shown, in priority order: the limit or verification message
                // first, then the callback error, then the repository banner; errorData is null if
                // all three are absent. The orange icon is used only when the text exactly equals
                // the verification message, and every other message gets the red X.
                ColoredNotificationBoxViewData(
                    startColor = "#F04C27",
                    title = TextGroupViewData(
                        text = TextItemViewData(text = depositTotal, typography = Typography.P3),
                        startIcon = IconViewData.Local(
                            icon = CommonIcon.ORANGE.takeIf { depositTotal == "You must complete verification before you can deposit funds" }
                                ?: CommonIcon.RED_X,
                            dimensions = IconDimensions(16.0)
                        )
                    ),
                    backgroundColor = "#CC2E333E"
                )
            } ?: depositCallbackError?.message?.let {
                // Reached only when depositTotal is null; the callback message always gets the red
                // X icon.
                ColoredNotificationBoxViewData(
                    startColor = "#F04C27",
                    title = TextGroupViewData(
                        text = TextItemViewData(text = it, typography = Typography.P3),
                        startIcon = IconViewData.Local(
                            icon = CommonIcon.RED_X,
                            dimensions = IconDimensions(16.0)
                        )
                    ),
                    backgroundColor = "#CC2E333E"
                )
            } ?: dataRepository.quickDepositNotificationBanner?.let {
                // The lowest-priority box uses the banner's remote icon when it has one, and it
                // gets a description only when the banner action is ShowDialogMessage, taken from
                // that dialog's modal description.
                ColoredNotificationBoxViewData(
                    startColor = "#FFAB48",
                    title = TextGroupViewData(
                        text = TextItemViewData(text = it.message, typography = Typography.P2_SemiBold),
                        startIcon = it.remoteIcon ?: IconViewData.Local(
                            icon = CommonIcon.ORANGE_ALERT,
                            dimensions = IconDimensions(16.0)
                        ),
                    ),
                    description = (it.action as? NotificationAction.ShowDialogMessage)?.let { dialogMessage ->
                        TextItemViewData(
                            text = dialogMessage.modalViewData.description,
                            typography = Typography.P3
                        )
                    },
                    backgroundColor = "#CC2E333E"
                )
            },
            depositItemViewData = quickDepositMethod.takeIf {
                // With no method, null?.type is null, which is not DEBIT, so takeIf keeps the null
                // and the let below is skipped. Non-debit methods become a selectable row and
                // debit methods go to the web view, so at most one of the two fields is non-null.
                it?.type != PaymentMethodType.DEBIT
            }?.let {
                // iconUrl is set only for Trustly methods, and isExpired is true only for a
                // DebitCard whose expiration fails isCardDateValid; pressing the row sends
                // UseOtherMethodPressed.
                DepositItemViewData(
                    id = it.id,
                    title = getTitle(it),
                    subtitle = getSubtitle(it, actions),
                    icon = getIcon(it.type, it),
                    iconUrl = (it as? WalletMethod.Trustly)?.iconUrl,
                    enabled = it.enabled,
                    isExpired = it is WalletMethod.DebitCard && it.expiration.isCardDateValid().not(),
                    trailingIcon = CommonIcon.CHEVRON_DOWN,
                    quickDepositInput = QuickDepositScreenInputActions.UseOtherMethodPressed,
                )
            },
            depositWebViewData = quickDepositMethod.takeIf {
                // Debit methods are shown as a CVV entry web view instead of a row, built from the
                // method id, the repository and the Paysafe URL use case.
                it?.type == PaymentMethodType.DEBIT
            }?.let {
                // The colour is passed without its leading hash, so "#262626" arrives as "262626".
                getWebViewCvv(
                    it.id,
                    actions,
                    getPaysafeUrlUseCase,
                    dataRepository,
                    getWebViewRetry(),
                    "#262626".replace("#", ""),
                    true
                )
            },
            depositButton = getDepositButton(
                errorInfo = depositTotal,
                buttonState = dataRepository.buttonState,
                depositAmount = amount,
                quickDepositsConfig = toggles,
                quickDepositMethod?.type
            ),
            promos = if (newOffers) emptyList() else dataRepository.visiblePromos?.map {
                // The with block brings toDepositPromoNotification into scope from
                // DefaultDepositMethodSelectionViewDataProvider. A null visiblePromos becomes an
                // empty list through orEmpty.
                with(DefaultDepositMethodSelectionViewDataProvider) {
                    it.toDepositPromoNotification(forQuickDeposits = true)
                }
            }.orEmpty(),
            limitsData = getLimitsData(),
            offerViewData = if (newOffers) {
                // Card clicks are wrapped in PromoClicked so they arrive as screen input, and
                // acquisition promos are left out of the cards.
                promoCardViewDataProvider<QuickDepositScreenInputActions.PromoClicked, Long>(
                    depositPromos = dataRepository.visiblePromos,
                    showAcquisitionPromos = false,
                    actionWrapper = { action -> QuickDepositScreenInputActions.PromoClicked(action) }
                )
            } else null,
        )
    }

    /**
     * Any error message or an INACTIVE state gives an inactive button, ACTIVE gives an active one,
     * LOADING gives a loading one, and any other state falls back to inactive. The
     * quickDepositsConfig flag picks slider or standard for every case, and every variant carries
     * DepositButtonPressed, including the inactive and loading ones.
     */
    private fun getDepositButton(
        errorInfo: String?,
        buttonState: ButtonState,
        depositAmount: Double,
        quickDepositsConfig: QuickDepositsConfig,
        methodType: PaymentMethodType?
    ): QuickDepositButtonType {
        // Only PayPal, Apple Pay and Venmo get a method icon. It is applied only to the active and
        // inactive standard buttons: sliders and the loading button never show it.
        val icon = IconViewData.Local(
            icon = when (methodType) {
                PaymentMethodType.PAYPAL -> CommonIcon.PAYPAL
                PaymentMethodType.APPLE_PAY -> CommonIcon.APPLE_PAY
                PaymentMethodType.VENMO -> CommonIcon.VENMO
                else -> CommonIcon.NONE
            }
        )
        // Wallet methods with their own icon get "with" appended so the icon follows the text
        val buttonText = when (methodType) {
            // The formatted amount replaces the placeholder once here, and the same text is reused
            // for both the active and inactive standard buttons.
            PaymentMethodType.PAYPAL, PaymentMethodType.APPLE_PAY, PaymentMethodType.VENMO -> "Deposit %s with"
            else -> "Deposit %s"
        }.replace("%s", depositAmount.formatToCurrency())

        // An error always wins: with a non-null errorInfo the button is inactive even when
        // buttonState is ACTIVE.
        return if (errorInfo == null && buttonState != ButtonState.INACTIVE) {
            when (buttonState) {
                ButtonState.ACTIVE -> {
                    // The slider builds its own "Slide to deposit" text, so it never gets the
                    // "with" suffix or the method icon.
                    if (quickDepositsConfig.useSliderButton) {
                        QuickDepositButtonType.SliderButton(
                            button = SliderButtonTemplates().active(
                                text = "Slide to deposit %s".replace("%s", depositAmount.formatToCurrency())
                            ).withAction(QuickDepositScreenInputActions.DepositButtonPressed)
                        )
                    } else {
                        QuickDepositButtonType.StandardButton(
                            button = ButtonTemplates().active(
                                text = buttonText
                            ).copy(
                                iconViewData = icon,
                                isTrailingIcon = true
                            ).withAction(QuickDepositScreenInputActions.DepositButtonPressed)
                        )
                    }
                }

                // The loading templates are used without text or icon, so the amount is not shown
                // while loading.
                ButtonState.LOADING -> {
                    if (quickDepositsConfig.useSliderButton) {
                        QuickDepositButtonType.SliderButton(
                            button = SliderButtonTemplates().loading()
                                .withAction(QuickDepositScreenInputActions.DepositButtonPressed)
                        )
                    } else {
                        QuickDepositButtonType.StandardButton(
                            button = ButtonTemplates().loading()
                                .withAction(QuickDepositScreenInputActions.DepositButtonPressed)
                        )
                    }
                }

                else -> {
                    // Reached for any state other than ACTIVE, LOADING and INACTIVE; it renders
                    // the same inactive button as the error branch below.
                    if (quickDepositsConfig.useSliderButton) {
                        QuickDepositButtonType.SliderButton(
                            button = SliderButtonTemplates().inactive(
                                text = "Slide to deposit %s".replace("%s", depositAmount.formatToCurrency())
                            ).withAction(QuickDepositScreenInputActions.DepositButtonPressed)
                        )
                    } else {
                        QuickDepositButtonType.StandardButton(
                            button = ButtonTemplates().inactive(
                                text = buttonText
                            ).copy(
                                iconViewData = icon,
                                isTrailingIcon = true
                            ).withAction(QuickDepositScreenInputActions.DepositButtonPressed)
                        )
                    }
                }
            }
        } else {
            // Covers both a non-null errorInfo and an explicit INACTIVE state, with the same
            // output as the fallback branch above.
            if (quickDepositsConfig.useSliderButton) {
                QuickDepositButtonType.SliderButton(
                    button = SliderButtonTemplates().inactive(
                        text = "Slide to deposit %s".replace("%s", depositAmount.formatToCurrency())
                    ).withAction(QuickDepositScreenInputActions.DepositButtonPressed)
                )
            } else {
                QuickDepositButtonType.StandardButton(
                    button = ButtonTemplates().inactive(
                        text = buttonText
                    ).copy(
                        iconViewData = icon,
                        isTrailingIcon = true
                    ).withAction(QuickDepositScreenInputActions.DepositButtonPressed)
                )
            }
        }
    }

    /**
     * Re-reads quickDepositsConfig rather than taking it as a parameter. It returns null when the
     * lowest-remaining-limit lookup fails (getOrNull gives null) or when showLimits is off.
     */
    private fun getLimitsData(): CommonLimitDetailsItemViewData? {
        val featureConfig = configAccess.quickDepositsConfig
        val limits =
            limitsDomainActions.getLowestRemainingLimitNoSuspend(LimitSuperType.DEPOSIT.toList())
                .getOrNull()?.toList()

        return if (limits != null && featureConfig.showLimits) {
            // Every item is mapped, and then firstOrNull takes the first mapped element. If the
            // first item is not a standard item, the result is null even when a later item is
            // standard, and an empty item list also gives null.
            limitGroupViewDataProvider(0, LimitSuperType.DEPOSIT, limits).items.map {
                when (it) {
                    is LimitDetailsItemViewData.StandardLimitDetailsItemViewData -> {
                        CommonLimitDetailsItemViewData(
                            title = it.title.asTextItemViewData(typography = Typography.P3_Strong),
                            description = it.description.asTextItemViewData(typography = Typography.P3, textColor = "#8CFFFFFF"),
                            rightText = it.rightText.asTextItemViewData(typography = Typography.P3),
                            leftText = it.leftText.asTextItemViewData(typography = Typography.P3),
                            progress = it.progress,
                            barColor = when (it.barColor) {
                                // Used as an expression, this when must cover every LimitBarColor
                                // value, so adding a new value will not compile until it is mapped
                                // here.
                                LimitBarColor.GREEN -> "#51CE60"
                                LimitBarColor.ORANGE -> "#FFAB48"
                                LimitBarColor.NONE -> "#00FFFFFF"
                                LimitBarColor.RED -> "#F04C27"
                            },
                            limitAlert = it.limitAlert?.asTextGroupViewData(
                                startIcon = IconViewData.Local(
                                    icon = it.limitAlertIcon
                                ),
                                typography = Typography.P3,
                            )
                        )
                    }

                    else -> null
                }
            }.firstOrNull()
        } else null
    }
}
