/*
 * Builds a PromoCardViewDataCreator for a promo location from the authentication actions and
 * config this factory holds. The user is passed as a lambda, so authenticatedUser is read each
 * time the creator invokes it, not once when create() runs. actionWrapper maps each
 * PromosClientInput to the caller's type T.
 */
package com.welbezo.shared.commonpromotionui

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.promotions.domain.actions.PromoLocation

class PromoCardViewDataCreatorFactory(
    private val authenticationDomainActions: AuthenticationDomainActions,
    private val authenticationConfigAccess: DomainAuthenticationConfigAccess,
) {
    fun <T> create(
        promoLocation: PromoLocation,
        actionWrapper: (promoClientInput: PromosClientInput) -> T,
    ): PromoCardViewDataCreator<T> {
        return DefaultPromoCardViewDataCreator(
            promoLocation,
            { authenticationDomainActions.authenticatedUser },
            authenticationConfigAccess,
            actionWrapper
        )
    }
}
