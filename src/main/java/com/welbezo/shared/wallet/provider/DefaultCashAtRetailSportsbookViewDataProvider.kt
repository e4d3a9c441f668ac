/*
 * Builds the view data for the cash-at-retail page from the wallet config, the caller's venues
 * grouped by state key, the withdrawable amount, and the current state and venue selection. invoke
 * checks the config flag, picks the limits heading and passes everything to the page builder. The
 * page builder assembles the header text, an optional withdrawable balance, the state and venue
 * dropdowns, the selected venue's details, the config footer and the action button. A venue counts
 * as selected only when the state key maps to a list with an entry at the selected index. That one
 * lookup decides the venue dropdown text, whether the details block exists and whether the button
 * is active.
 */
package com.welbezo.shared.wallet.provider

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconPlacement
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.model.DropDownFieldViewData
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.longName
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.wallet.CashAtRetailSportsbookTransactionType
import com.welbezo.shared.wallet.domain.config.CashAtRetailConfig
import com.welbezo.shared.wallet.domain.ldConfig.DomainWalletConfigAccess
import com.welbezo.shared.wallet.domain.model.CashAtRetailSportsbookLocation
import com.welbezo.shared.wallet.isWithdrawal
import com.welbezo.shared.wallet.model.CashAtRetailSportsbookInfoViewData
import com.welbezo.shared.wallet.model.CashAtRetailSportsbookLocationAddressViewData
import com.welbezo.shared.wallet.model.CashAtRetailSportsbookLocationInfoViewData
import com.welbezo.shared.wallet.model.CashAtRetailSportsbookLocationLimitsViewData
import com.welbezo.shared.wallet.model.CashAtRetailSportsbookLocationOperatingHoursViewData
import com.welbezo.shared.wallet.model.CashAtRetailSportsbookPageViewData
import com.welbezo.shared.wallet.withdrawal.WithdrawableBalanceViewData
import java.time.DayOfWeek

/**
 * Keeps no state of its own; the config access is read fresh on every call, so config changes show
 * up on the next invocation.
 */
