/*
 * Builds the referrals page view state from the provider and fetches it again each time refresh
 * emits on a shared trigger flow. User actions go through a handler that shares the consumer
 * delegate and the scope. The chain starts with one synthetic emission for the first load, and
 * flatMapLatest cancels a fetch still in progress when a new reload arrives. When collection
 * starts, an educator prompt for the page can send a navigation action. The state is held in
 * coreViewModelScope while subscribed and wrapped as a publisher.
 */
package com.welbezo.shared.myreferrals

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.core.toCorePublisherWithState
import com.welbezo.shared.educatorprompt.EducatorPromptService
import com.welbezo.shared.myreferrals.model.MyReferralsPageViewData
import com.welbezo.shared.myreferrals.provider.MyReferralsProvider
import com.welbezo.shared.referafriend.domain.actions.ReferAFriendDomainActions

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class MyReferralsInteractor(
    private val provider: MyReferralsProvider,
    private val analyticsActions: AnalyticsActions,
    private val referAFriendDomainActions: ReferAFriendDomainActions,
    private val educatorPromptService: EducatorPromptService,
) : ActionsScreenDataCoreInteractor<MyReferralsPageViewData, MyReferralsClientAction, MyReferralsClientInput>(
    MyReferralsClientAction.None,
) {

    companion object {
        /**
         * Resolves the interactor from the Koin global container with no parameters, so Koin must
         * be started with this type registered.
         */
        fun get(): MyReferralsInteractor = GlobalContext.get().get<MyReferralsInteractor> { parametersOf() }
    }

    /**
     * Trigger stream that refresh emits into; the chain below collects it only while
     * screenViewData has subscribers.
     */
    private val reload = sharedFlow<Unit>()

    // The initial Unit triggers the first load; later emissions on reload fetch again.
    override val screenViewData: CorePublisher<ViewState<MyReferralsPageViewData, Unit>> =
        reload.onStart { emit(Unit) }
            .flatMapLatest { provider() }
            .onStart {
                // Runs each time the upstream starts, so a resubscribe after all subscribers have
                // left asks for the prompt again; a null prompt means no navigation.
                educatorPromptService.getPromptForPage("MY_REFERRALS", null)?.let {
                    consumerDelegate(MyReferralsClientAction.Navigate(path = it))
                }
            }
            .stateIn(coreViewModelScope, SharingStarted.WhileSubscribed(), ViewState.Loading())
            .toCorePublisherWithState(coreViewModelScope)

    override val handler =
        DefaultMyReferralsActionHandler(
            consumer = consumerDelegate,
            scope = coreViewModelScope,
            analyticsActions = analyticsActions,
            referAFriendDomainActions = referAFriendDomainActions,
        )

    /**
     * Suspends until the trigger flow accepts the Unit; because of flatMapLatest, the new fetch
     * replaces any fetch still running.
     */
    suspend fun refresh() {
        reload.emit(Unit)
    }
}
