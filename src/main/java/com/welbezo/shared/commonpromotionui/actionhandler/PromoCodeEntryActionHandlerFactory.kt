/*
 * Assembles promo code entry handlers. The factory keeps the promotions, provider-repository,
 * welcome-voucher, analytics and authentication-config dependencies. Each invoke wires them to a
 * caller's scope, host and action consumer in a new DefaultPromoCodeEntryActionHandler.
 */
package com.welbezo.shared.commonpromotionui.actionhandler

import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.commonpromotionui.PromoCodeEntryHost
import com.welbezo.shared.commonpromotionui.providers.PromoCodeProviderRepository
import com.welbezo.shared.promotions.domain.actions.PromotionsDomainActions
import com.welbezo.shared.promotions.domain.analytics.PromoCodeAnalytics
import com.welbezo.shared.promotions.domain.usecase.GetWelcomePromosWithVoucherCodeUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * The internal constructor means only this module can build the factory; other modules receive it
 * ready-made.
 */
class PromoCodeEntryActionHandlerFactory internal constructor(
    private val promotionsDomainActions: PromotionsDomainActions,
    private val repository: PromoCodeProviderRepository,
    private val getWelcomePromosWithVoucherCodeUseCase: GetWelcomePromosWithVoucherCodeUseCase,
    private val analytics: PromoCodeAnalytics,
    private val authenticationConfigAccess: DomainAuthenticationConfigAccess,
) {
    /**
     * Calling the factory like a function returns a fresh handler each time, with screen actions
     * delivered through consumer.
     */
    operator fun invoke(
        scope: CoroutineScope,
        consumer: (PromoCodeEntryScreenAction) -> Unit,
        promoCodeHost: PromoCodeEntryHost,
    ): PromoCodeEntryActionHandler = DefaultPromoCodeEntryActionHandler(
        scope = scope,
        consumer = consumer,
        promotionsDomainActions = promotionsDomainActions,
        promoCodeHost = promoCodeHost,
        repository = repository,
        getWelcomePromosWithVoucherCodeUseCase = getWelcomePromosWithVoucherCodeUseCase,
        analytics = analytics,
        authenticationConfigAccess = authenticationConfigAccess,
    )
}