internal class DefaultCashAtRetailSportsbookViewDataProvider(private val domainWalletConfigAccess: DomainWalletConfigAccess) :
    CashAtRetailSportsbookViewDataProvider {
    override fun invoke(
        transactionType: CashAtRetailSportsbookTransactionType,
        locations: Map<String, List<CashAtRetailSportsbookLocation>>,
        withdrawalableAmount: Double,
        selectedState: String?,
        selectedLocationIndex: Int
    ): ViewState<CashAtRetailSportsbookPageViewData, Unit> {
        // The config is read once here and passed down, so the footer and the enabled check come
        // from the same snapshot.
        val config = domainWalletConfigAccess.cashAtRetailConfig

        // When the feature is switched off, the caller gets ViewState.Empty and none of the
        // location data is looked at.
        if (!config.enabled) {
            return ViewState.Empty
        }

        // The `when` is exhaustive over the three transaction types with no else branch, so adding
        // a type forces a choice of heading here; both withdrawal variants share one heading.
        val limitsTitle = when (transactionType) {
            CashAtRetailSportsbookTransactionType.DEPOSIT -> "Deposit limits"
            CashAtRetailSportsbookTransactionType.WITHDRAWAL_LEGACY -> "Withdrawal limits"
            CashAtRetailSportsbookTransactionType.WITHDRAWAL_KM -> "Withdrawal limits"
        }
        return cashAtRetailSportsbookPageViewData(
            transactionType = transactionType,
            locations = locations,
            withdrawalAmount = withdrawalableAmount,
            selectedState = selectedState,
            selectedLocationIndex = selectedLocationIndex,
            limitsTitle = limitsTitle,
            cashAtRetailConfig = config
        ).toLoadedViewState()
    }


    private fun cashAtRetailSportsbookPageViewData(
        transactionType: CashAtRetailSportsbookTransactionType,
        locations: Map<String, List<CashAtRetailSportsbookLocation>>,
        withdrawalAmount: Double,
        selectedState: String?,
        selectedLocationIndex: Int,
        limitsTitle: String,
        cashAtRetailConfig: CashAtRetailConfig
    ): CashAtRetailSportsbookPageViewData {
        // The balance gets an info icon and a click action only when the transaction is a
        // withdrawal and the not-played-balance flag is on; otherwise the balance is plain text.
        val isWithdrawPending =
            transactionType.isWithdrawal() && domainWalletConfigAccess.notPlayedBalanceEnabled
        // Resolves to null for a missing state, an unknown state key or an out-of-range index
        // (negative included), because getOrNull never throws.
        val selectedLocation =
            locations[selectedState]?.getOrNull(selectedLocationIndex)?.displayName

        // Arguments are positional, so their order must match the page model's constructor. The
        // withdrawable balance entry becomes null through takeIf for non-withdrawal types. Each
        // dropdown shows an empty title and a placeholder value until something is chosen, then
        // shows a label and the chosen value. The venue list is empty, and its dropdown disabled,
        // until a state is chosen.
        return CashAtRetailSportsbookPageViewData(
            TextItemViewData(
                text = "Cash at Acme venue",
                typography = Typography.H3_SemiBold
            ),
            TextItemViewData(
                text = when (transactionType) {
                    // The deposit and withdrawal copy differ only in the transaction word; both
                    // warn that the ID must match the account's verified details.
                    CashAtRetailSportsbookTransactionType.DEPOSIT ->
                        "To make a cash deposit at one of our retail locations, you'll need to bring a valid government-issued photo ID with information matching the verified name, address, and date of birth on your account"

                    CashAtRetailSportsbookTransactionType.WITHDRAWAL_LEGACY, CashAtRetailSportsbookTransactionType.WITHDRAWAL_KM ->
                        "To make a cash withdrawal at one of our retail locations, you'll need to bring a valid government-issued photo ID with information matching the verified name, address, and date of birth on your account"
                },
                typography = Typography.P3,
                textColor = "#BFFFFFFF"
            ),
            WithdrawableBalanceViewData<CashAtRetailSportsbookInputAction?>(
                title = TextItemViewData(
                    text = "Withdrawable balance:",
                    typography = Typography.P1
                ),
                balance = TextGroupViewData(
                    text = TextItemViewData(
                        text = withdrawalAmount.formatToCurrency(),
                        typography = Typography.P1_Strong
                    ),
                    endIcon = if (isWithdrawPending)
                        IconViewData.Local(
                            icon = CommonIcon.INFO,
                            dimensions = IconDimensions(14.0, 14.0)
                        )
                    else
                        null
                ),
                action = if (isWithdrawPending)
                    CashAtRetailSportsbookInputAction.WithdrawalBalanceClicked
                else
                    null
            ).takeIf { transactionType.isWithdrawal() },
            CashAtRetailSportsbookInfoViewData(
                title = TextItemViewData(
                    text = "Select a retail sportsbook location:",
                    typography = Typography.P3
                ),
                stateViewData = DropDownFieldViewData(
                    id = "state_dropdown",
                    title = if (!selectedState.isNullOrEmpty()) "State" else "",
                    currentValue = if (!selectedState.isNullOrEmpty()) selectedState else "State",
                    values = locations.keys.toList(),
                    errorInfo = null,
                    enabled = locations.isNotEmpty()
                ),
                locationViewData = DropDownFieldViewData(
                    id = "location_dropdown",
                    title = if (!selectedLocation.isNullOrEmpty()) "Acme Sportsbook Venue" else "",
                    currentValue = if (!selectedLocation.isNullOrEmpty()) selectedLocation else "Choose Venue",
                    values = locations[selectedState ?: ""]?.map { it.displayName }.orEmpty(),
                    errorInfo = null,
                    enabled = !selectedState.isNullOrEmpty()
                ),
                disclaimerViewData = if (transactionType.isWithdrawal()) {
                    // The pickup disclaimer appears only for withdrawals, with its info icon
                    // pinned to the top-start corner so it stays beside the first line of wrapped
                    // text.
                    TextGroupViewData(
                        text = TextItemViewData(
                            text = "Your cash can be picked up at this venue after your withdrawal request is processed. We'll email you with the details you'll need.",
                            typography = Typography.P3,
                            textColor = "#BFFFFFFF"
                        ),
                        startIcon = IconViewData.Local(
                            icon = CommonIcon.BLUE_INFO,
                            dimensions = IconDimensions(16.0, 16.0),
                            placement = IconPlacement.TOP_START
                        )
                    )
                } else {
                    // Deposits get no disclaimer.
                    null
                },
                locationInfoViewData = locationDetails(
                    locations = locations,
                    selectedState = selectedState,
                    selectedLocationIndex = selectedLocationIndex,
                    transactionType = transactionType,
                    limitsTitle = limitsTitle,
                )
            ),
            TextItemViewData(
                text = cashAtRetailConfig.footerTitle,
                typography = Typography.P2,
            ),
            LinkedTextViewData(
                cashAtRetailConfig.footerHtml,
                "",
            ),
            getButtonViewData(
                transactionType = transactionType,
                enabled = locations[selectedState]?.getOrNull(selectedLocationIndex) != null
            )
        )
    }


    /**
     * Both parameters are always passed explicitly by the page builder, so the `false` default for
     * enabled is not relied on there.
     */
    private fun getButtonViewData(
        transactionType: CashAtRetailSportsbookTransactionType,
        enabled: Boolean = false
    ): ButtonWithAction<CashAtRetailSportsbookInputAction> {
        // Chooses the click action and the label together, so they cannot get out of step; the
        // legacy withdrawal flow ends like a deposit with Done, while WITHDRAWAL_KM continues to a
        // further step.
        val (action: CashAtRetailSportsbookInputAction, buttonText: String) = when (transactionType) {
            CashAtRetailSportsbookTransactionType.DEPOSIT, CashAtRetailSportsbookTransactionType.WITHDRAWAL_LEGACY -> {
                CashAtRetailSportsbookInputAction.DoneClicked to "Done"
            }

            CashAtRetailSportsbookTransactionType.WITHDRAWAL_KM -> {
                CashAtRetailSportsbookInputAction.ContinueClicked to "Continue to withdraw"
            }
        }
        // An inactive button still carries an action, but it is None, so a tap before a venue is
        // chosen sends nothing meaningful back.
        return if (enabled)
            ButtonTemplates("").active(
                buttonText
            ).withAction(action) else {
            ButtonTemplates("").inactive(
                buttonText,
            ).withAction(CashAtRetailSportsbookInputAction.None)
        }
    }

    /**
     * Builds the one-line limits text for the selected venue, using the deposit or withdrawal min
     * and max depending on the transaction type.
     */
    private fun limitDetails(
        location: CashAtRetailSportsbookLocation,
        transactionType: CashAtRetailSportsbookTransactionType
    ): String {
        // The templates use the literal tokens 1%s and 2%s rather than format specifiers, so they
        // are filled with replace below and not with String.format.
        val (min: Double, max: Double, message: String) = when (transactionType) {
            CashAtRetailSportsbookTransactionType.DEPOSIT -> {
                Triple(
                    location.depositMin,
                    location.depositMax,
                    "Deposits must be between 1%s and 2%s"
                )
            }

            CashAtRetailSportsbookTransactionType.WITHDRAWAL_LEGACY, CashAtRetailSportsbookTransactionType.WITHDRAWAL_KM -> {
                Triple(
                    location.withdrawMin,
                    location.withdrawMax,
                    "Withdrawals must be between 1%s and 2%s"
                )
            }
        }

        // The min is replaced first, then the max. For example, with depositMin 10.0 and
        // depositMax 500.0, each number goes through formatToCurrency before it is placed into
        // "Deposits must be between … and …".
        return message.replace("1%s", min.formatToCurrency())
            .replace("2%s", max.formatToCurrency())
    }

    /**
     * Returns null unless the state key and index resolve to a venue. This is the same lookup the
     * page uses for the venue title and the button, so the details block and an active button
     * always appear together.
     */
    private fun locationDetails(
        locations: Map<String, List<CashAtRetailSportsbookLocation>>,
        selectedState: String?,
        selectedLocationIndex: Int,
        transactionType: CashAtRetailSportsbookTransactionType,
        limitsTitle: String,
    ): CashAtRetailSportsbookLocationInfoViewData? {
        // The return inside let exits the whole function with the built details. The null at the
        // end is reached only when the lookup fails.
        locations[selectedState]?.getOrNull(selectedLocationIndex)?.let { location ->
            return CashAtRetailSportsbookLocationInfoViewData(
                id = location.id,
                location = CashAtRetailSportsbookLocationAddressViewData(
                    title = TextItemViewData(
                        text = location.name,
                        typography = Typography.P1_Strong
                    ),
                    content = TextItemViewData(
                        text = location.address.replace(", ", ",\n"),
                        typography = Typography.P2
                    )
                ),
                operatingHoursViewData = CashAtRetailSportsbookLocationOperatingHoursViewData(
                    title = TextItemViewData(
                        text = "Hours of Operation",
                        typography = Typography.P2_SemiBold
                    ),
                    content = TextItemViewData(
                        text = operatingHours(location),
                        typography = Typography.P2
                    )
                ),
                limits = CashAtRetailSportsbookLocationLimitsViewData(
                    title = TextItemViewData(
                        text = limitsTitle,
                        typography = Typography.P2_SemiBold
                    ),
                    content = TextItemViewData(
                        text = limitDetails(location, transactionType),
                        typography = Typography.P2
                    )
                )
            )
        }

        return null
    }

    // Days are numbered 1 (Monday) to 7 (Sunday).
    private fun operatingHours(location: CashAtRetailSportsbookLocation): String {
        val closedText = "Closed"
        // Produces seven lines, Monday first and Sunday last, separated by '\n' with no trailing
        // newline. Each line is "<day name>, <open> - <close>", or "<day name>, Closed" when that
        // day's closed flag is set; when a day is closed, its open and close values are ignored.
        return buildString {
            append("${DayOfWeek.of(1).longName()}, ${if (location.isMondayClosed) closedText else "${location.openAtMonday} - ${location.closeAtMonday}"}")
            append('\n')
            append("${DayOfWeek.of(2).longName()}, ${if (location.isTuesdayClosed) closedText else "${location.openAtTuesday} - ${location.closeAtTuesday}"}")
            append('\n')
            append("${DayOfWeek.of(3).longName()}, ${if (location.isWednesdayClosed) closedText else "${location.openAtWednesday} - ${location.closeAtWednesday}"}")
            append('\n')
            append("${DayOfWeek.of(4).longName()}, ${if (location.isThursdayClosed) closedText else "${location.openAtThursday} - ${location.closeAtThursday}"}")
            append('\n')
            append("${DayOfWeek.of(5).longName()}, ${if (location.isFridayClosed) closedText else "${location.openAtFriday} - ${location.closeAtFriday}"}")
            append('\n')
            append("${DayOfWeek.of(6).longName()}, ${if (location.isSaturdayClosed) closedText else "${location.openAtSaturday} - ${location.closeAtSaturday}"}")
            append('\n')
            append("${DayOfWeek.of(7).longName()}, ${if (location.isSundayClosed) closedText else "${location.openAtSunday} - ${location.closeAtSunday}"}")
        }
    }
}
