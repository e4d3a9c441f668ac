/*
 * Turns input on the deposit method selection screen into emitted screen actions and into new view
 * state written to the shared localFlow. handleAction dispatches on the input type. Each branch
 * either emits an action, rebuilds the state from the provider, launches work on the given scope,
 * or combines these. Removing a method takes two steps: RemoveDepositMethod first drops the item
 * from the loaded list, then shows either a blocking modal or a confirmation sheet whose buttons
 * feed ConfirmDepositMethodRemoval or CloseBottomSheetClicked back into handleAction. Promo
 * dismissals are kept in the data repository's dismissedPromos set.
 */
package com.welbezo.shared.wallet.deposit.methodselction

import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoActionHandler
import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxAction
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.extensions.formatToDateWithTime
import com.welbezo.shared.core.extensions.isCardDateValid
import com.welbezo.shared.core.extensions.replaceIf
import com.welbezo.shared.core.onLoadedViewState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.wallet.deposit.DepositConstants
import com.welbezo.shared.wallet.deposit.provider.DepositMethodSelectionViewDataProvider
import com.welbezo.shared.wallet.deposit.repository.DepositAmountViewDataRepository
import com.welbezo.shared.wallet.domain.actions.WalletAnalyticDomainActions
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.domain.ldConfig.DomainWalletConfigAccess
import com.welbezo.shared.wallet.domain.model.DepositRestrictionState
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.wallet.domain.model.WalletMethod
import com.welbezo.shared.wallet.model.WalletError
import com.welbezo.shared.wallet.domain.model.WalletMethodType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone

/**
 * localFlow is the screen state this handler both reads and overwrites, and timeZone is used only
 * to format the cooldown end date in the restricted-method banner.
 */
