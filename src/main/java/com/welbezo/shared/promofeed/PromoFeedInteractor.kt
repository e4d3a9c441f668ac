/*
 * Drives the promo feed screen: every account preferences emission switches to a fresh feed flow
 * from the provider. The result is exposed as a shared state publisher that starts in Loading.
 * Events such as navigation go through consumerDelegate, the same delegate given to the action
 * handler built from handlerFactory. Refresh requests are passed straight to the provider.
 */
package com.welbezo.shared.promofeed

import com.welbezo.shared.accountpreferences.domain.AccountPreferencesActions
import com.welbezo.shared.commonpromotionui.PromosClientInput
import com.welbezo.shared.core.ActionsCoreInteractorProvider
import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisherWithState
import com.welbezo.shared.educatorprompt.EducatorPromptService
import com.welbezo.shared.promofeed.provider.PromoFeedActions
import com.welbezo.shared.promofeed.provider.PromotionFeedActionHandler
import com.welbezo.shared.promofeed.provider.PromotionFeedActionHandlerFactory
import com.welbezo.shared.promofeed.provider.PromotionFeedProvider
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class PromoFeedInteractor(
  handlerFactory: PromotionFeedActionHandlerFactory,
  accountPreferencesActions: AccountPreferencesActions,
  internal val promotionFeedProvider: PromotionFeedProvider,
  private val educatorPromptService: EducatorPromptService,
) : ActionsScreenDataCoreInteractor<PromoFeedScreenViewData, PromoFeedActions, PromosClientInput>(
  defaultEvent = PromoFeedActions.NoEvent,
), PromoFeedInteractorInterface {
  /**
   * With WhileSubscribed, stateIn runs the upstream only while something collects it, so onStart
   * runs again whenever collection restarts after all subscribers have left; transformLatest
   * cancels the previous feed flow when preferences change.
   */
  override val screenViewData: CorePublisher<ViewState<PromoFeedScreenViewData, Unit>> =
    accountPreferencesActions.observeAccountPreferences().transformLatest {
      emitAll(promotionFeedProvider.getPromotionFeedScreenData())
    }.onStart {
      // Show the educator prompt for this page once, when collection starts
      educatorPromptService.getPromptForPage("PROMOS", null)?.run {
        // Only a non-null prompt is sent, wrapped as a Navigate action.
        consumerDelegate(PromoFeedActions.Navigate(this))
      }
    }.stateIn(
      scope = coreViewModelScope,
      started = SharingStarted.WhileSubscribed(),
      initialValue = ViewState.Loading(),
    ).toCorePublisherWithState(coreViewModelScope)

  /**
   * Built with the interactor's own scope and consumer, so the handler's output shares the
   * screen's lifecycle and event path.
   */
  override val handler: PromotionFeedActionHandler =
    handlerFactory(coreViewModelScope, consumerDelegate)


  // --------- PromoFeedInteractorInterface
  override fun refreshPromotions() {
    promotionFeedProvider.refreshPromotions()
  }


  companion object : ActionsCoreInteractorProvider<PromoFeedInteractor, PromoFeedActions>(PromoFeedInteractor::class)
}
