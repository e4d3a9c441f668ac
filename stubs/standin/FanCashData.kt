// Stand-in for FanX's FanCash program service (part of StandInServer, which routes to it): the operator's FanCash program,
// set here as its earn rates per kind of bet (a fraction of the stake) and its expiry rule, and what FanX answers from it
// and from an account's FanCash ledger and email: whether its FanCash is linked (verification/v1/email/status: once the
// owner has opened the link of the welcome mail, verifyEmail), the program's details (fancash/v1/program), its earn rates (fancash/v1/earn-rates),
// the "What is FanCash" page (fancash/v1/page/what-is-fancash) and the account's FanCash activity, a page at a time
// (fancash/v1/transactions), and what FanCash converts to, at what rate (reward/v2/conversionTypes: offerConversion). Answers are the app's own response classes.
package standin

import com.welbezo.shared.api.fanx.model.AvailableFanCashConversionsResponse
import com.welbezo.shared.api.fanx.model.Bullet
import com.welbezo.shared.api.fanx.model.FanCashEarnRateResponse
import com.welbezo.shared.api.fanx.model.FanCashEmailVerificationResponse
import com.welbezo.shared.api.fanx.model.FancashProgramDetailsResponse
import com.welbezo.shared.api.fanx.model.FancashTransactionItemResponse
import com.welbezo.shared.api.fanx.model.FancashTransactionResponse
import com.welbezo.shared.api.fanx.model.ProgramDetailsBullet
import com.welbezo.shared.api.fanx.model.ProgramDetailsDescription
import com.welbezo.shared.api.fanx.model.Rate
import com.welbezo.shared.api.fanx.model.Section
import com.welbezo.shared.api.fanx.model.WhatIsFanCashResponse
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.time.Instant

class FanCashData(private val json: Json) {
    /** The emails whose owners opened the verification link of FanX's welcome mail: their FanCash is linked to the account. */
    private val verifiedEmails = mutableSetOf<String>()

    /** The owner of [email] opens the verification link of the welcome mail. */
    fun verifyEmail(email: String) = synchronized(verifiedEmails) { verifiedEmails += email.lowercase() }

    /** Whether the account of [email] has linked its FanCash (verification/v1/email/status). */
    fun emailStatus(email: String): String = json.encodeToString(FanCashEmailVerificationResponse(synchronized(verifiedEmails) { email.lowercase() in verifiedEmails }))

    /** The program's earn rates by FanX's bet type, with the words the program's pages use for that kind of bet. */
    private val earnRates = linkedMapOf(
        "STRAIGHT_BET" to (0.01 to "straight bets"),
        "PARLAY" to (0.03 to "parlays"),
        "SAME_GAME_PARLAY" to (0.05 to "Same Game Parlays"),
    )

    /** A rate in percent, as the program's pages show it: 0.05 -> "5" ("5%" with its sign). */
    private fun number(rate: Double) = (rate * 100).toBigDecimal().stripTrailingZeros().toPlainString()
    private fun percent(rate: Double) = "${number(rate)}%"

    fun earnRates(): String = json.encodeToString(FanCashEarnRateResponse(earnRates.map { (type, rate) -> Rate(type, rate.first) }))

    /** The program's details: how much each kind of bet earns, and how FanCash is spent and expires. */
    fun program(): String = json.encodeToString(
        FancashProgramDetailsResponse(
            title = "FanCash", actionText = "Convert FanCash",
            description = ProgramDetailsDescription(
                title = "How FanCash works",
                bullets = earnRates.values.map { (rate, bets) -> ProgramDetailsBullet("Earn ${percent(rate)} on $bets", "Settled $bets earn FanCash on their stake", "") } +
                    ProgramDetailsBullet("Convert to bonus bets", "Turn FanCash into bonus bets or casino credit", "") +
                    ProgramDetailsBullet("Expires after $EXPIRY_DAYS days", "FanCash expires $EXPIRY_DAYS days after you last earned", ""),
            ),
        ),
    )

    /** The "What is FanCash" page of a region: the same program, as sections of bullets with their rates. */
    fun whatIsFanCash(regionCode: String?): String = json.encodeToString(
        WhatIsFanCashResponse(
            title = "What is FanCash?", subtitle = "Earn FanCash on every bet${regionCode?.let { " in $it" }.orEmpty()}",
            sections = listOf(
                Section(title = "How to earn", bullets = earnRates.values.map { (rate, bets) -> Bullet(iconURL = null, rate = number(rate), title = "On $bets") }),
                Section(title = "How to use", bullets = listOf(Bullet(title = "Convert FanCash to bonus bets or casino credit"))),
            ),
        ),
    )

    /**
     * The account's FanCash activity, newest first (oldest first when [oldestFirst]), [PAGE_SIZE] at a time from the entry the continuation token names: an
     * amount earned is an EARN, one spent a BURN whose description is what it was converted to ([conversions]: the fund
     * each conversion, oldest first, credited). Entries are settled at once.
     */
    fun transactions(ledger: List<Pair<Long, Double>>, conversions: List<String>, continuationToken: String?, oldestFirst: Boolean = false): String {
        var burns = 0
        val entries = ledger.mapIndexed { index, (time, amount) ->
            FancashTransactionItemResponse(
                ledgerEntryId = "FC-${index + 1}", transactionType = if (amount >= 0) "EARN" else "BURN", fanCashAmount = kotlin.math.abs(amount),
                createdDate = Instant.ofEpochMilli(time).toString(), status = "SETTLED",
                ledgerEntryDescription = if (amount < 0) conversions.getOrNull(burns++)?.let { REWARDS[it] ?: it } else null,
            )
        }.let { if (oldestFirst) it else it.reversed() }
        val from = continuationToken?.toIntOrNull()?.coerceIn(0, entries.size) ?: 0
        val page = entries.drop(from).take(PAGE_SIZE)
        val next = (from + page.size).takeIf { it < entries.size }
        return json.encodeToString(FancashTransactionResponse(page, next?.toString(), PAGE_SIZE, page.size))
    }

    /** The rewards the operator lets FanCash convert to (FanX's bonus type names), each at its rate: a reward dollar per FanCash dollar. */
    private val conversions = mutableMapOf<String, Double>()

    /** The operator lets FanCash convert to [bonusType] (bonus_bet, casino_credit) at [rate], earning at least a dollar, lasting 7 days. */
    fun offerConversion(bonusType: String, rate: Double) = synchronized(conversions) { conversions[bonusType] = rate }

    /** reward/v2/conversionTypes: what FanCash converts to (the first one offered comes selected). */
    fun conversionTypes(): String = json.encodeToString(synchronized(conversions) { conversions.toList() }.mapIndexed { i, (type, rate) ->
        AvailableFanCashConversionsResponse(rewardType = type, conversionRate = rate, selected = i == 0, specialRate = false, expirationDays = 7, minRewardAmount = 1.0)
    })

    companion object {
        const val PAGE_SIZE = 20
        const val EXPIRY_DAYS = 365

        /** What FanCash converts to, by the wallet fund the conversion credits. */
        val REWARDS = mapOf("BONUS" to "Bonus bets", "CASINO_CREDIT" to "Casino credit")
    }
}
