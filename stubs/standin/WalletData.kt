// Stand-in server (StandInServer.kt) answers for the wallet's screens beyond the ATS calls it holds itself: a deposit
// through a payment provider's page (wallet/deposit: the deposit asked for, as wallet/v2/deposit takes it, with the address
// of its page) and that page (standin/pay/{transaction reference}), where the payer approves or declines the payment
// and is sent back to the app with the outcome, which the app then reports through wallet/payment; and the operator's
// retail venues where cash is paid in or picked up (wallet/cashAtRetail/locations), and a withdrawal of cash to pick up at
// one of them, held there (pending, through the operator's RETAIL gateway) until it is picked up or cancelled; a saved bank
// (Trustly) and a saved PayPal account are the account's quick deposit methods, and a deposit from the bank is paid at once
// and told on the streaming socket.
package standin

import com.welbezo.shared.api.ats.model.transactions.TransactionItemResponse
import com.welbezo.shared.api.ats.model.wallet.CashAtRetailSportsbookLocationResponse
import com.welbezo.shared.api.ats.model.wallet.DepositResponse
import com.welbezo.shared.api.ats.model.wallet.DepositResponseV2
import com.welbezo.shared.api.ats.model.wallet.Hours
import com.welbezo.shared.api.ats.model.wallet.Jurisdiction
import com.welbezo.shared.api.ats.model.wallet.OperatingDay
import com.welbezo.shared.api.ats.model.wallet.OperatingHours
import com.welbezo.shared.api.ats.model.wallet.RetailInformation
import com.welbezo.shared.api.ats.model.wallet.RetailVenue
import com.welbezo.shared.models.domain.transactions.TransactionStepStatusDomainData
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class WalletData(private val json: Json, private val baseUrl: () -> String) {
    /** A deposit asked for through a provider's page: the pending (or refused) deposit, and where the payer pays it. */
    fun depositThroughPage(deposit: DepositResponseV2): DepositResponse = DepositResponse(
        amount = deposit.amount, merchantRef = deposit.transRef, status = deposit.status, error = deposit.errorDescription,
        url = deposit.transRef?.let { "${baseUrl()}/standin/pay/$it" },
    )

    /**
     * The provider's page of a deposit still waiting for its payment ([pending]): the payer's two choices, each the
     * address the browser goes back to the app with (its status, as the app reports it to wallet/payment).
     */
    fun paymentPage(transRef: String, pending: Boolean): Pair<Int, String> {
        if (!pending) return 404 to "{}"
        fun back(status: String) = "$RETURN_URL?status=$status&transRef=$transRef"
        return 200 to buildJsonObject { put("approve", back("SUCCESS")); put("decline", back("FAILED")) }.toString()
    }

    /**
     * The operator's retail venues, each in the state whose licence it trades under, with its address, opening hours (a
     * venue open on game days only is closed on the other days) and the cash it takes in or pays out.
     */
    fun cashAtRetailLocations(): String = json.encodeToString(VENUES.map { venue ->
        fun day(open: Boolean) = OperatingDay(if (open) listOf(Hours(venue.opening, venue.closing)) else emptyList(), isClosed = !open)
        CashAtRetailSportsbookLocationResponse(
            retailInformation = RetailInformation(
                operatingHours = venue.openDays.let { OperatingHours(day(1 in it), day(2 in it), day(3 in it), day(4 in it), day(5 in it), day(6 in it), day(7 in it)) },
                companyName = "Example Bookmaker", companyAddress = venue.address, locationName = "Example Bookmaker at ${venue.name}",
                expiryPeriodInDays = 7, gameDayHours = venue.openDays.size < 7, minDepositLimit = 10.0, maxDepositLimit = 5_000.0,
                minWithdrawLimit = 10.0, maxWithdrawLimit = 2_500.0, isCashAtFanaticsVenueAvailable = true,
            ),
            retailVenue = RetailVenue(id = venue.id, name = venue.name, code = "V${venue.id}"),
            jurisdiction = Jurisdiction(jurisdictionName = venue.state, jurisdictionCode = venue.state),
        )
    })

    /** A withdrawal's ledger entry ([withdrawal]) as cash held at the venue [venueId], to pick up there: pending, through the retail gateway. */
    fun heldAtVenue(withdrawal: TransactionItemResponse, venueId: String) = withdrawal.copy(
        type = HELD, additionalInfo = buildJsonObject { put("gateway", gateway(CASH_AT_VENUE)); put("venueId", venueId) }.toString(),
    )

    /** A retail venue: its id, state, name, address, the days it opens (1 = Monday) and its hours on them. */
    private class Venue(val id: Int, val state: String, val name: String, val address: String, val openDays: Set<Int>, val opening: String, val closing: String)

    companion object {
        /** Cash paid in or picked up at a venue, as the operator's methods name it. */
        const val CASH_AT_VENUE = "CASHATCAGE"

        /** A withdrawal held at a venue until it is picked up, and one cancelled before that (the app's TransactionType names). */
        const val HELD = "WITHDRAWAL_PENDING"
        const val CANCELLED = "WITHDRAWAL_CANCELLED"

        /** A saved bank (online banking through Trustly): paid from at once, so it is one of the account's quick deposit methods. */
        const val SAVED_BANK = "TRUSTLY"

        /** The saved methods the account can deposit from again without new details: its bank and its PayPal account. */
        val QUICK_DEPOSITS = setOf(SAVED_BANK, "PAYPAL")

        /** How the app names the account's default saved bank in a deposit (its own id for Trustly, PaymentMethodType.TRUSTLY's). */
        const val DEFAULT_BANK = "trustly_id"

        /** The ledger's withdrawals: paid at once, held at a venue, cancelled. */
        val WITHDRAWALS = setOf("WITHDRAW", HELD, CANCELLED)

        /** The gateway a method's payments go through: the operator's retail gateway for cash at a venue. */
        fun gateway(method: String) = if (method == CASH_AT_VENUE) "RETAIL" else method

        /** A withdrawal's step after it was asked for, by its ledger type. */
        fun lastStep(type: String?) = when (type) {
            HELD -> TransactionStepStatusDomainData.WITHDRAW_PENDING
            CANCELLED -> TransactionStepStatusDomainData.WITHDRAW_CANCELED
            else -> TransactionStepStatusDomainData.WITHDRAW_COMPLETED
        }

        private val VENUES = listOf(
            Venue(101, "NJ", "Harbor Arena", "1 Harbor Way, Newark, NJ 07102", (1..7).toSet(), "10:00 AM", "11:00 PM"),
            Venue(102, "NJ", "Boardwalk Hall", "200 Shore Rd, Atlantic City, NJ 08401", (1..7).toSet(), "9:00 AM", "2:00 AM"),
            Venue(103, "NJ", "Meadow Park", "50 Meadow Ln, East Rutherford, NJ 07073", setOf(4, 6, 7), "11:00 AM", "8:00 PM"),
            Venue(201, "PA", "River Stadium", "3 River Ave, Pittsburgh, PA 15212", (1..7).toSet(), "10:00 AM", "10:00 PM"),
        )

        /** Where the provider's page sends the browser back to: the app's payment return (BrowserSwitcherActivity). */
        const val RETURN_URL = "exampleapp-payment://return"
    }
}
