/*
 * Builds the streaming betslip overlay's screen state as a flow. The selected bet id is looked up
 * in the customer's available bets to get a previous, current and next bet. That result is
 * combined with focus updates and with keyboard draft updates for the blitz betslip page. Each
 * combined value becomes screen data: a header naming the bet type, a stake input status, a
 * numeric keypad and a Finish action. Closed bets get a notification instead of inputs. Other bets
 * get wager and to-win inputs from the stake container provider, and the wager amount is replaced
 * by the draft value when the draft targets that bet's stake.
 */
package com.welbezo.shared.blitz

import com.welbezo.shared.betslip.core.domain.customers.AvailableBetsCustomer
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetStatus
import com.welbezo.shared.betslip.core.domain.models.ParlayBetType
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.StakeInputViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.FontSize
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.feature.betslip.core.models.FocusStakeInputType
import com.welbezo.shared.feature.betslip.core.providers.StakeContainerProvider
import com.welbezo.shared.feature.betslip.core.wagerdraft.DraftUpdate
import com.welbezo.shared.feature.betslip.core.wagerdraft.FocusedInputType
import com.welbezo.shared.feature.betslip.core.wagerdraft.KeyboardDraftAccess
import com.welbezo.shared.feature.betslip.core.wagerdraft.KeyboardDraftPageKey
import com.welbezo.shared.keyboard.domain.KeyboardInputAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart

/**
 * Reads bets from the customer and drafts from the keyboard draft operator. The stake container
 * provider can be injected, and the shared default is used when none is passed.
 */
