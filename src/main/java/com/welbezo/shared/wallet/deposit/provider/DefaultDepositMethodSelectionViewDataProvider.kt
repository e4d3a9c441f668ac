/*
 * Builds the deposit method selection screen from saved and available wallet methods, remote
 * config flags and promotions. invoke reads domain state first and works out whether the debit
 * card limit is reached. It then assembles the saved list, the other-methods list and the promos
 * or offer cards, and hands the popular list to PopularDepositMethodsProvider. getInputAction and
 * isMethodClickable set tap behaviour directly for the other-methods list and reach the popular
 * provider as lambdas, so both lists follow the same rules. The only mutable state is a local
 * Trustly counter filled while the saved list is mapped and read by later sections.
 */
package com.welbezo.shared.wallet.deposit.provider

import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.commonflags.domain.config.ldConfig.DomainCommonFlagsConfigAccess
import com.welbezo.shared.commonpromotionui.providers.PromoCardViewDataProvider
import com.welbezo.shared.commonui.components.FontStyle
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.notification.NotificationBoxAction
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.core.extensions.DateTimePatternFormat
import com.welbezo.shared.core.extensions.format
import com.welbezo.shared.core.extensions.isCardDateValid
import com.welbezo.shared.core.extensions.isNotNullOrBlank
import com.welbezo.shared.offers.domain.data.OfferDomainData
import com.welbezo.shared.wallet.deposit.methodselction.DepositItemViewData
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodListViewData
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionInputAction
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionScreenData
import com.welbezo.shared.wallet.deposit.repository.DepositAmountViewDataRepository
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.domain.ldConfig.DomainWalletConfigAccess
import com.welbezo.shared.wallet.domain.model.AvailablePaymentMethod
import com.welbezo.shared.wallet.domain.model.DepositRestrictionState
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.wallet.domain.model.WalletMethod
import com.welbezo.shared.wallet.utils.getIcon
import com.welbezo.shared.wallet.utils.getSubtitle
import com.welbezo.shared.wallet.utils.getTitle

/**
 * Has no mutable fields, so each invoke call reads fresh data from actions, the repository and the
 * config accessors.
 */