internal class DefaultDepositMethodSelectionActionHandler(
    override val consumer: (action: DepositMethodSelectionScreenAction) -> Unit = {},
    private val localFlow: MutableStateFlow<ViewState<DepositMethodSelectionScreenData, WalletError>>,
    val scope: CoroutineScope,
    val actions: WalletDomainActions,
    val domainWalletConfigAccess: DomainWalletConfigAccess,
    val provider: DepositMethodSelectionViewDataProvider,
    private val timeZone: TimeZone = TimeZone.currentSystemDefault(),
    val dataRepository: DepositAmountViewDataRepository,
    val walletAnalyticDomainActions: WalletAnalyticDomainActions,
    private val acquisitionPromoActionHandler: AcquisitionPromoActionHandler
) : DepositMethodSelectionActionHandler {
    init {
        // Runs once per handler instance, before any input can reach handleAction.
        dataRepository.resetPromos()
    }
    override fun handleAction(input: DepositMethodSelectionInputAction) {
        when (input) {
            DepositMethodSelectionInputAction.None -> {
                // noop
            }
            DepositMethodSelectionInputAction.ClosePressed -> {
                emitAction(DepositMethodSelectionScreenAction.CloseDepositFlow)
            }
            is DepositMethodSelectionInputAction.DepositMethodItemSelected -> {
                // Saved methods are searched first; only if no saved method has this id are the
                // PaymentMethodType entries matched by id, and the result is null when neither
                // matches.
                val paymentMethodType: PaymentMethodType? =
                    actions.getSavedDepositMethods().find { it.id == input.id }?.type
                    ?: PaymentMethodType.entries.find { it.id == input.id }

                // For example, an id that resolves to WIRE_TRANSFER goes to the wire transfer
                // screen, while an unresolved id (null) falls to else and opens the amount screen
                // with the raw input id.
                when (paymentMethodType) {
                    PaymentMethodType.WIRE_TRANSFER -> {
                        emitAction(DepositMethodSelectionScreenAction.GoToWireTransferScreen)
                    }

                    PaymentMethodType.CASH_AT_RETAIL -> {
                        emitAction(DepositMethodSelectionScreenAction.GoToCashAtRetailSportsbookScreen)
                    }

                    else -> {
                        emitAction(DepositMethodSelectionScreenAction.GoToDepositAmountScreen(input.id))
                    }
                }

                // Tracked after the navigation action in every branch, including with a null type.
                walletAnalyticDomainActions.trackDepositMethodSelected(paymentMethodType)
            }

            is DepositMethodSelectionInputAction.RestrictedDepositMethodClicked -> {
                // Restricted items are matched on code rather than id, unlike the saved-method
                // lookup above.
                val paymentMethod =
                    actions.getAvailableDepositMethods(false).find { it.code == input.id }
                // A method in state NONE, or one not found at all, produces null text and so no
                // banner.
                val text = when (paymentMethod?.state) {
                    DepositRestrictionState.RESTRICTED -> "You’ve chosen to restrict this deposit method. If you like, you can reinstate it."
                    // The %s placeholder becomes the cooldown expiry formatted in timeZone, or an
                    // empty string when there is no expiration.
                    DepositRestrictionState.COOLDOWN -> {
                        "You've chosen to reinstate this deposit method. The waiting period before it can be used ends %s.".replace(
                            "%s",
                            paymentMethod?.cooldownExpiration?.formatToDateWithTime(timeZone)
                                ?: "")
                    }

                    DepositRestrictionState.AWAITING_ACTION -> "You may now confirm or cancel your request to reinstate this deposit method."
                    DepositRestrictionState.NONE -> null
                    null -> null
                }

                // Banners are emitted only for the three restriction states that carry text.
                if (text != null)
                    emitAction(DepositMethodSelectionScreenAction.ShowNotificationBanner(DepositConstants.restrictedMethodBanner(text)))
            }

            is DepositMethodSelectionInputAction.RemoveDepositMethod -> {
                removePaymentMethodAction(input)
            }

            is DepositMethodSelectionInputAction.CloseBottomSheetClicked -> {
                emitAction(DepositMethodSelectionScreenAction.HideBottomSheet)
                // Rebuilding from the provider replaces the optimistically trimmed list left by
                // RemoveDepositMethod, so choosing Keep shows the method again.
                localFlow.value = provider().toLoadedViewState()
            }

            is DepositMethodSelectionInputAction.FinishKYCClicked -> {
                // Customer support is offered only when neither KYC nor document verification is
                // outstanding; if either is pending, the user goes to the KYC flow.
                val action = if (!input.regStatus.needsKYC && !input.regStatus.needsDocumentVerification) {
                    DepositMethodSelectionScreenAction.ContactCustomerSupport
                } else {
                    DepositMethodSelectionScreenAction.GoToFinishKYCFlow
                }
                emitAction(action)
            }

            is DepositMethodSelectionInputAction.ConfirmDepositMethodRemoval -> {
                emitAction(DepositMethodSelectionScreenAction.HideBottomSheet)
                // The saved methods are reloaded only when removeSavedMethod reports success. The
                // state is rebuilt from the provider in both cases, so a failed removal brings
                // back the item hidden earlier.
                scope.launch {
                    if (actions.removeSavedMethod(input.id)) {
                        actions.loadSavedDepositMethods(WalletMethodType.DEPOSIT)
                    }

                    localFlow.value = provider().toLoadedViewState()
                }
            }

            is DepositMethodSelectionInputAction.DismissPromo -> {
                // A repeated dismissal of the same promo id changes nothing and skips the rebuild.
                if (!dataRepository.dismissedPromos.contains(input.id)) {
                    dataRepository.dismissedPromos.add(input.id)
                    localFlow.value = provider().toLoadedViewState()
                }
            }

            is DepositMethodSelectionInputAction.PromoClicked -> {
                acquisitionPromoActionHandler.handleAction(input.action)
            }

            is DepositMethodSelectionInputAction.DisabledPaymentMethodClicked -> {
                // With a limit of 3 the debit text reads "Only 3 saved debit cards are
                // allowed..."; the two replaceIf calls are conditioned on a limit of exactly 1 to
                // switch the plural wording. Types other than TRUSTLY and DEBIT give an empty
                // string.
                val errorString = when (input.type) {
                    PaymentMethodType.TRUSTLY -> "A maximum of three (3) accounts may be added with Online Banking. To add a new account, delete a saved account and add a new one"
                    PaymentMethodType.DEBIT -> "Only %s saved debit cards are allowed. To add another, please remove a previously saved debit card."
                        .replace("%s", "${domainWalletConfigAccess.maximumAllowedDebitCards}")
                        .replaceIf(
                            condition = domainWalletConfigAccess.maximumAllowedDebitCards == 1,
                            oldValue = "cards",
                            newValue = "card",
                        )
                        .replaceIf(
                            condition = domainWalletConfigAccess.maximumAllowedDebitCards == 1,
                            oldValue = "are",
                            newValue = "is",
                        )

                    else -> ""
                }

                // The banner is emitted for every disabled type, including the empty-text case,
                // using fixed colors and a dismiss action.
                emitAction(
                    DepositMethodSelectionScreenAction.ShowNotificationBanner(
                        ColoredNotificationBoxViewData(
                            title = errorString.asTextGroupViewData(
                                typography = Typography.P3,
                                borderColor = "#262626",
                            ),
                            backgroundColor = "#FF981F",
                            action = ColoredNotificationBoxAction.Dismiss,
                        ),
                    ),
                )
            }
        }
    }

    // It takes the handler explicitly so it can write that handler's private localFlow.
    companion object {
        // Drops the method from the loaded stored payments; with no stored payments the list is
        // left as is.
        fun removeMethodFromStoredPayments(
            handler: DefaultDepositMethodSelectionActionHandler,
            input: DepositMethodSelectionInputAction.RemoveDepositMethod,
            data: DepositMethodSelectionScreenData,
        ) {
            // Only the storedPayments items are replaced; every other field of the screen data is
            // kept by copy.
            val storedPayments = data.storedPayments
            if (storedPayments != null) {
                handler.localFlow.value = data.copy(
                    storedPayments = storedPayments.copy(
                        items = storedPayments.items.filterNot { item -> item?.id == input.id }
                    )
                ).toLoadedViewState()
            }
        }
    }

    // The method is hidden right away, and the user's decision is then asked for in a launched
    // coroutine.
    private fun removePaymentMethodAction(input: DepositMethodSelectionInputAction.RemoveDepositMethod) {
        // The expiration is looked up before the list is changed. Non-debit methods and cards
        // without an expiration give null.
        val debitCardExpiration =
            (actions.getSavedDepositMethods().find { it.id == input.id } as? WalletMethod.DebitCard)?.expiration
        // True only for a debit card whose date passes isCardDateValid; any null along the way
        // counts as false.
        val isNonExpiredDebitCard = debitCardExpiration?.isCardDateValid() == true

        // The list is trimmed only if the state is currently loaded; otherwise localFlow is left
        // untouched.
        localFlow.value.onLoadedViewState { removeMethodFromStoredPayments(this, input, it) }

        scope.launch {
            // The block applies only when both hold: the card is unexpired and the config flag
            // forbids removing debit cards.
            if (isNonExpiredDebitCard && domainWalletConfigAccess.blockRemovalOfDebitCards) {
                // Saved methods are reloaded before the delay so that the provider rebuild below
                // restores the card that was just hidden.
                actions.loadSavedDepositMethods(WalletMethodType.DEPOSIT)
                // Waits 250 ms before showing the modal.
                delay(250)
                emitAction(
                    DepositMethodSelectionScreenAction.ShowModal(
                        modalViewData = ModalViewData(
                            title = "Deletion Disabled",
                            description = "You are prohibited from removing non-expired debit cards. Please contact customer support if you wish to delete a debit card from your account.",
                            button = ButtonTemplates().active(
                                text = "Contact Customer Support",
                            ),
                        ),
                    ),
                )
                // Puts the hidden card back into the visible list, since removal was refused.
                localFlow.value = provider().toLoadedViewState()
            } else {
                // Same 250 ms wait before the confirmation sheet.
                delay(250)
                // Remove sends ConfirmDepositMethodRemoval with this id and Keep sends
                // CloseBottomSheetClicked. Both hide the sheet and rebuild the list from the
                // provider.
                emitAction(
                    DepositMethodSelectionScreenAction.ShowBottomSheet(
                        BottomSheetViewData(
                            title = TextItemViewData(
                                text = "If you remove this deposit method, you’ll also be removing it as a withdrawal method",
                                typography = Typography.P2,
                            ),
                            subtitle = TextItemViewData(""),
                            primaryButton = ButtonTemplates().active(text = "Remove")
                                .withAction(
                                    DepositMethodSelectionInputAction.ConfirmDepositMethodRemoval(
                                        id = input.id,
                                    ),
                                ),
                            secondaryButton = ButtonTemplates().textOnlyActive(text = "Keep")
                                .withAction(DepositMethodSelectionInputAction.CloseBottomSheetClicked),
                        ),
                    ),
                )
            }
        }
    }
}