class DefaultStreamingBetslipOverlayScreenDataProvider(
    private val customer: AvailableBetsCustomer,
    private val keyboardDraftAccess: KeyboardDraftAccess,
    private val stakeContainerProvider: StakeContainerProvider = StakeContainerProvider.default,
) : StreamingBetslipOverlayScreenDataProvider {
    /**
     * Switching the selected id drops the previous bets subscription, because flatMapLatest
     * cancels it. A bet list that changes but leaves the same three neighbours emits nothing,
     * because of distinctUntilChanged.
     */
    override fun provide(
        focusUpdates: MutableStateFlow<FocusStakeInputType>,
        selectedIdUpdates: MutableStateFlow<String>,
    ): Flow<StreamingOverlayScreenData> {
        // Resolves the selected bet together with its neighbours in the available bets list.
        val navigations =
            selectedIdUpdates
                .flatMapLatest { selectedId ->
                    customer.observeAvailableBets().mapNotNull { bets ->
                        val index = bets.bets.indexOfFirst { it.id == selectedId }
                        // A selected id missing from the current list emits nothing. getOrNull gives
                        // null past either end, so with three bets and index 0 the previous bet is
                        // null and the next is bets[1].
                        OverlayBetNavigation(
                            previousBet = bets.bets.getOrNull(index - 1),
                            currentBet = bets.bets.getOrNull(index) ?: return@mapNotNull null,
                            nextBet = bets.bets.getOrNull(index + 1),
                        )
                    }.distinctUntilChanged()
                }

        // Combine waits until each source has emitted once, so nothing is produced until the
        // selected id matches a bet and the draft operator has sent an update. onStart emits WAGER
        // before the state flow's own value, so the focus source is ready at once. The lambda
        // discards the focus value, so a focus change only rebuilds the screen with the same
        // navigation and draft.
        return combine(
            focusUpdates.onStart { emit(FocusStakeInputType.WAGER) },
            navigations,
            keyboardDraftAccess.getOperator(KeyboardDraftPageKey.BlitzBetslip).receiveAllUpdates(),
        ) { _, navigation, update -> navigation to update }
            .mapLatest { (navigation, update) ->
                val currentBet = navigation.currentBet
                // mapLatest drops work for a superseded pair. The keypad and the Finish button are
                // rebuilt on every emission, even though they never depend on the bet or the
                // draft.
                StreamingOverlayScreenData(
                    header = createHeader(navigation),
                    stakeInputStatus = createStakeInputStatus(currentBet, update),
                    keyboard = provideOverlayKeyboardViewData(),
                    primaryAction =
                        ButtonTemplates(id = "Finish")
                            .active(text = "Finish", buttonLayout = ButtonLayout.NAVIGATE_TINY_GREEDY_PADDING)
                            .withAction(StreamingOverlayAction.FinishInput),
                )
            }
    }

    /**
     * Only the current bet is read; the previous and next bets do not affect the header. The title
     * and the subtitle both use small font text.
     */
    private fun createHeader(navigation: OverlayBetNavigation): StreamingOverlayHeader {
        val currentBet = navigation.currentBet
        // Parlays are labelled by their parlay type, and a straight bet shows its market title.
        // The nested when covers all three parlay types, so adding a type means adding a label
        // here.
        val typeText =
            when (currentBet) {
                is AvailableBet.ParlayBet ->
                    when (currentBet.type) {
                        ParlayBetType.Standard -> "Parlay"
                        is ParlayBetType.SameGameParlay -> "Same Game Parlay"
                        is ParlayBetType.SameGameParlayStack -> "SGP Stack"
                    }

                is AvailableBet.StraightBet -> currentBet.betMarketData.title
            }
        // A parlay's subtitle counts its leg ids, so a parlay with three leg ids reads "3 legs". A
        // straight bet shows its selection title.
        val subtitle =
            when (currentBet) {
                is AvailableBet.ParlayBet -> "${currentBet.legIds.size} legs"

                is AvailableBet.StraightBet -> currentBet.betSelectionData.title
            }

        return StreamingOverlayHeader(
            context =
                OverlayBetContext(
                    title = typeText.asTextItemViewData(fontSize = FontSize.SMALL),
                    subtitle = subtitle.asTextItemViewData(fontSize = FontSize.SMALL),
                ),
        )
    }

    /**
     * Turns one bet and the latest draft update into either an unavailable notice or a pair of
     * stake inputs.
     */
    private fun createStakeInputStatus(
        bet: AvailableBet,
        draftUpdate: DraftUpdate,
    ): StakeInputStatus {
        // Only the CLOSED status short-circuits; every other status goes on to build inputs with
        // that status passed to the container provider.
        if (bet.status == BetStatus.CLOSED) {
            // The closed notice carries a title and a red warning icon, and no stake inputs are
            // built.
            return StakeInputStatus.Unavailable(
                notificationIconViewData =
                    NotificationBoxViewData(
                        title = "Bet is closed",
                        icon = NotificationIconViewData(icon = CommonIcon.RED_WARNING),
                    ),
            )
        }

        // The container supplies the base wager and to-win view data. Its stake, status and
        // applied offer all come from the bet itself.
        val container =
            stakeContainerProvider(
                betStake = bet.betStake,
                betId = bet.id,
                betStatus = bet.status,
                appliedOffer = bet.appliedOffer,
            )
        // The wager input is always marked focused and the to-win input never is, whatever focus
        // updates arrive. Both clear actions carry the same ClearWager action for this bet.
        val inputs =
            OverlayStakeInputContainer(
                wagerInput =
                    OverlayStakeInput(
                        focusedAction = createFocusStakeInputAction(bet, FocusStakeInputType.WAGER),
                        stakeInputViewData =
                            container.wagerInputViewData.copy(
                                amount =
                                    (draftUpdate as? DraftUpdate.Available)?.let { draft ->
                                        draft.inputType
                                            .takeIf {
                                                // The draft value is used only when the update is
                                                // Available and its input type is a BetWager.Stake
                                                // whose bet id matches this bet. For example, if the
                                                // draft for bet b1 holds 12.5, b1's wager shows
                                                // $12.5. A draft for b2, or an update that is not
                                                // Available, leaves b1 with the container's amount.
                                                it is FocusedInputType.BetWager.Stake &&
                                                    it.betId == bet.id
                                            }
                                            ?.let { "$${draft.value}" }
                                            ?: container.wagerInputViewData.amount
                                    }
                                        ?: container.wagerInputViewData.amount,
                                focused = true,
                            ),
                        clearWagerAction = StreamingOverlayAction.ClearWager(bet.id),
                    ),
                toWinInput =
                    OverlayStakeInput(
                        focusedAction = createFocusStakeInputAction(bet, FocusStakeInputType.TO_WIN),
                        stakeInputViewData = container.winInputViewData.copy(focused = false),
                        clearWagerAction = StreamingOverlayAction.ClearWager(bet.id),
                    ),
                toWinText =
                    TextGroupRowViewData(
                        listOf(
                            TextGroupViewData(
                                _id = "toWin-${bet.id}-1",
                                text = "To Win: ".asTextItemViewData(typography = Typography.P4),
                            ),
                            TextGroupViewData(
                                _id = "toWin-${bet.id}-2",
                                text = container.winInputViewData.amount.asTextItemViewData(typography = Typography.P4_Strong),
                            ),
                        ),
                    ),
            )
        // The "To Win" row reads the container's win amount, never the draft value. Its two text
        // ids embed the bet id, which keeps them unique per bet.
        return StakeInputStatus.Available(inputs)
    }

    /**
     * Builds the action sent when an input is tapped, carrying that field's current stake as a
     * string, the bet id and the focus type.
     */
    private fun createFocusStakeInputAction(
        bet: AvailableBet,
        type: FocusStakeInputType,
    ): StreamingOverlayAction.FocusStakeInput {
        // WAGER reads the bet's wager, and any other type reads its to-win amount.
        val betStake =
            if (type == FocusStakeInputType.WAGER) bet.betStake.wager else bet.betStake.toWin

        // Zero and null both become a null prefill. A wager of 0.0 sends null, while 25.0 sends
        // "25.0", using Double's toString.
        return StreamingOverlayAction.FocusStakeInput(betStake?.takeUnless { it == 0.0 }?.toString(), bet.id, type)
    }

    /**
     * Maps each grid row to a row of active buttons, each wrapped with a KeyboardInput action
     * holding its key. Every button gets an empty id and the same tiny greedy padding layout.
     * ForceUpdate yields null and mapNotNull drops it, so such a key would never appear.
     */
    fun provideOverlayKeyboardViewData(): OverlayKeyboardViewData =
        OverlayKeyboardViewData(
            rows =
                keyboardGrid.map { row ->
                    OverlayKeyboardRow(
                        row.mapNotNull { action ->
                            when (action) {
                                is KeyboardInputAction.Number ->
                                    ButtonTemplates(id = "").active(
                                        text = action.number.toString(),
                                        buttonLayout = ButtonLayout.NAVIGATE_TINY_GREEDY_PADDING,
                                    )

                                // The decimal key is labelled "." and sends the Decimal action
                                // itself.
                                KeyboardInputAction.Decimal ->
                                    ButtonTemplates(id = "").active(
                                        text = ".",
                                        buttonLayout = ButtonLayout.NAVIGATE_TINY_GREEDY_PADDING,
                                    )

                                // The backspace key shows the text "<-" rather than an icon.
                                KeyboardInputAction.Backspace ->
                                    ButtonTemplates(id = "").active(
                                        text = "<-",
                                        buttonLayout = ButtonLayout.NAVIGATE_TINY_GREEDY_PADDING,
                                    )

                                is KeyboardInputAction.Increment ->
                                    ButtonTemplates(id = "").active(
                                        text = action.value.toString(),
                                        buttonLayout = ButtonLayout.NAVIGATE_TINY_GREEDY_PADDING,
                                    )

                                is KeyboardInputAction.ForceUpdate -> null
                            }?.withAction(
                                StreamingOverlayAction.KeyboardInput(action),
                            )
                        },
                    )
                },
        )

    /**
     * The grid is shared by all instances and holds four rows of three keys. None of them is
     * ForceUpdate or Increment, so the keypad always renders twelve buttons.
     */
    companion object {
        // Numeric keypad layout: digits in rows of three, then decimal, zero and backspace.
        private val keyboardGrid =
            arrayOf(
                arrayOf(
                    KeyboardInputAction.Number(1),
                    KeyboardInputAction.Number(2),
                    KeyboardInputAction.Number(3),
                ),
                arrayOf(
                    KeyboardInputAction.Number(4),
                    KeyboardInputAction.Number(5),
                    KeyboardInputAction.Number(6),
                ),
                arrayOf(
                    KeyboardInputAction.Number(7),
                    KeyboardInputAction.Number(8),
                    KeyboardInputAction.Number(9),
                ),
                arrayOf(
                    KeyboardInputAction.Decimal,
                    KeyboardInputAction.Number(0),
                    KeyboardInputAction.Backspace,
                ),
            )
    }
}
