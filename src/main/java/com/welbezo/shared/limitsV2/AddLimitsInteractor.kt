/*
 * Wires the limits-adding screen together. It resets the repository, seeds a local view-state flow
 * from the provider, and shares that flow with the handler, which updates it, and with the
 * published screen data.
 */
package com.welbezo.shared.limitsV2

import com.welbezo.shared.core.BaseActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.limitsV2.model.AddLimitsScreenViewData
import com.welbezo.shared.limitsV2.provider.AddLimitsScreenViewDataProvider
import com.welbezo.shared.limitsV2.repository.AddLimitsRepository

import kotlinx.coroutines.flow.MutableStateFlow

class AddLimitsInteractor(
    private val provider: AddLimitsScreenViewDataProvider,
    handlerFactory: AddLimitsActionHandlerFactory,
    val repository: AddLimitsRepository,
) : BaseActionsScreenDataCoreInteractor<
        AddLimitsScreenViewData,
        Unit,
        AddLimitsActions,
        AddLimitsInputActions,
    >() {
    /**
     * This block sits above the flow so the reset runs before the provider is first invoked,
     * because Kotlin runs init blocks and property initializers in declaration order.
     */
    init {
        repository.resetState()
    }

    /**
     * If the provider returns null, the screen starts in the Error state instead of Loaded.
     */
    private val _localViewStateFlow =
        MutableStateFlow<ViewState<AddLimitsScreenViewData, Unit>>(
            this.provider.invoke()?.toLoadedViewState()
                ?: ViewState.Error(Unit),
        )
    override val handler: AddLimitsActionHandler =
        handlerFactory.invoke(consumerDelegate, _localViewStateFlow, backgroundScope)
    override val screenViewData: CorePublisher<ViewState<AddLimitsScreenViewData, Unit>> =
        _localViewStateFlow.toCorePublisher(backgroundScope, ViewState.Loading())

    companion object : CoreInteractorProvider<AddLimitsInteractor>(AddLimitsInteractor::class)
}
