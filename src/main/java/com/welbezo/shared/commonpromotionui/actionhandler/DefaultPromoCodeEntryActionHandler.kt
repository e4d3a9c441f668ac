/*
 * Drives a promo code entry card. The code text, its status and the card's open state live in a
 * shared repository, and each state change is followed by a RefreshScreen action through the
 * consumer so the screen re-reads it. Construction resets the repository, clears the domain promo
 * code, pre-fills a deep-linked code as VALID and then sets the initial card expansion from
 * config. On apply, the code is checked locally first, and only well-formed codes reach the use
 * case, which runs in the given scope. Analytics record each apply outcome and each card
 * expansion.
 */
package com.welbezo.shared.commonpromotionui.actionhandler

import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.commonpromotionui.PromoCodeEntryHost
import com.welbezo.shared.commonpromotionui.PromoCodeStatus
import com.welbezo.shared.commonpromotionui.providers.PromoCodeProviderRepository
import com.welbezo.shared.core.didSucceed
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.promotions.domain.actions.PromotionsDomainActions
import com.welbezo.shared.promotions.domain.analytics.PromoCodeAnalytics
import com.welbezo.shared.promotions.domain.usecase.GetWelcomePromosWithVoucherCodeUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DefaultPromoCodeEntryActionHandler(
    private val scope: CoroutineScope,
    override val consumer: (PromoCodeEntryScreenAction) -> Unit,
    promotionsDomainActions: PromotionsDomainActions,
    private val promoCodeHost: PromoCodeEntryHost,
    private val repository: PromoCodeProviderRepository,
    private val getWelcomePromosWithVoucherCodeUseCase: GetWelcomePromosWithVoucherCodeUseCase,
    private val analytics: PromoCodeAnalytics,
    authenticationConfigAccess: DomainAuthenticationConfigAccess,
) : PromoCodeEntryActionHandler {

    init {
        repository.resetState()
        promotionsDomainActions.removePromoCode()

        /** apply deep linked code if valid */
        val deeplinkPromoCode = promotionsDomainActions.getDeeplinkPromoCode()
        // A missing deep link gives a null length, which matches no branch, so the field stays
        // empty; 5- or 16-character codes are also ignored.
        when (deeplinkPromoCode?.length) {
            in 6..15 -> {
                // Reaching this branch means the code is non-null; orEmpty only satisfies the
                // nullable type.
                repository.promoCode = deeplinkPromoCode.orEmpty()
                // A deep-linked code is marked VALID without calling the use case.
                repository.promoCodeStatus = PromoCodeStatus.VALID
            }
        }

        val shouldExpand = authenticationConfigAccess.singleRegLoginConfig.expandEmptyVoucherCodeCard
        repository.setInitialPromoCodeEntryState(shouldExpand)
    }

    override fun handleAction(input: PromoCodeEntryInputAction) {
        when (input) {
            is PromoCodeEntryInputAction.PromoCodeInputChanged -> {
                // Each keystroke stores the uppercased text, but the status is left unchanged.
                repository.promoCode = input.input.uppercase()
                emitAction(PromoCodeEntryScreenAction.RefreshScreen)
            }
            PromoCodeEntryInputAction.PromoCodeInputFocused -> {
                // Focusing a field that shows an accepted code clears the text so a new one can be
                // typed; the status stays VALID.
                if (repository.promoCodeStatus == PromoCodeStatus.VALID) {
                    repository.promoCode = ""
                    emitAction(PromoCodeEntryScreenAction.RefreshScreen)
                }
            }
            is PromoCodeEntryInputAction.PromoCodeApplyPressed -> {
                // Trimming keeps surrounding spaces from failing the checks, but the repository
                // keeps the untrimmed text.
                val promoCode = repository.promoCode.trim()

                // For example, "SAVE2024" passes, while "ABC12" (too short) and "SAVE-20" (hyphen)
                // are rejected.
                if (promoCode.length < 6 ||
                    promoCode.length > 15 ||
                    !promoCode.all { it.isLetterOrDigit() }
                ) {
                    repository.promoCode = ""
                    repository.promoCodeStatus = PromoCodeStatus.INVALID
                    emitAction(PromoCodeEntryScreenAction.RefreshScreen)
                    analytics.trackPromoCodeApplied(false, promoCode, promoCodeHost.location)
                } else {

                    // LOADING is shown before the call starts, so the screen reflects the pending
                    // check.
                    repository.promoCodeStatus = PromoCodeStatus.LOADING
                    emitAction(PromoCodeEntryScreenAction.RefreshScreen)

                    scope.launch {
                        val result = getWelcomePromosWithVoucherCodeUseCase(promoCode)
                            .onSuccess {
                                repository.promoCodeStatus = PromoCodeStatus.VALID
                                emitAction(PromoCodeEntryScreenAction.RefreshScreen)
                            }
                            .onFailure {
                                repository.promoCode = ""
                                repository.promoCodeStatus = PromoCodeStatus.INVALID
                                emitAction(PromoCodeEntryScreenAction.RefreshScreen)
                            }

                        // This runs after either callback, so each apply that reaches the use case
                        // is tracked once with its outcome.
                        analytics.trackPromoCodeApplied(result.didSucceed(), promoCode, promoCodeHost.location)
                    }
                }
            }
            PromoCodeEntryInputAction.PromoCodeCardTap -> {
                repository.promoCodeCardTapped()
                emitAction(PromoCodeEntryScreenAction.RefreshScreen)
                // Only a tap that leaves the card open is tracked; collapsing it is not.
                if (repository.isPromoCodeCardOpened()) {
                    analytics.trackPromoCodeEntryCardExpanded(promoCodeHost.location)
                }
            }
        }
    }
}
