/*
 * Drives the streaming betslip overlay by keeping two state flows, the focused stake input type
 * and the selected bet id. It hands these flows to both the action handler and the screen data
 * provider. The provider turns them into screen data, which is published as a loaded view state.
 * Typed stake amounts go through a stake handler whose use case sends wager or to-win updates to
 * the betslip operator. On construction it focuses the wager input of the initial bet; stop
 * unfocuses the blitz keyboard draft and cancels the scope.
 */
package com.welbezo.shared.blitz

import com.welbezo.shared.betslip.core.domain.customers.AvailableBetsCustomer
import com.welbezo.shared.betslip.core.domain.customers.CustomerType
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.StakeUpdateData
import com.welbezo.shared.betslip.core.domain.operator.BetslipOperator
import com.welbezo.shared.betslip.core.domain.sdk.BetslipCoreSdk
import com.welbezo.shared.blitz.stakes.DefaultOverlayStakeActionHandler
import com.welbezo.shared.blitz.stakes.OverlayStakeActionHandler
import com.welbezo.shared.blitz.stakes.SendOverlayStakeUpdatesUsecase
import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.feature.betslip.core.models.FocusStakeInputType
import com.welbezo.shared.feature.betslip.core.wagerdraft.KeyboardDraftAccess
import com.welbezo.shared.feature.betslip.core.wagerdraft.KeyboardDraftPageKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import org.koin.core.context.GlobalContext

class StreamingBetslipOverlayInteractor(
    private val provider: StreamingBetslipOverlayScreenDataProvider,
    initialFocusStakeInputType: FocusStakeInputType,
    private val initData: StreamingBetslipOverlayInitData,
    private val betslipOperator: BetslipOperator,
    private val keyboardDraftAccess: KeyboardDraftAccess,
    private val customer: AvailableBetsCustomer,
) :
    ActionsScreenDataCoreInteractor<StreamingOverlayScreenData, StreamingBetslipOverlayConsumerAction, StreamingOverlayAction>(
        StreamingBetslipOverlayConsumerAction.None,
    ) {
    /**
     * Parent job of scope; cancelling it in stop ends the screen data sharing started in scope.
     */
    val job = Job()
    val scope = CoroutineScope(Dispatchers.Default + job)
    /**
     * The same instance goes to the action handler and the provider, so focus changes made while
     * handling actions reach the screen data.
     */
    private val focusUpdates: MutableStateFlow<FocusStakeInputType> =
        MutableStateFlow(initialFocusStakeInputType)
    private val selectedBetIdUpdates: MutableStateFlow<String> = MutableStateFlow(initData.betId)

    /**
     * Turns a stake amount into a betslip update whose kind follows the focused input type.
     */
    private val stakeActionHandler: OverlayStakeActionHandler =
        DefaultOverlayStakeActionHandler(object : SendOverlayStakeUpdatesUsecase {
            override operator fun invoke(
                betId: String,
                type: FocusStakeInputType,
                stringAmount: String,
                value: Double,
            ) {
                // For example, TO_WIN with value 12.0 on bet "b1" sends
                // ToWinUpdate(StakeUpdateData(12.0), "b1"), while WAGER sends a WagerUpdate
                // instead.
                val update = when (type) {
                    FocusStakeInputType.WAGER ->
                        BetslipUpdate.StakeUpdate.WagerUpdate(StakeUpdateData(value), betId)

                    FocusStakeInputType.TO_WIN ->
                        BetslipUpdate.StakeUpdate.ToWinUpdate(StakeUpdateData(value), betId)
                }
                betslipOperator.sendUpdate(update)
            }
        })

    /**
     * This must be declared before the init block, which calls it, because Kotlin runs property
     * initializers and init blocks in declaration order.
     */
    private val actionHandler: StreamingBetslipOverlayActionHandler =
        DefaultStreamingBetslipOverlayActionHandler(
            focusUpdates,
            selectedBetIdUpdates,
            stakeActionHandler,
            betslipOperator,
            keyboardDraftAccess,
            customer,
            coreScope,
            consumerDelegate
        )

    init {
        // Focus the wager input of the initially selected bet, prefilled with its non-zero wager.
        val bet = customer.currentBets.bets.firstOrNull { it.id == initData.betId }
        // If the bet id is not among the customer's current bets, no focus action is sent, and
        // focusUpdates keeps its initial type.
        if (bet != null) {
            // A zero wager becomes null so the input starts empty; a wager of 2.5 is prefilled as
            // "2.5".
            val wagerStake = bet.betStake.wager.takeIf { it != 0.0 }?.toString()
            actionHandler.handleAction(
                StreamingOverlayAction.FocusStakeInput(
                    wagerStake,
                    bet.id,
                    FocusStakeInputType.WAGER
                )
            )
        }
    }

    /**
     * The base class dispatches through the same handler that input uses.
     */
    override val handler = actionHandler

    /**
     * Each provider value is wrapped as loaded; ViewState.Loading() is the initial value, and
     * sharing runs in scope, so cancelling job ends it.
     */
    override val screenViewData: CorePublisher<ViewState<StreamingOverlayScreenData, Unit>> =
        provider.provide(
            focusUpdates,
            selectedBetIdUpdates
        )
            .map { it.toLoadedViewState() }
            .toCorePublisher(
                scope,
                ViewState.Loading(),
                SharingStarted.WhileSubscribed()
            )

    fun input(action: StreamingOverlayAction) {
        actionHandler.handleAction(action)
    }

    /**
     * Runs the base stop first, then releases keyboard focus for the blitz page, then cancels job.
     */
    override fun stop() {
        super.stop()
        keyboardDraftAccess.getOperator(KeyboardDraftPageKey.BlitzBetslip).unFocus()
        job.cancel()
    }

    companion object {
        /**
         * BetslipCoreSdk and KeyboardDraftAccess must already be registered in Koin's global
         * context. One single-event customer for initData.eventId feeds both the provider and the
         * interactor, and focus starts on WAGER.
         */
        fun get(initData: StreamingBetslipOverlayInitData): StreamingBetslipOverlayInteractor {
            val sdk: BetslipCoreSdk = GlobalContext.get().get<BetslipCoreSdk>()
            val customer = sdk.getCustomer(CustomerType.SingleEvent(initData.eventId))

            return StreamingBetslipOverlayInteractor(
                DefaultStreamingBetslipOverlayScreenDataProvider(customer, GlobalContext.get().get<KeyboardDraftAccess>()),
                FocusStakeInputType.WAGER,
                initData,
                sdk.betslipOperator,
                GlobalContext.get().get<KeyboardDraftAccess>(),
                customer
            )
        }
    }
}
