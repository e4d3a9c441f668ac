/*
 * Drives the cash-at-retail sportsbook page by turning user input into view state and outgoing
 * actions. At construction, a coroutine loads the venue locations, grouped by state. For
 * withdrawals it also loads the withdrawable balance. Only then does it publish the first view
 * state, built by the provider, into the shared flow. Afterwards, handleAction updates the
 * selected state and location index and rebuilds the view state, or hands navigation and modal
 * actions to emitAction. Continue and Done save the chosen location as venue info before emitting.
 * The fields are shared by the init coroutine and handleAction, so input that arrives before
 * loading finishes sees no locations.
 */
package com.welbezo.shared.wallet.provider

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.wallet.CashAtRetailSportsbookTransactionType
import com.welbezo.shared.wallet.isWithdrawal
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.domain.model.CashAtRetailSportsbookLocation
import com.welbezo.shared.wallet.domain.model.CashAtRetailSportsbookVenue
import com.welbezo.shared.wallet.model.CashAtRetailSportsbookPageViewData
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions
import com.welbezo.shared.walletbalance.domain.usecase.WalletBalancesDomainData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

public class DefaultCashAtRetailSportsbookActionHandler(
    override val consumer: (CashAtRetailSportsbookAction) -> Unit,
    private val transactionType: CashAtRetailSportsbookTransactionType,
    private val localViewStateFlow: MutableStateFlow<ViewState<CashAtRetailSportsbookPageViewData, Unit>>,
    scope: CoroutineScope,
    private val provider: CashAtRetailSportsbookViewDataProvider,
    private val walletDomainActions: WalletDomainActions,
    private val walletBalanceDomainActions: WalletBalanceDomainActions
) : CashAtRetailSportsbookActionHandler {
    /**
     * Stays 0.0 for non-withdrawal transaction types and when the balance request does not
     * succeed.
     */
    private var withdrawalableBalance = 0.0

    /**
     * Keyed by state, with each list already deduplicated and sorted; it stays empty until the
     * init coroutine assigns it.
     */
    private var locations: Map<String, List<CashAtRetailSportsbookLocation>> = emptyMap()

    /**
     * Changed only by a StateSelected action for a different state.
     */
    private var selectedState: String = ""

    /**
     * -1 means no location is chosen; getOrNull returns null for it, so Continue and Done do
     * nothing until a LocationSelected action arrives.
     */
    private var selectedLocationIndex: Int = -1

    init {
        // Runs once per handler, and the view state is published only after both requests have
        // completed.
        scope.launch {
            // Group locations by state, drop duplicate ids and sort each group by display name
            walletDomainActions.getCashAtRetailSportsbookLocations()
                .toLoadedViewState()
                .viewData
                .groupBy {
                    it.state
                }
                .mapValues {
                    // Within a state, entries sharing an id collapse to the first one, and the
                    // rest are ordered by displayName.
                    it.value.distinctBy { it.id }.sortedBy { it.displayName }
                }
                .also {
                    this@DefaultCashAtRetailSportsbookActionHandler.locations = it
                }

            if (transactionType.isWithdrawal()) {
                // Any result other than Success falls back to 0.0.
                withdrawalableBalance =
                    when (val result =
                        walletBalanceDomainActions.requestNewWalletBalanceData().toLoadedViewState()
                            .viewData) {
                        is DataResult.Success -> {
                            (result.data as WalletBalancesDomainData).withdrawalBalance
                        }

                        else -> 0.0
                    }
            }


            // Uses whatever selection the fields hold when loading ends.
            localViewStateFlow.value = provider.invoke(
                transactionType = transactionType,
                locations = locations,
                withdrawalableAmount = withdrawalableBalance,
                selectedState = selectedState,
                selectedLocationIndex = selectedLocationIndex
            )
        }
    }

    override fun handleAction(input: CashAtRetailSportsbookInputAction) {
        when (input) {
            is CashAtRetailSportsbookInputAction.StateSelected -> {
                // Selecting the current state again keeps the location index and skips the
                // rebuild.
                if (selectedState != input.state) {
                    selectedState = input.state
                    // Reset the selection index when switching to another state
                    selectedLocationIndex = -1

                    // selectedLocationIndex is not passed here, so the provider's default
                    // parameter value is used.
                    localViewStateFlow.value = provider.invoke(
                        transactionType = transactionType,
                        locations = locations,
                        withdrawalableAmount = withdrawalableBalance,
                        selectedState = selectedState
                    )
                }
            }

            is CashAtRetailSportsbookInputAction.LocationSelected -> {
                // The index is not range-checked here; an out-of-range value is tolerated later
                // because the lookups use getOrNull.
                selectedLocationIndex = input.locationIndex
                localViewStateFlow.value = provider.invoke(
                    transactionType = transactionType,
                    locations = locations,
                    withdrawalableAmount = withdrawalableBalance,
                    selectedState = selectedState,
                    selectedLocationIndex = selectedLocationIndex
                )
            }

            CashAtRetailSportsbookInputAction.ContinueClicked -> {
                // Proceeds only when the index falls inside the selected state's list: with two
                // locations, index 2 or -1 yields null and nothing is emitted.
                locations[selectedState]?.getOrNull(selectedLocationIndex)?.let { selectedVenue ->
                    updateLastUsedWithdrawalMethod(selectedVenue)

                    emitAction(CashAtRetailSportsbookAction.GoToWithdrawalAmountScreen)
                }
            }

            CashAtRetailSportsbookInputAction.DoneClicked -> {
                // Applies the same selection check as Continue, but closes the flow instead of
                // moving to the amount screen.
                locations[selectedState]?.getOrNull(selectedLocationIndex)?.let { selectedVenue ->
                    updateLastUsedWithdrawalMethod(selectedVenue)

                    emitAction(CashAtRetailSportsbookAction.Close)
                }
            }

            CashAtRetailSportsbookInputAction.BackClicked -> {
                emitAction(CashAtRetailSportsbookAction.NavigateUp)
            }

            CashAtRetailSportsbookInputAction.WithdrawalBalanceClicked -> {
                // The modal has an empty title; its text is fixed here rather than supplied by the
                // provider.
                val modalViewData = ModalViewData(
                    title = "",
                    description = "Your withdrawable balance is comprised of funds you've won. If you'd like a refund of cash you’ve deposited, get in touch with our support team.",
                    button = ButtonTemplates().active("Contact support"),
                    topText = "What can I withdraw?",
                )

                emitAction(CashAtRetailSportsbookAction.ShowModal(modalViewData))
            }

            CashAtRetailSportsbookInputAction.None -> { }
        }
    }

    /**
     * Copies the id and withdrawal limits from the location and builds the name as "displayName,
     * state", so "Main St" in "NJ" becomes "Main St, NJ".
     */
    private fun updateLastUsedWithdrawalMethod(cashAtRetailSportsbookLocation: CashAtRetailSportsbookLocation) {
        val venueInfo = CashAtRetailSportsbookVenue(
            id = cashAtRetailSportsbookLocation.id,
            name = "${cashAtRetailSportsbookLocation.displayName}, ${cashAtRetailSportsbookLocation.state}",
            withdrawMin = cashAtRetailSportsbookLocation.withdrawMin,
            withdrawMax = cashAtRetailSportsbookLocation.withdrawMax
        )

        walletDomainActions.setCashAtCageVenueInfo(venueInfo)
    }
}
