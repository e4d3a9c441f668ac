// Part of the stand-in server (StandInServer.kt): cashing out an account's open bets, as ATS's bets-api does, in the app's
// own request and response classes: the cash-out offers of bets (bets-api[/{path}]/calculate), the offer a my bets card
// carries with an open bet (its data's cashOutResult), and a bet cashed out (bets-api[/{path}]/cashout/{betId}/{selectionId}),
// which settles it and pays its offer into the account's cash.
package standin

import com.welbezo.shared.api.ats.ErrorResponse
import com.welbezo.shared.api.ats.model.bets.BetResponse
import com.welbezo.shared.api.ats.model.bets.CalculateCashoutResponse
import com.welbezo.shared.api.ats.model.bets.CashoutRequest
import com.welbezo.shared.api.ats.model.bets.CashoutResult
import com.welbezo.shared.api.ats.model.bets.CashoutResultResponse
import com.welbezo.shared.api.contentservice.model.mybetsc2.MyBetsCardDataResponse
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.math.abs
import kotlin.math.roundToLong

internal class MyBetsData(private val json: Json, private val sports: SportsData) {
    /**
     * The offers for the bets a calculate request names by id (both of its request shapes carry bets.bet[].id): an open
     * bet's offer ("ok" with its cash-out value), a settled one's refusal (BET_CLOSED); ids of no bet of [bets] are left out.
     */
    fun calculate(bets: List<BetResponse>, body: String): String {
        val ids = json.parseToJsonElement(body).jsonObject["bets"]?.jsonObject?.get("bet")?.jsonArray.orEmpty()
            .mapNotNull { it.jsonObject["id"]?.jsonPrimitive?.content }
        return json.encodeToString(CalculateCashoutResponse(ids.mapNotNull { id -> bets.firstOrNull { it.id == id }?.let { sports.offer(it) } }))
    }

    /**
     * Cashes out bet [betId] of [bets] for the amount asked: the bet must be open and the amount its offer now (to the cent),
     * else it is refused (BET_ALREADY_SETTLED; PRICE_CHANGE with the offer now). A bet cashed out is settled as such
     * (CASH_OUT, paid its offer) and [pay] credits the account; an unknown bet is 404.
     */
    fun cashout(bets: MutableList<BetResponse>, betId: String, body: String, pay: (amount: Double, betId: Long) -> Unit): Pair<Int, String> {
        val index = bets.indexOfFirst { it.id == betId }.takeIf { it >= 0 }
            ?: return 404 to json.encodeToString(ErrorResponse(errType = "BET_NOT_FOUND", details = betId))
        val bet = bets[index]
        val asked = json.decodeFromString<CashoutRequest>(body).cashOutAmount
        val value = sports.cashoutValue(bet)
        val result = when {
            value == null -> CashoutResult(bet.id.toLong(), status = REJECTED, rejectionCode = "BET_ALREADY_SETTLED")
            abs(asked - value) >= 0.005 -> CashoutResult(bet.id.toLong(), status = REJECTED, rejectionCode = "PRICE_CHANGE", calculatedOfferAmount = value)
            else -> {
                bets[index] = bet.copy(displayStatus = CASHED_OUT, settlementType = "CASH_OUT", settlementTime = System.currentTimeMillis(), payout = value)
                pay(value, bet.id.toLong())
                CashoutResult(bet.id.toLong(), cashedOutAmount = value, status = "SUCCESS")
            }
        }
        return 200 to json.encodeToString(result)
    }

    companion object {
        const val REJECTED = "rejected"
        /** A bet cashed out, as the content service's my bets cards spell its status. */
        const val CASHED_OUT = "CASHED OUT"
    }
}

/**
 * An open bet's cash-out value: its potential payout at today's prices, that is its payout divided by the product of its
 * selections' prices now (each on the ladder of the sports data set; a selection the data set doesn't hold keeps its
 * price at placement), to the cent; null for a settled bet.
 */
internal fun SportsData.cashoutValue(bet: BetResponse): Double? {
    if (bet.displayStatus != "OPEN") return null
    val now = bet.parts.betPart.fold(1.0) { product, part ->
        val id = part.selection.id.toString()
        val price = leagues.flatMap { it.events }.firstNotNullOfOrNull { event ->
            listOf(event.homePrice, event.awayPrice).withIndex().firstOrNull { "${event.id}1${it.index}" == id }?.value
        }?.let { price -> ladder.minBy { abs(it - price) } } ?: part.odds.decimal
        product * price
    }
    return (bet.potentialTotalPayout / now * 100).roundToLong() / 100.0
}

/** A bet's cash-out offer as ATS calculates it: "ok" with its value while open, else refused as closed. */
internal fun SportsData.offer(bet: BetResponse): CashoutResultResponse = cashoutValue(bet)
    ?.let { CashoutResultResponse(cashoutValue = it, startingCashoutValue = it, betId = bet.id, status = "ok", betNo = bet.betNo) }
    ?: CashoutResultResponse(betId = bet.id, status = MyBetsData.REJECTED, betNo = bet.betNo, rejectionReason = "BET_CLOSED")

/** A my bets card's data: an open bet's cash-out offer (cashOutResult), none for a settled bet. */
internal fun SportsData.myBetsCardData(bet: BetResponse): JsonElement =
    Json.encodeToJsonElement(MyBetsCardDataResponse(offer(bet).takeIf { bet.displayStatus == "OPEN" }))

/** A bet's my bets card alone, as the content service's getMyBet answers it: the card its tab (open or settled: SportsData's feed ids) shows. */
internal fun SportsData.myBet(bet: BetResponse): String =
    JsonObject(mapOf("bet" to myBetsFeed(if (bet.displayStatus == "OPEN") "mybets-open" else "mybets-settled", listOf(bet))!!["cards"]!!.jsonArray.single())).toString()