internal class DefaultDepositMethodSelectionViewDataProvider(
    private val actions: WalletDomainActions,
    private val authenticationConfigAccess: DomainAuthenticationConfigAccess,
    private val dataRepository: DepositAmountViewDataRepository,
    private val promoCardViewDataProvider: PromoCardViewDataProvider,
    private val popularDepositMethodsProvider: PopularDepositMethodsProvider,
    private val domainWalletConfigAccess: DomainWalletConfigAccess,
    private val domainCommonFlagsConfigAccess: DomainCommonFlagsConfigAccess,
) : DepositMethodSelectionViewDataProvider {

    /**
     * Returns new screen data on each call. The saved section is null when
     * getSavedDepositMethods() is empty, and the other-methods section is null when
     * getAvailableDepositMethods() is empty. Each check calls the action again rather than reusing
     * the lists read at the top.
     */
    override fun invoke(): DepositMethodSelectionScreenData {
        val methods = actions.getSavedDepositMethods()
        // A configured limit of -1 means there is no limit on debit cards.
        val debitCardLimit = domainWalletConfigAccess.maximumAllowedDebitCards.takeIf { it != -1 } ?: Int.MAX_VALUE
        // Only debit cards count here; a hidden method of any other type never triggers the
        // location subtitle.
        val hasHiddenCard = methods.any { it is WalletMethod.DebitCard && it.hidden }
        val debitCardCount = methods.filterIsInstance<WalletMethod.DebitCard>()
        // debitCardCount is the debit card list itself, hidden cards included, so this compares
        // the total saved debit cards with the limit. With a limit of 2 and one visible plus two
        // hidden cards, 3 > 2 makes it true. With no configured limit (Int.MAX_VALUE) it can never
        // be true.
        val hasExceededVisible = debitCardCount.size > debitCardLimit
        // && binds tighter than ||, so this reads as (limit >= 1 and visible debit cards >= limit)
        // or hasExceededVisible. With a limit of 2 and two visible cards it is true. With a
        // configured limit of 0 the first part is false, so it is true only if any debit card is
        // saved, hidden or not.
        val isDebitLimitReached = debitCardLimit >= 1 &&
                methods.count { it is WalletMethod.DebitCard && !it.hidden } >= debitCardLimit ||
                hasExceededVisible
        // When this flag is on, promotions go to offerViewData as promo cards and the promos list
        // stays empty; when it is off, the reverse holds.
        val shouldShowNewOffers = authenticationConfigAccess.singleRegLoginConfig.newOffers
        // Used here only to drop popular methods from the other-methods list; the popular list
        // itself comes from popularDepositMethodsProvider.
        val popularDepositMethodsConfig = domainWalletConfigAccess.popularDepositMethodsConfig
        // Visible saved Trustly accounts, counted while the saved list is built.
        var trustlyCount = 0
        // popularPayments is the last argument, so it receives trustlyCount after the saved list
        // has been mapped. Its second lambda turns a null input action into
        // DepositMethodSelectionInputAction.None, while the other-methods list keeps the null.
        return DepositMethodSelectionScreenData(
            navigationButton = NavigationButtonViewData.Close(
                action = DepositMethodSelectionInputAction.ClosePressed,
            ),
            title = TextItemViewData(
                text = "Choose a deposit method",
                typography = Typography.H3_SemiBold,
            ),
            storedPayments = DepositMethodListViewData(
                title = TextItemViewData(
                    text = "Saved methods",
                    typography = Typography.P1_Strong,
                    textColor = "#BFFFFFFF",
                ),
                subtitle = when {
                    // Branch order matters: when debit cards exceed the limit, the general message
                    // wins over the location message even if a hidden card is also present.
                    hasExceededVisible -> TextItemViewData(
                        text = "Some of your saved methods may not be available",
                        typography = Typography.P2,
                        textColor = "#8CFFFFFF",
                    )

                    hasHiddenCard -> TextItemViewData(
                        text = "Some of your saved methods may not be available due to your location",
                        typography = Typography.P2,
                        textColor = "#8CFFFFFF",
                    )

                    else -> null
                }.takeIf { actions.getSavedDepositMethods().isNotEmpty() },
                items = methods
                    .filterNot { it.hidden }
                    .map { method ->
                        if (method is WalletMethod.Trustly) {
                            // This count is filled as a side effect of the eager map.
                            // newPayments and popularPayments read it, so they
                            // must stay after storedPayments in this argument list. Hidden
                            // Trustly accounts are never counted because they are filtered out
                            // first.
                            trustlyCount++
                        }
                        // Only Trustly entries carry a remote icon URL; all other methods get null
                        // and use the local icon from getIcon.
                        val trustlyWalletMethod =
                            method as? WalletMethod.Trustly
                        // enabled and clickable both follow method.enabled. isExpired is set only
                        // for debit cards whose expiration fails isCardDateValid. Saved rows are
                        // keyed by method.id, while available rows below use method.type.id.
                        DepositItemViewData(
                            id = method.id,
                            title = getTitle(method),
                            subtitle = getSubtitle(method, actions),
                            icon = getIcon(method.type, method),
                            iconUrl = trustlyWalletMethod?.iconUrl,
                            enabled = method.enabled,
                            isExpired = method is WalletMethod.DebitCard &&
                                    !method.expiration.isCardDateValid(),
                            trailingIcon = null,
                            removeInput = DepositMethodSelectionInputAction.RemoveDepositMethod(
                                method.id
                            ),
                            selectedInput = DepositMethodSelectionInputAction.DepositMethodItemSelected(
                                method.id
                            ),
                            clickable = method.enabled,
                        )
                    },
            ).takeIf { actions.getSavedDepositMethods().isNotEmpty() },
            newPayments = actions.getAvailableDepositMethods()
                .filterNot {
                    // A method is dropped only when the popular config is enabled, its type name
                    // is among the configured popular methods, and it is unrestricted. So a
                    // popular method in RESTRICTED, COOLDOWN or AWAITING_ACTION state still
                    // appears here. Matching is by enum name.
                    popularDepositMethodsConfig.enabled && popularDepositMethodsConfig.popularDepositMethods.map { it.method.name }
                        .contains(it.type.name) && it.state == DepositRestrictionState.NONE
                }
                .let { methods ->
                    DepositMethodListViewData(
                        title = TextItemViewData(
                            text = "Other payment methods",
                            typography = Typography.P1_Strong,
                            textColor = "#BFFFFFFF",
                        ),
                        subtitle = null,
                        items = methods.map { method ->
                            val shouldAccountBeDisabled =
                                method.type == PaymentMethodType.VENMO && !actions.isVenmoAvailable()
                            // With three or more visible saved Trustly accounts, adding another is
                            // disabled and getInputAction returns
                            // DisabledPaymentMethodClicked(TRUSTLY).
                            val shouldAddMethodBeDisabled =
                                method.type == PaymentMethodType.TRUSTLY && trustlyCount >= 3
                            // enabled needs all four: Venmo available when the type is Venmo,
                            // Trustly under its limit, a debit type not at its limit, and state
                            // NONE. Any restricted state disables the row, while isMethodClickable
                            // may still allow taps.
                            DepositItemViewData(
                                id = method.type.id,
                                title = TextItemViewData(
                                    text = method.name,
                                    typography = Typography.P2_SemiBold,
                                ),
                                subtitle = method.takeIf { shouldAccountBeDisabled }
                                    ?.let {
                                        // The Venmo download hint takes precedence, so the badge
                                        // info is ignored whenever Venmo is unavailable.
                                        TextGroupViewData(
                                            text = TextItemViewData(
                                                text = "Download to use",
                                                typography = Typography.P2,
                                            ),
                                        )
                                    }
                                    ?: method.badgeInfo
                                        ?.let { badgeInfo ->
                                            TextGroupViewData(
                                                text = TextItemViewData(
                                                    text = badgeInfo.description,
                                                    fontStyle = FontStyle.ITALICS,
                                                    typography = Typography.P4_Strong,
                                                    textColor = badgeInfo.textColor,
                                                ),
                                                endIcon = if (badgeInfo.icon.isNotNullOrBlank()) {
                                                    // The badge end icon is a remote image with
                                                    // dimension 10.0, created only when badgeInfo.icon
                                                    // is not blank.
                                                    IconViewData.Remote(
                                                        iconUrl = badgeInfo.icon,
                                                        dimensions = IconDimensions(10.0),
                                                    )
                                                } else {
                                                    null
                                                },
                                            ).takeIf {
                                                // A badge whose description and icon are both blank
                                                // produces no subtitle rather than an empty text
                                                // group.
                                                badgeInfo.description.isNotNullOrBlank() ||
                                                        badgeInfo.icon.isNotNullOrBlank()
                                            }
                                        },
                                icon = getIcon(method.type),
                                iconUrl = null,
                                enabled = !shouldAccountBeDisabled && !shouldAddMethodBeDisabled &&
                                        (method.type.id != PaymentMethodType.DEBIT.id || !isDebitLimitReached) &&
                                        method.state == DepositRestrictionState.NONE,
                                trailingIcon = when {
                                    // This uses the same debit condition as enabled. Every method
                                    // except a debit card at its limit gets an icon from its
                                    // restriction state, and an unrestricted method gets none.
                                    method.type.id != PaymentMethodType.DEBIT.id || !isDebitLimitReached -> {
                                        when (method.state) {
                                            DepositRestrictionState.RESTRICTED -> CommonIcon.INFO
                                            DepositRestrictionState.COOLDOWN -> CommonIcon.WHITE_CLOCK
                                            DepositRestrictionState.AWAITING_ACTION -> CommonIcon.ORANGE_ALERT
                                            else -> null
                                        }
                                    }

                                    else -> {
                                        // A debit card at its limit always shows the info icon
                                        // whatever its restriction state; for example, COOLDOWN
                                        // gives INFO rather than the clock.
                                        CommonIcon.INFO
                                    }
                                },
                                removeInput = null,
                                selectedInput = getInputAction(
                                    method,
                                    isDebitLimitReached,
                                    shouldAddMethodBeDisabled,
                                ),
                                clickable = isMethodClickable(method, shouldAccountBeDisabled),
                            )
                        },
                    )
                }.takeIf {
                    // Because this checks a fresh call, the section stays with an empty item list
                    // when every available method moved to the popular list.
                    actions.getAvailableDepositMethods().isNotEmpty()
                },
            promos = dataRepository.visiblePromos
                ?.takeIf { !shouldShowNewOffers }
                ?.map { it.toDepositPromoNotification() }
                .orEmpty(),
            offerViewData = if (shouldShowNewOffers) {
                // Receives the raw visiblePromos and wraps each card action in PromoClicked. The
                // promos argument above is the other path: it maps the same promos through
                // toDepositPromoNotification and falls back to an empty list when visiblePromos is
                // null.
                promoCardViewDataProvider<DepositMethodSelectionInputAction.PromoClicked, Long>(
                    cardType = PromoCardViewDataProvider.CardType.Full,
                    depositPromos = dataRepository.visiblePromos,
                    actionWrapper = { action -> DepositMethodSelectionInputAction.PromoClicked(action) },
                )
            } else {
                null
            },
            popularPayments = popularDepositMethodsProvider(
                savedTrustlyCounter = trustlyCount,
                showDebitCardSupportingText = isDebitLimitReached,
                { availableDepositMethod, isVenmoUnavailable ->
                    isMethodClickable(availableDepositMethod, isVenmoUnavailable)
                },
                { availableDepositMethod, isTrustlyDisabled ->
                    getInputAction(availableDepositMethod, isDebitLimitReached, isTrustlyDisabled)
                        ?: DepositMethodSelectionInputAction.None
                },
            ),
        )
    }

    /**
     * Branches are checked in order, so either limit beats the restriction state. For example, a
     * debit method at its limit in COOLDOWN returns DisabledPaymentMethodClicked(DEBIT), not a
     * restricted action. The method type is not rechecked for the Trustly branch: any method
     * passed with trustlyLimit true yields the TRUSTLY action.
     */
    private fun getInputAction(
        method: AvailablePaymentMethod.AvailableDepositMethod,
        debitLimit: Boolean,
        trustlyLimit: Boolean,
    ): DepositMethodSelectionInputAction? =
        when {
            method.type.id == PaymentMethodType.DEBIT.id && debitLimit -> {
                DepositMethodSelectionInputAction.DisabledPaymentMethodClicked(PaymentMethodType.DEBIT)
            }

            trustlyLimit -> {
                DepositMethodSelectionInputAction.DisabledPaymentMethodClicked(PaymentMethodType.TRUSTLY)
            }

            // Restricted methods only get a click action while the deposit method limits flag is on.
            method.state != DepositRestrictionState.NONE -> {
                // A null result leaves the row without a tap action in the other-methods list; the
                // popular lambda turns it into None.
                if (domainCommonFlagsConfigAccess.depositMethodLimits) {
                    DepositMethodSelectionInputAction.RestrictedDepositMethodClicked(method.code)
                } else {
                    null
                }
            }

            else -> {
                // Unrestricted methods within their limits are selected by type id, the same id
                // the row carries.
                DepositMethodSelectionInputAction.DepositMethodItemSelected(method.type.id)
            }
        }

    /**
     * With shouldAccountBeDisabled true, the row is clickable only when it is restricted and the
     * depositMethodLimits flag is on. With it false, the row is clickable when unrestricted or
     * when that flag is on. For example, unavailable Venmo in state NONE is never clickable, and
     * an available method in COOLDOWN is clickable only with the flag on.
     */
    internal fun isMethodClickable(
        method: AvailablePaymentMethod.AvailableDepositMethod,
        shouldAccountBeDisabled: Boolean,
    ): Boolean =
        (shouldAccountBeDisabled && method.state != DepositRestrictionState.NONE &&
                domainCommonFlagsConfigAccess.depositMethodLimits) ||
                (!shouldAccountBeDisabled &&
                        (method.state == DepositRestrictionState.NONE ||
                                domainCommonFlagsConfigAccess.depositMethodLimits))

    companion object {
        // Maps a promotion to a dismissible notification, using offerId as the id and name as the
        // title; forQuickDeposits only switches the background colour. The text starts with a
        // newline and ends with a blank indented line, and trimIndent strips both along with the
        // common indent. That leaves the description and an "Exp: date" line. A null expires
        // leaves "Exp: " with nothing after it.
        fun OfferDomainData.Promotion.toDepositPromoNotification(
            forQuickDeposits: Boolean = false,
        ): NotificationBoxViewData =
            NotificationBoxViewData(
                id = offerId,
                title = name,
                backgroundColor = if (forQuickDeposits) "#CC2E333E" else "#262626",
                isDismissible = true,
                action = NotificationBoxAction.Dismissable,
                text = (
                    "\n" +
                            "                    ${description}\n" +
                            "                    Exp: ${
                                expires
                                    ?.format(DateTimePatternFormat.DATE_ONLY)
                                    .orEmpty()
                            }\n" +
                            "                "
                    ).trimIndent().asTextItemViewData(
                        typography = Typography.P3,
                        textColor = "#BFFFFFFF",
                    ),
                icon = NotificationIconViewData(
                    icon = CommonIcon.MY_BETS_PROMO,
                    dimensions = IconDimensions(
                        width = 12.0,
                        height = 12.0,
                    ),
                ),
            )
    }
}
