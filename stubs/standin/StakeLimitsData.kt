// Part of the stand-in server (StandInServer.kt): the account's own stake (wager) limits against what it staked. Each
// cash or bonus stake taken for a bet (a BET entry of the ledger) counts against the daily, weekly and monthly stake
// limits of the period it falls in (today, this week from Monday, this month); a bet staking more than a limit has left
// is refused for SELF_STAKE_LIMIT, with what is left as its limited stake.
package standin

import com.welbezo.shared.api.ats.model.transactions.TransactionItemResponse
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters

internal object StakeLimitsData {
    const val SELF_STAKE_LIMIT = "SELF_STAKE_LIMIT"

    /** When the period of the stake limit [type] began, or null when [type] isn't a stake limit. */
    private fun since(type: String): Long? {
        val today = LocalDate.now()
        val start = when (type) {
            "DAILY_STAKE_LIMIT" -> today
            "WEEKLY_STAKE_LIMIT" -> today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
            "MONTHLY_STAKE_LIMIT" -> today.withDayOfMonth(1)
            else -> return null
        }
        return start.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }

    /** What the ledger [transactions] staked in the period of the limit [type] (0 for a limit that isn't a stake limit). */
    fun staked(type: String, transactions: List<TransactionItemResponse>): Float {
        val since = since(type) ?: return 0f
        return transactions.filter { it.type == "BET" && it.date >= since }.sumOf { -(it.amount?.toDoubleOrNull() ?: 0.0) }.toFloat()
    }

    /** The least that the stake [limits] (value by type) have left after the ledger [transactions], or null without one. */
    fun left(limits: Map<String, String?>, transactions: List<TransactionItemResponse>): Double? =
        limits.mapNotNull { (type, value) -> since(type)?.let { value?.toDoubleOrNull()?.minus(staked(type, transactions)) } }.minOrNull()
}
