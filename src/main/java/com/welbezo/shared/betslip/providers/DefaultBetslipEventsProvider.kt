/*
 * Builds the betslip's event stream by merging a base StateFlow of events with events derived from
 * network changes, betslip errors and bet placement errors. The base events pass through
 * unchanged. A copy of them is also combined with network updates, so a PlacingBet event seen
 * while the network type is NONE becomes a network error modal. Betslip errors become a max-bets
 * drawer or modal, and placement errors become modals or a self-exclusion event. The placement
 * handler adds self stake limit selection ids to errorIdList, and the PlacingBet branch clears it,
 * so each new placement attempt can show those errors again.
 */
package com.welbezo.shared.betslip.providers

import com.welbezo.shared.accountpreferences.domain.AccountPreferenceData
import com.welbezo.shared.accountpreferences.domain.AccountPreferenceType
import com.welbezo.shared.accountpreferences.domain.AccountPreferencesDataSource
import com.welbezo.shared.accountpreferences.domain.OddsChangeAcceptanceType
import com.welbezo.shared.betslip.BetslipEvent
import com.welbezo.shared.betslip.interactor.PreBetChangesListener
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipErrorData
import com.welbezo.shared.bottomdrawer.BottomDrawerViewData
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.constants.BetslipConstants
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.network.NetworkChangeNotifier
import com.welbezo.shared.core.network.NetworkType
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.wager.domain.actions.WagerDomainActions
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData.SelfStakeLimit
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge

/**
 * Each dependency is only read or called inside invoke, which merges four flows into one, so every
 * collector gets its own subscription to each source flow.
 */
