// Part of the stand-in server (StandInServer.kt): the trader's review of bets over the limit (over-asks). A bet whose cash
// stake is more than the trader's limit for one bet is not settled at placement: bets-api place answers it PENDING for
// OVERASK_TRADER_REVIEW, with the stake the limit takes (limitedStake) and the time the review may take. The trader then
// accepts it (its stake is taken and the bet kept, as placed) or declines it (nothing is taken), and the streaming socket
// tells the account's connections of the decision (OveraskBetUpdate: StreamingSocketData.kt).
package standin

import com.welbezo.shared.sportsbookstreamingsockets.domain.model.OveraskRejectionReason
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.OveraskStatus
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.OveraskStatusUpdate

internal class OveraskData(private val tell: (accountId: Int, update: OveraskStatusUpdate) -> Unit) {
    /** The trader's limit for one bet's cash stake: a bet staking more waits for the trader's review. */
    val limit = 20.0

    /** How long the trader's review may take, in seconds. */
    val reviewSeconds = 90

    private class Review(val accountId: Int, val betId: String, val accept: () -> Unit)

    /** The bets waiting for the trader, oldest first. */
    private val reviews = mutableListOf<Review>()

    /** The bet [betId] of the account waits for the trader; [accept] settles it as placed. */
    fun hold(accountId: Int, betId: String, accept: () -> Unit) = synchronized(reviews) { reviews += Review(accountId, betId, accept) }

    /**
     * The trader decides the oldest bet waiting: accepted, it is settled as placed; declined (OVERASK_DENIED), nothing is
     * taken. The account's connections hear the decision. Says whether a bet was waiting.
     */
    fun decide(accept: Boolean): Boolean {
        val review = synchronized(reviews) { reviews.removeFirstOrNull() } ?: return false
        if (accept) review.accept()
        tell(review.accountId, OveraskStatusUpdate(
            betId = review.betId.toLong(), status = if (accept) OveraskStatus.ACCEPTED else OveraskStatus.REJECTED,
            rejectionReason = if (accept) OveraskRejectionReason.ACCEPTED else OveraskRejectionReason.OVERASK_DENIED,
        ))
        return true
    }
}
