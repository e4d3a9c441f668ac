/*
 * Runs the app-blocking screen. A handler is built from the caller's consumer and passed to the
 * provider, and the provider's flow becomes the screen state. That state starts as
 * ViewState.Loading and is only collected once something subscribes. Item selections go to the
 * handler. Instances come from Koin through get, which wraps the consumer in
 * AppBlockingInteractorParams.
 */
package com.welbezo.shared.appevents

import com.welbezo.shared.appevents.provider.AppBlockingActionHandler
import com.welbezo.shared.appevents.provider.AppBlockingActionHandlerFactory
import com.welbezo.shared.appevents.provider.AppBlockingScreenProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ScreenDataCoreInteractor
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisherWithState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

internal class AppBlockingScreenInteractor(
    val input: AppBlockingInteractorParams,
    handlerFactory: AppBlockingActionHandlerFactory,
    private val provider: AppBlockingScreenProvider,
) : IAppBlockingScreenInteractor, ScreenDataCoreInteractor<AppBlockingScreenData, Unit, AppBlockingScreenActions>() {

    /**
     * This is public and mutable. The provider receives whichever handler is set when collection
     * first starts, while itemSelected always uses the current one.
     */
    var handler: AppBlockingActionHandler = handlerFactory(input.consumer)

    override val screenViewData: CorePublisher<ViewState<AppBlockingScreenData, Unit>> =
        flow { emitAll(provider.invoke(handler)) }
            .stateIn(coreViewModelScope, SharingStarted.Lazily, ViewState.Loading())
            .toCorePublisherWithState(coreViewModelScope)

    override fun itemSelected(id: String) {
        handler.performAction(id)
    }

    companion object {

        fun get(consumer: (AppBlockingScreenActions) -> Unit): AppBlockingScreenInteractor {
            val koin = GlobalContext.getOrNull()

            check(koin != null) {
                "KoinApplication has not been started"
            }

            // If Koin is not running, the check above throws IllegalStateException. Otherwise Koin
            // resolves the interactor type inferred from the return type.
            return koin.get { parametersOf(AppBlockingInteractorParams(consumer)) }
        }

        /** The Koin parameters that get(consumer) passes: the consumer wrapped in the params class. */
        fun toParameters(consumer: (AppBlockingScreenActions) -> Unit) = parametersOf(AppBlockingInteractorParams(consumer))
    }
}