class DefaultBetslipEventsProvider(
    private val betslipDsActions: BetslipDataSourceDomainActions,
    private val preBetOddsChangeListener: PreBetChangesListener,
    private val wagerDomainActions: WagerDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val accountPreferencesDataSource: AccountPreferencesDataSource,
    private val networkChangeNotifier: NetworkChangeNotifier,
    private val limitErrorDescriptionProvider: LimitErrorDescriptionProvider
) : BetslipEventsProvider {

    /**
     *  Selection ids of self stake limit errors that were already handled, so later placement errors
     *  for the same selections are skipped. Cleared when a new bet is placed.
     */
    private val errorIdList = mutableListOf<String>()

    /**
     * Read once, when the provider is constructed, so the max-bets text keeps the limit that was
     * configured at that moment.
     */
    private val maxBets = featureConfigDomainActions.configurations.maxNumberOfLegsInBetslipFrontend
    /**
     * Builds the sentence on each call from the captured limit. For example, a limit of 12 gives
     * "You can have up to 12 bet selections at a time."
     */
    private fun maxBetsDescription() = "You can have up to $maxBets bet selections at a time."

    /**
     * merge interleaves the four flows in arrival order. The base events therefore reach
     * collectors both directly and through the combine branch. combine waits until both the base
     * flow and the network flow have emitted, then re-emits on every change of either. A network
     * change alone can therefore re-send the latest base event.
     */
    override fun invoke(defaultEvents: StateFlow<BetslipEvent>) = merge(
        defaultEvents,
        combine(defaultEvents,
            networkChangeNotifier.listenForNetworkChanges()) { event, networkInfo ->
            when {
                // The network error modal is chosen only when a bet is being placed and the latest
                // network type is NONE. A null networkInfo never matches NONE and falls to the
                // next branch. In the no-network case the reset below is skipped, so handled ids
                // stay recorded.
                event is BetslipEvent.PlacingBet && networkInfo?.type == NetworkType.NONE ->
                    BetslipEvent.ShowModal(
                        modalViewData = ModalViewData(
                            title = "Network Error",
                            description = "Something went wrong with your internet connection — but be sure to check your open bets before trying to place this bet again.",
                            button = ButtonViewData(
                                id = "myBetsopen",
                                primary = "Check your open bets",
                                isActive = true,
                                backgroundColor = "#FFFFFF",
                            ),
                            secondaryButton = ButtonTemplates("contactSupportId").textOnlyActive(
                                text = "Contact support"
                            ),
                        topText = "Network Error"
                        )
                    )
                // placing a bet resets the pre-bet change acceptance and the handled error ids
                event is BetslipEvent.PlacingBet -> {
                    // Resets the pre-bet change acceptance and the handled ids before the event is
                    // passed on. This means a placement error arriving after this attempt is
                    // checked against an empty errorIdList.
                    preBetOddsChangeListener.preBetChangesAccepted()
                    errorIdList.clear()
                    event
                }
                else -> {
                    // Any other event, or PlacingBet when the network is available after the reset
                    // above, is forwarded unchanged.
                    event
                }
            }
        },
        betslipErrorEvents(defaultEvents),
        placementErrorEvents(defaultEvents)
    )

    /**
     * Maps each betslip error to an event. The result is never null, so mapNotNull drops nothing
     * and every error produces an emission.
     */
    private fun betslipErrorEvents(defaultEvents: StateFlow<BetslipEvent>) =
        betslipDsActions.listenToBetslipErrors().mapNotNull {
            // Only MaxBetsAllowed gets its own event. Any other error re-emits whatever the base
            // StateFlow holds at the moment the error arrives.
            val event = when(it) {
                is BetslipErrorData.MaxBetsAllowed -> {
                    // The same title, description and button are placed in both a bottom drawer
                    // and a modal, so the receiver can show either one with matching content.
                    BetslipEvent.MaxBetsAllowed(
                        bottomDrawerViewData = BottomDrawerViewData(
                            title = "Your betslip is maxed out",
                            description = maxBetsDescription(),
                            button = ButtonViewData(
                                id = "maxBetsID",
                                primary = "Review Betslip",
                                isActive = true,
                                borderColor = "#FFFFFF",
                                backgroundColor = "#FFFFFF",
                                primaryColor = "#000000"
                            )
                        ),
                        modalViewData = ModalViewData(
                            description = maxBetsDescription(),
                            title = "Your betslip is maxed out",
                            button = ButtonViewData(
                                id = "maxBetsID",
                                primary = "Review Betslip",
                                isActive = true,
                                borderColor = "#FFFFFF",
                                backgroundColor = "#FFFFFF",
                                primaryColor = "#000000"
                            ),
                            topText = "Your betslip is maxed out",
                        )
                    )
                }
                else -> defaultEvents.value
            }
            // Always a non-null event, either the max-bets event or the current base value.
            event
        }

    /**
     * Maps each list of placement errors to a single event. Only the first error whose selection
     * id is not in errorIdList is chosen. For example, with errorIdList = [a] and errors
     * [SelfStakeLimit a, SelfStakeLimit b], b is chosen. An empty list, or one where every id is
     * already handled, re-emits the current base value.
     */
    private fun placementErrorEvents(defaultEvents: StateFlow<BetslipEvent>) =
        wagerDomainActions.placementError.mapNotNull { errorsList ->
            val emittedEvent = when (val errorData = errorsList.firstOrNull { errorIdList.contains(element = it.selectionId).not() }) {
                // Nothing new to show, so the current base event is repeated instead of an error
                // modal.
                null -> defaultEvents.value
                else -> {
                    // Records the ids of every SelfStakeLimit in the list, not just the chosen
                    // one. In the example above this appends a and b, so the list holds a twice
                    // and b once. Duplicates are harmless because only contains is checked. Errors
                    // of other types are not recorded and can be chosen again on a later emission.
                    errorIdList.addAll(errorsList.filterIsInstance<SelfStakeLimit>().map { it.selectionId }.toMutableList())
                    // Read for every new error but used only in the OddsChanged branch. It is null
                    // when the lookup has no value or returns another preference type.
                    val oddsPreference = accountPreferencesDataSource.getPreference(AccountPreferenceType.PLACEMENT_ODDS_CHANGE)
                        .getOrNull() as? AccountPreferenceData.BetPlacementOddsChange
                    when {
                        // The modal's description comes from limitErrorDescriptionProvider, which
                        // receives the full error.
                        errorData is SelfStakeLimit -> {
                            BetslipEvent.ShowModal(
                                modalViewData = ModalViewData(
                                    description = limitErrorDescriptionProvider(errorData),
                                    button = ButtonTemplates("viewBetslipId").active(
                                        text = "View Betslip"
                                    ),
                                    topText = "Bet Cannot be Placed"
                                )
                            )
                        }
                        errorData is BetPlacementErrorData.OddsChanged -> {
                            // One-time modal, shown after an odds change error to users who
                            // always have to confirm odds changes
                            if (oddsPreference?.acceptance == OddsChangeAcceptanceType.ALWAYS_ASK &&
                                wagerDomainActions.showFirstTimeAcceptOddsModal) {
                                // Clears the flag before the modal is returned, so any later
                                // OddsChanged error takes the else branch until the flag is set
                                // again elsewhere. A null preference also fails the check above.
                                wagerDomainActions.showFirstTimeAcceptOddsModal = false
                                BetslipEvent.ShowModal(
                                    modalViewData = ModalViewData(
                                        id = "firstTimeOddsChangeModal",
                                        button = ButtonTemplates("automaticallyAcceptHigherOdds").active(
                                            text = "Automatically accept favorable odds"
                                        ),
                                        secondaryButton = ButtonTemplates("betslipSettingsId").textOnlyActive(
                                            text = "See all betslip settings"
                                        ),
                                        topText = "Odds have changed",
                                        htmlDescription = "The odds changed while your bet was processing. You'll need to place this bet again.<br><br>Would you like to automatically accept higher odds in the future? Higher odds work in your favor and mean a winning bet pays more."
                                    )
                                )
                            } else {
                                // The preference is not ALWAYS_ASK, the preference is missing, or
                                // the modal was already shown, so the current base event is
                                // repeated.
                                defaultEvents.value
                            }
                        }

                        // Maximum payout error: a fixed modal whose single button leads back to
                        // the betslip.
                        errorData is BetPlacementErrorData.MaxBetLimit -> {
                            BetslipEvent.ShowModal(
                                modalViewData = ModalViewData(
                                    title = "Bet Cannot be Placed",
                                    description = "Per our house rules, you have reached the maximum payout limit that our app can support. Please reduce your wager amount to place this bet.",
                                    button = ButtonViewData(
                                        id = "viewBetslipId",
                                        primary = "View Betslip",
                                        isActive = true,
                                        backgroundColor = "#FFFFFF"
                                    ),
                                    topText = "Bet Cannot be Placed"
                                )
                            )
                        }
                        // Unlike the other branches, this emits a dedicated event rather than a
                        // modal, so the receiver decides how to present it.
                        errorData is BetPlacementErrorData.SelfExclusion -> {
                            BetslipEvent.SelfExclusion()
                        }
                        errorData is BetPlacementErrorData.LocationErrorData -> {
                            // The plain description is left empty and the body text comes from the
                            // HTML constant in BetslipConstants.
                            BetslipEvent.ShowModal(
                                modalViewData = ModalViewData(
                                    title = "Cannot Verify Location",
                                    description = "",
                                    button = ButtonViewData(
                                        id = "locationErrorBtn",
                                        primary = "Verify location",
                                        isActive = true,
                                        backgroundColor = "#FFFFFF"
                                    ),
                                    htmlDescription = BetslipConstants.LOCATION_ERROR_DESC_HTML,
                                    topText = "Cannot Verify Location"
                                )
                            )
                        }
                        // Generic system failure: the modal's only action is contacting support.
                        errorData is BetPlacementErrorData.SystemError -> {
                            BetslipEvent.ShowModal(
                                modalViewData = ModalViewData(
                                    title = "Something Went Wrong",
                                    description = "We are unable to place this bet. Please contact customer support to continue.",
                                    button = ButtonViewData(
                                        id = "contactSupportId",
                                        primary = "Contact Support",
                                        isActive = true,
                                        backgroundColor = "#FFFFFF"
                                    ),
                                    topText = "Something Went Wrong"
                                )
                            )
                        }
                        // A timeout points the user to open bets first, with support as a
                        // secondary text-only action, the same two buttons as the network modals.
                        errorData is BetPlacementErrorData.NetworkTimeout -> {
                            BetslipEvent.ShowModal(
                                modalViewData = ModalViewData(
                                    title = "Timeout Error",
                                    description = "Something went wrong, please check your open bets before trying to place this bet again.",
                                    button = ButtonViewData(
                                        id = "myBetsopen",
                                        primary = "Check your open bets",
                                        isActive = true,
                                        backgroundColor = "#FFFFFF"
                                    ),
                                    secondaryButton = ButtonTemplates("contactSupportId").textOnlyActive(
                                        text = "Contact support"
                                    ),
                                    topText = "Timeout Error"
                                )
                            )
                        }
                        // Same content and buttons as the no-network modal built in invoke, but
                        // triggered by a placement error instead of a network change.
                        errorData is BetPlacementErrorData.NoNetwork -> {
                            BetslipEvent.ShowModal(
                                modalViewData = ModalViewData(
                                    title = "Network Error",
                                    description = "Something went wrong with your internet connection — but be sure to check your open bets before trying to place this bet again.",
                                    button = ButtonViewData(
                                        id = "myBetsopen",
                                        primary = "Check your open bets",
                                        isActive = true,
                                        backgroundColor = "#FFFFFF"
                                    ),
                                    secondaryButton = ButtonTemplates("contactSupportId").textOnlyActive(
                                        text = "Contact support"
                                    ),
                                    topText = "Network Error"
                                )
                            )
                        }
                        // Total price mismatch: the modal asks the user to rebuild the betslip and
                        // offers only a close button.
                        errorData is BetPlacementErrorData.NonequivalentTotalPrice -> {
                            BetslipEvent.ShowModal(
                                modalViewData = ModalViewData(
                                    title = "Something went wrong",
                                    description = "Please clear your betslip, re-add your selections, and try again.",
                                    button = ButtonViewData(
                                        id = "nonEquivalentTotalPriceId",
                                        primary = "Close",
                                        isActive = true,
                                        backgroundColor = "#FFFFFF"
                                    ),
                                    topText = "Something went wrong"
                                )
                            )
                        }
                        else -> {
                            // Error types not listed above emit None rather than repeating the
                            // base event.
                            BetslipEvent.None
                        }
                    }?:defaultEvents.value
                }
            }
           // Every branch yields a non-null event, so each emission of placement errors produces
           // exactly one event downstream.
           emittedEvent
        }
}
