/*
 * Wires up the permission prompt screen. It builds a view data provider from the args, then passes
 * that provider and the base class's action consumer to a new handler. It exposes the provider's
 * view state as a shared publisher. Instances come from Koin, with the args supplied as a
 * parameter.
 */
package com.welbezo.shared.permissions

import com.welbezo.shared.core.BaseActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher

import kotlinx.coroutines.flow.SharingStarted

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class PermissionPromptInteractor(
    val args: PermissionPromptArgs,
    handlerFactory: PermissionPromptActionHandlerFactory,
    viewProviderFactory: PermissionPromptViewDataProviderFactory
) : BaseActionsScreenDataCoreInteractor<
        PermissionPromptViewData,
        Unit,
        PermissionPromptClientAction,
        PermissionPromptClientInput
        >() {
    // Must stay declared above handler, since the handler's initializer reads it.
    private val viewProvider = viewProviderFactory(args)
    override val handler = handlerFactory(consumerDelegate, viewProvider)

    // Starts as Loading and, under Lazily, begins collecting viewState when the first subscriber
    // arrives and keeps collecting afterwards.
    override val screenViewData: CorePublisher<ViewState<PermissionPromptViewData, Unit>> =
        viewProvider.viewState.toCorePublisher(
            coreViewModelScope,
            ViewState.Loading(),
            SharingStarted.Lazily
        )

    companion object : CoreInteractorProvider<PermissionPromptInteractor>(PermissionPromptInteractor::class) {
        // Resolves the interactor from the global Koin container with the given prompt arguments
        fun get(showLocation: Boolean = true, showNotifications: Boolean = true): PermissionPromptInteractor =
            GlobalContext.get().get<PermissionPromptInteractor>(
                parameters = { parametersOf(PermissionPromptArgs(showLocation = showLocation, showNotifications = showNotifications)) }
            )
    }
}
