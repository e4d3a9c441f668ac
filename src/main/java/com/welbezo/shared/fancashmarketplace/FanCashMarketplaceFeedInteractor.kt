/*
 * Drives the marketplace feed screen. The provider's offers stream becomes the screen's view
 * state, and user input goes to a handler from FanCashMarketplaceActionHandlerFactory. Unlike the
 * details handler, this one also receives the feature-config actions. The companion object is the
 * interactor's provider through CoreInteractorProvider. Feature flags are only read, to tell the
 * UI which account-activity layout to use.
 */
package com.welbezo.shared.fancashmarketplace

import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisherWithState
import com.welbezo.shared.fancashmarketplace.models.FanCashMarketplaceScreenData
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class FanCashMarketplaceFeedInteractor internal constructor(
    provider: FanCashMarketplaceDataProvider,
    handlerFactory: FanCashMarketplaceActionHandlerFactory,
    private val featureFlagsDomainActions: FeatureFlagsDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : ActionsScreenDataCoreInteractor<
    FanCashMarketplaceScreenData,
    FanCashMarketplaceActions,
    FanCashMarketplaceInput,
    >(
        defaultEvent = FanCashMarketplaceActions.NoOp,
    ),
    IFanCashMarketplaceFeedInteractor {

    companion object :
        CoreInteractorProvider<FanCashMarketplaceFeedInteractor>(
            FanCashMarketplaceFeedInteractor::class,
        )

    /**
     * Actions the handler emits return through consumerDelegate to the base interactor.
     */
    override val handler: InteractorActionHandler<FanCashMarketplaceActions, FanCashMarketplaceInput> =
        handlerFactory.invoke(coreViewModelScope, provider, consumerDelegate, featureConfigDomainActions)

    /**
     * The view state starts as Loading and collects offers only while subscribed.
     */
    override val screenViewData: CorePublisher<ViewState<FanCashMarketplaceScreenData, Unit>> =
        provider.getOffers()
            .stateIn(coreViewModelScope, SharingStarted.WhileSubscribed(), ViewState.Loading())
            .toCorePublisherWithState(coreViewModelScope)

    /**
     * The flag is read on every call and never cached at construction.
     */
    override fun shouldShowAccountActivityNewUi(): Boolean =
        featureFlagsDomainActions.featureFlags.fanCashAccountActivityNewUIEnabled
}
