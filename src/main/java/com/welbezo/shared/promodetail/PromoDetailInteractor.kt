/*
 * Builds the promo detail screen's state and closes the screen after the user signs in or out. On
 * construction it starts watching authentication status in the view-model scope. It also starts
 * collecting the provider's screen-data flow straight away, into a state that begins as Loading.
 * An authentication change only sets a flag; the pop-back navigation is sent through the consumer
 * delegate on the next onResume. Instances come from the Koin global context, with the id, ID type
 * and hide flag passed as parameters.
 */
package com.welbezo.shared.promodetail

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.commonpromotionui.PromoIDType
import com.welbezo.shared.commonpromotionui.PromosClientInput
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisherWithState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

internal class PromoDetailInteractor(
    private val id: String,
    private val promoIDType: PromoIDType,
    private val hideButton: Boolean,
    private val provider: PromoDetailProvider,
    private val handlerFactory: PromoDetailActionHandlerFactory,
    private val authenticationDomainActions: AuthenticationDomainActions,
) : ActionsScreenDataCoreInteractor<PromoDetailScreenData, PromoDetailActions, PromosClientInput>(
    defaultEvent = PromoDetailActions.None,
), IPromoDetailInteractor {

    /**
     * Set only by the authentication watcher and never reset in this class, so once it is true
     * every later onResume pops the screen again.
     */
    private var popBackStack = false

    init {
        coreViewModelScope.launch {
            // Statuses are reduced to signed in or not, and repeats are ignored: Authenticated,
            // Authenticated, then a signed-out status gives true, true, false, which
            // distinctUntilChanged turns into true, false, and drop(1) leaves only false to set
            // the flag.
            authenticationDomainActions.observeAuthenticationChanges()
                .mapLatest { it is AuthenticationStatus.Authenticated }
                .distinctUntilChanged()
                // Skip the current status; only a later change closes the screen.
                .drop(1)
                .collect {
                    popBackStack = true
                }
        }
    }

    override val handler: PromoDetailActionHandler =
        handlerFactory.invoke(coreViewModelScope, consumerDelegate)

    /**
     * SharingStarted.Eagerly starts the provider flow at construction, even with no subscriber,
     * and Loading is exposed until the provider's first emission.
     */
    override val screenViewData: CorePublisher<ViewState<PromoDetailScreenData, Unit>> =
        flow {
            emitAll(
                provider.getPromoDetailScreenData(
                    id = id,
                    promoIDType = promoIDType,
                    hideButton = hideButton,
                )
            )
        }.stateIn(coreViewModelScope, SharingStarted.Eagerly, ViewState.Loading())
            .toCorePublisherWithState(coreViewModelScope)

    override fun onResume() {
        if (popBackStack) {
            consumerDelegate(PromoDetailActions.Navigate(NavigationPath.PopBackStack))
        }
    }

    internal companion object {

        /**
         * Passes id, ID type and hide flag to Koin as parameters in that order, so they must line
         * up with how the constructor is resolved.
         */
        fun get(id: String, promoIDType: PromoIDType, hideButton: Boolean = false): PromoDetailInteractor {
            return GlobalContext.get().get(
                clazz = PromoDetailInteractor::class,
                parameters = { parametersOf(id, promoIDType, hideButton) }
            )
        }

        /**
         * Same lookup as above, with the ID type fixed to PROMOTION_ID.
         */
        fun get(id: String, hideButton: Boolean = false): PromoDetailInteractor {
            return GlobalContext.get().get(
                clazz = PromoDetailInteractor::class,
                parameters = { parametersOf(id, PromoIDType.PROMOTION_ID, hideButton) }
            )
        }
    }
}
