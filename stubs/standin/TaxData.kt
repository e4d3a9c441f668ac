// Part of the stand-in server (StandInServer.kt): the tax service (CAT's fbg-tax-service) for W-2G wins and W-9 forms.
// The operator's back office records a W-2G event for an account when a win of it is reportable (recordW2g: a big win
// settled, a casino jackpot); its payout is held while the account has no W-9 on file. The service answers:
// - w2gSettlement/latestW2gEvent/{accountId}: the account's latest W-2G event, with w9Required while no W-9 is on file
//   (its payout then null: pending), else the payout released; an account without one gets no event;
// - w2gSettlement/{source}/{transactionId}: the settlement of one of the account's W-2G wins: pending while no W-9 is on
//   file (its potential payout, the win's date), else settled (no tax withheld at these amounts: the whole payout, the
//   W-9's date); a transaction of no W-2G event of the account is not found (404);
// - w9Form/{accountId}: the W-9 on file, or one filled from the identity the account's KYC check passed with (names,
//   date of birth, phone, address; an individual's classification), for the account to sign with its full SSN;
// - w9Form (POST, the account id, its nine SSN digits and whether it wants its W-2G forms digitally): an account with no
//   verified identity is not found (404); a W-9 already on file conflicts (409); SSN digits whose last four are not those
//   the KYC check passed with mismatch (406), and after three mismatches the account may try no more (429); else the
//   W-9 is on file from today, the held payouts released, and the form answered with its completion date.
package standin

import com.welbezo.shared.api.ats.model.registration.KycUpdateRegisterRequest
import com.welbezo.shared.api.cat.model.BigWinSource
import com.welbezo.shared.api.cat.model.W2GEvent
import com.welbezo.shared.api.cat.model.W2GEventResponse
import com.welbezo.shared.api.cat.model.W2GSettlementResponse
import com.welbezo.shared.api.cat.model.W9FormResponse
import com.welbezo.shared.api.cat.model.W9FormSubmission
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.time.LocalDate

internal class TaxData(private val json: Json) {
    private class W2g(val transactionId: String, val source: BigWinSource, val payout: Int, val date: LocalDate = LocalDate.now())

    private val events = mutableMapOf<Int, MutableList<W2g>>()
    private val identities = mutableMapOf<Int, KycUpdateRegisterRequest>()
    private val forms = mutableMapOf<Int, W9FormResponse>()
    private val ssnMisses = mutableMapOf<Int, Int>()

    /** The identity [accountId]'s KYC check passed with. */
    fun verified(accountId: Int, request: KycUpdateRegisterRequest) {
        identities[accountId] = request
    }

    /** A reportable win of [accountId], as the back office records it. */
    fun recordW2g(accountId: Int, source: BigWinSource, transactionId: String, payout: Int) {
        events.getOrPut(accountId) { mutableListOf() } += W2g(transactionId, source, payout)
    }

    fun latestEvent(accountId: Int): String {
        val onFile = accountId in forms
        val event = events[accountId]?.lastOrNull()?.let { W2GEvent(it.transactionId, it.payout.takeIf { onFile }, it.source, false, !onFile) }
        return json.encodeToString(W2GEventResponse(event))
    }

    /** The settlement of [accountId]'s W-2G win [transactionId] from [source] (SPORTSBOOK, ICASINO). */
    fun settlement(accountId: Int, source: String, transactionId: String): Pair<Int, String> {
        val win = events[accountId]?.lastOrNull { it.transactionId == transactionId && it.source.name == source } ?: return 404 to "{}"
        val w9Date = forms[accountId]?.completionDate
        return 200 to json.encodeToString(
            W2GSettlementResponse(
                isSettled = w9Date != null, taxWithheld = false, winDate = win.date.toString(), w9Date = w9Date,
                settlementDate = w9Date, potentialPayout = win.payout.toDouble(), totalPayout = win.payout.toDouble().takeIf { w9Date != null },
            ),
        )
    }

    fun form(accountId: Int): Pair<Int, String> {
        val form = forms[accountId] ?: identities[accountId]?.let { request ->
            val address = request.contactDetails?.address
            W9FormResponse(
                "INDIVIDUAL", request.kycInfo.firstName, request.kycInfo.surname, request.kycInfo.dob, request.contactDetails?.phone1,
                address?.line1, address?.line2, address?.city, address?.state, address?.postcode,
            )
        } ?: return 404 to "{}"
        return 200 to json.encodeToString(form)
    }

    fun submit(accountId: Int, submission: W9FormSubmission): Pair<Int, String> {
        val ssn = submission.ssn9.filter(Char::isDigit)
        val last4 = identities[accountId]?.kycInfo?.ssnLast4Digits?.trim()
        val misses = ssnMisses[accountId] ?: 0
        return when {
            last4 == null || submission.accountId != accountId.toString() -> 404 to "{}"
            accountId in forms -> 409 to "{}"
            misses >= MAX_SSN_MISSES -> 429 to "{}"
            ssn.length != 9 || !ssn.endsWith(last4) -> {
                ssnMisses[accountId] = misses + 1
                (if (misses + 1 >= MAX_SSN_MISSES) 429 else 406) to "{}"
            }
            else -> {
                val filled = json.decodeFromString<W9FormResponse>(form(accountId).second).copy(completionDate = LocalDate.now().toString())
                forms[accountId] = filled
                200 to json.encodeToString(filled)
            }
        }
    }

    private companion object {
        const val MAX_SSN_MISSES = 3
    }
}
