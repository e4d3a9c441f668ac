/*
 * Exposes the promotion page state to the screen and answers whether the signed-in user has
 * claimed the offer. The provider's flow starts eagerly in the interactor's scope, so collection
 * begins at construction and observers see Loading until the provider emits. The claimed check
 * reads the current user on each call and returns false when nobody is signed in.
 */
package com.welbezo.shared.xsellpromotion

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ScreenDataCoreInteractor
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisherWithState
import com.welbezo.shared.xsellpromotion.domain.actions.XSellPromotionDomainActions
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class XSellPromotionInteractor(
    provider: XSellPromotionDataProvider,
    private val xSellPromotionDomainActions: XSellPromotionDomainActions,
    private val authenticationDomainActions: AuthenticationDomainActions
) : ScreenDataCoreInteractor<XSellPromotionPageViewData, XSellError, Unit>(), IXSellPromotionInteractor {

    /**
     * stateIn keeps only the latest state, so a late observer sees the Loaded or Error value
     * already emitted instead of rerunning the provider.
     */
    override val screenViewData: CorePublisher<ViewState<XSellPromotionPageViewData, XSellError>> =
        provider()
            .stateIn(
                scope = coreViewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = ViewState.Loading()
            )
            .toCorePublisherWithState(coreViewModelScope)

    override fun userClaimedOffer(): Boolean {
        val authenticatedUser = authenticationDomainActions.authenticatedUser
        return if (authenticatedUser != null) {
            xSellPromotionDomainActions.userClaimedOffer(authenticatedUser.accountId)
        } else false

    }

    companion object : CoreInteractorProvider<XSellPromotionInteractor>(
        XSellPromotionInteractor::class
    )

}
