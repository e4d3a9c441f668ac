// Stand-in for FanX's refer-a-friend service's campaign side (part of StandInServer, which routes to it): the operator's
// running refer-a-friend campaign (its bonus campaign id, sent with the account's referrals of OffersData: raf/v1/referrals),
// the invite an account shares under it (raf/v1/invite-link: the Bf-Campaign-Id header names the campaign; the account's own
// referral code, kept once made) and the account's referrals under the campaigns that ended (raf/v1/referrals/history, in
// the asked order: "field,direction"). Answers are the app's own response classes.
package standin

import com.welbezo.shared.api.fanx.model.ErrorResponse
import com.welbezo.shared.api.fanx.model.HistoricalRefereeData
import com.welbezo.shared.api.fanx.model.MyReferralsResponse
import com.welbezo.shared.api.fanx.model.ReferAFriendLinkResponse
import com.welbezo.shared.api.fanx.model.ReferralHistoryResponse
import kotlinx.datetime.Instant
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.util.UUID

class ReferralsData(private val json: Json, private val offers: OffersData) {
    /** The operator's running campaign (FanX's bonus campaign id), null while none runs. */
    @Volatile private var campaignId: Int? = null

    /** Each account's (by email) referral code and the code's readable form. */
    private val codes = mutableMapOf<String, Pair<String, String>>()

    /** Each account's (by email) referrals under the campaigns that ended. */
    private val past = mutableMapOf<String, MutableList<HistoricalRefereeData>>()

    /** The operator runs the refer-a-friend campaign [bonusCampaignId]. */
    fun runCampaign(bonusCampaignId: Int) { campaignId = bonusCampaignId }

    /** The owner of [referrerEmail] referred [friendName] under a campaign that ended at [campaignEnd]: the reward's [status], the friend's [steps]. */
    fun pastReferral(referrerEmail: String, friendName: String, campaignEnd: Instant, status: String, steps: String) = synchronized(past) {
        past.getOrPut(referrerEmail.lowercase()) { mutableListOf() } += HistoricalRefereeData(friendName, campaignEnd, status, steps)
    }

    /** The readable referral code of the invite the owner of [email] was given, null before it asked for one. */
    fun inviteCode(email: String): String? = synchronized(codes) { codes[email.lowercase()]?.second }

    /** raf/v1/referrals: OffersData's referrals of the account, under the running campaign, telling whether it has a history. */
    fun referrals(email: String): String = json.encodeToString(json.decodeFromString<MyReferralsResponse>(offers.referrals(email))
        .copy(bonusCampaignId = campaignId, hasReferralHistory = history(email).isNotEmpty()))

    /** raf/v1/invite-link: the account's invite under the campaign [campaignHeader] names; 404 for a campaign not running. */
    fun inviteLink(email: String, campaignHeader: String?): Pair<Int, String> {
        if (campaignId == null || campaignHeader != campaignId.toString())
            return 404 to json.encodeToString(ErrorResponse(404, "This referral campaign has ended."))
        val (code, readable) = synchronized(codes) {
            codes.getOrPut(email.lowercase()) {
                UUID.randomUUID().toString() to email.substringBefore('@').filter(Char::isLetter).uppercase().take(6) + (codes.size + 1)
            }
        }
        return 200 to json.encodeToString(ReferAFriendLinkResponse(referralCode = code, deeplinkDestination = INVITE_DESTINATION, humanReadableReferralCode = readable))
    }

    /** raf/v1/referrals/history: the account's past referrals sorted by [sort] ("campaignEndDate,desc", "refereeName,asc", ...), with its totals. */
    fun referralHistory(email: String, sort: String?): String {
        val field = sort?.substringBefore(',')
        val sorted = history(email).let { all -> if (field == "refereeName") all.sortedBy { it.refereeName } else all.sortedBy { it.campaignEndDate } }
        val referrals = if (sort?.substringAfter(',', "asc") == "desc") sorted.reversed() else sorted
        val completed = referrals.count { it.stepsCompleted.equals("Complete", ignoreCase = true) }
        // Each completed referral earned the program's FanCash (OffersData's settlement amount).
        val each = json.decodeFromString<MyReferralsResponse>(offers.referrals(email)).settlementAmount?.toDoubleOrNull() ?: 0.0
        val earned = "$%.2f".format(completed * each)
        return json.encodeToString(ReferralHistoryResponse(totalCompletedReferrals = completed, totalFanCashEarned = earned, totalRewardsEarned = earned,
            totalElements = referrals.size, content = referrals))
    }

    private fun history(email: String) = synchronized(past) { past[email.lowercase()].orEmpty().toList() }

    private companion object {
        /** Where the invite takes the friend: the promotions, where the referral's welcome offer is. */
        const val INVITE_DESTINATION = "exampleapp://promos"
    }
}
