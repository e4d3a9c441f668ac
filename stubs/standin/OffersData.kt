// Stand-in for FanX's offers service's welcome offers (part of StandInServer, which routes to it): the operator's welcome
// offers, each for the new customers of one state, and what the service answers from them before login
// (offers/v1/welcome: the offers of the asked state; a bonus code that names one of them, from a promotion link, picks that
// one), and its refer-a-friend program: the friends each account referred, and whether each qualified (raf/v1/referrals).
// With choose-your-own offers, a state's offers to choose from, in bundles (offers/v2/welcome: each bundle takes one pick),
// the picks an account accepts after it signed up (offers/v2/select-offers) and holds (offers/v2/selected-offers).
// The sign-up bonus codes the operator publishes (sportsbook/api/public/bonus/{code}: the bonus's details; its promotion's
// details: cms/promotions/searchPromotion/{promotionId}), the code an
// account's registration named (registration/status tells it until it was presented), and each account's presented
// registration voucher (sportsbook/api/wallet/presentedRegistrationVoucher/status).
// Answers are the app's own response classes.
package standin

import com.welbezo.shared.api.fanx.model.AcquisitionPromo
import com.welbezo.shared.api.fanx.model.ChooseYourOwnOfferSelectResponse
import com.welbezo.shared.api.fanx.model.ChooseYourOwnOfferSelectV2Request
import com.welbezo.shared.api.fanx.model.ChooseYourOwnOfferSelectedResponse
import com.welbezo.shared.api.fanx.model.ChooseYourOwnWelcomeOffersResponse
import com.welbezo.shared.api.fanx.model.OfferType
import com.welbezo.shared.api.fanx.model.MyReferralReferee
import com.welbezo.shared.api.fanx.model.MyReferralsResponse
import com.welbezo.sportsbook.shared.response.BonusCodeResponse
import com.welbezo.sportsbook.shared.response.BonusStake
import com.welbezo.sportsbook.shared.response.Freebet
import com.welbezo.sportsbook.shared.response.GenericBonusEntitlement
import com.welbezo.sportsbook.shared.response.PromotionDetailsResponse
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.time.Instant
import java.time.temporal.ChronoUnit

class OffersData(private val json: Json) {
    /** A welcome offer of one state: its promotion, its kind (FanX's AcquisitionOfferType name) and its words. */
    private class WelcomeOffer(val stateCode: String, val voucherCode: String, val offerType: String, val title: String, val subtitle: String)

    private val welcomeOffers = mutableListOf<WelcomeOffer>()

    /** The operator offers the new customers of [stateCode] a welcome offer, claimed with [voucherCode]. */
    fun publishWelcomeOffer(stateCode: String, voucherCode: String, offerType: String, title: String, subtitle: String) =
        synchronized(welcomeOffers) { welcomeOffers += WelcomeOffer(stateCode, voucherCode, offerType, title, subtitle) }

    /** offers/v1/welcome: the welcome offers of [stateCode]; only the one [bonusCode] names, when it names one. */
    fun welcome(stateCode: String?, bonusCode: String?): String {
        val ofState = synchronized(welcomeOffers) { welcomeOffers.filter { it.stateCode.equals(stateCode, ignoreCase = true) } }
        val offers = ofState.filter { it.voucherCode == bonusCode }.ifEmpty { ofState }
        // An offer runs for 30 days from the day it is shown; FanX sends the end in epoch seconds.
        val expires = Instant.now().plus(30, ChronoUnit.DAYS).epochSecond.toDouble()
        return json.encodeToString(offers.map {
            AcquisitionPromo(banner = it.title, title = it.title, subtitle = it.subtitle, bonusExpiration = expires,
                promoId = "welcome-${it.voucherCode}", bonusCampaignId = "campaign-${it.voucherCode}", offerType = it.offerType,
                voucherCode = it.voucherCode, termsAndConditions = "Offer for new customers in ${it.stateCode}.")
        })
    }

    /** An offer to choose of one state, in the bundle titled [bundle] (one pick a bundle); [offerId] is what a pick names. */
    private class OfferToChoose(val stateCode: String, val bundle: String, val offerId: String, val title: String, val subtitle: String)

    private val offersToChoose = mutableListOf<OfferToChoose>()

    /** The offers each account (by email) accepted, by offer id. */
    private val accepted = mutableMapOf<String, List<String>>()

    /** The operator offers the new customers of [stateCode] [title] to choose, among the others of bundle [bundle]. */
    fun publishOfferToChoose(stateCode: String, bundle: String, offerId: String, title: String, subtitle: String) =
        synchronized(offersToChoose) { offersToChoose += OfferToChoose(stateCode, bundle, offerId, title, subtitle) }

    /** The ids of the offers the owner of [email] accepted. */
    fun acceptedOffers(email: String): List<String> = synchronized(accepted) { accepted[email.lowercase()].orEmpty() }

    private fun ofState(stateCode: String?) = synchronized(offersToChoose) { offersToChoose.filter { it.stateCode.equals(stateCode, ignoreCase = true) } }

    private fun offer(it: OfferToChoose) = ChooseYourOwnWelcomeOffersResponse.Offer(canUnselect = true, preSelected = false,
        offerId = it.offerId, promoId = "welcome-${it.offerId}", title = it.title, subtitle = it.subtitle, imageUrl = "",
        bonusCode = it.offerId, offerType = OfferType.PURCHASE_MATCH, isVoucherCodeOffer = false)

    /** offers/v2/welcome: the offers of [stateCode] to choose from, a bundle of each title, one pick in each. */
    fun offersToChoose(stateCode: String?): String {
        val bundles = ofState(stateCode).groupBy { it.bundle }.map { (title, offers) ->
            ChooseYourOwnWelcomeOffersResponse.Bundle(title = title, minOffers = 1, maxOffers = 1, offers = offers.map(::offer))
        }
        return json.encodeToString(ChooseYourOwnWelcomeOffersResponse(screenTitle = "Choose your welcome offer", minOffers = bundles.size,
            maxOffers = bundles.size, bundles = bundles, defaultOffers = emptyList()))
    }

    /** offers/v2/select-offers: the account of [email] accepts the offers [request] names; only offers on show count. */
    fun select(email: String, request: ChooseYourOwnOfferSelectV2Request): String {
        val picked = synchronized(offersToChoose) { offersToChoose.filter { it.offerId in request.offerIds } }
        synchronized(accepted) { accepted[email.lowercase()] = picked.map { it.offerId } }
        return json.encodeToString(ChooseYourOwnOfferSelectResponse(welcomeMessage = "Your welcome offer", minOffers = picked.size, selectedOffers = picked.map(::offer)))
    }

    /** offers/v2/selected-offers: the offers the account of [email] accepted. */
    fun selected(email: String): String {
        val ids = acceptedOffers(email)
        return json.encodeToString(ChooseYourOwnOfferSelectedResponse(title = "Your welcome offer",
            selectedOffers = synchronized(offersToChoose) { offersToChoose.filter { it.offerId in ids } }.map(::offer)))
    }

    /** The friends each account (by email) referred: each friend's name and whether the friend qualified the referral. */
    private val referees = mutableMapOf<String, MutableList<Pair<String, Boolean>>>()

    /** The owner of [referrerEmail] referred a friend, [friendName], who signed up; [qualified] once the friend met the terms. */
    fun refer(referrerEmail: String, friendName: String, qualified: Boolean) =
        synchronized(referees) { referees.getOrPut(referrerEmail.lowercase()) { mutableListOf() } += friendName to qualified }

    /** raf/v1/referrals: the account's referrals under the program (FanCash for each qualified friend, up to a number of friends). */
    fun referrals(email: String): String {
        val friends = synchronized(referees) { referees[email.lowercase()].orEmpty().toList() }
        return json.encodeToString(MyReferralsResponse(
            maxReferrals = MAX_REFERRALS, qualifiedReferrals = friends.count { it.second }, settlementType = "FANCASH",
            settlementTypeDescription = "FanCash", settlementAmount = "%.2f".format(REFERRAL_FANCASH),
            referees = friends.mapIndexed { i, (name, qualified) -> MyReferralReferee(fanId = "friend-${i + 1}", name = name, qualified = qualified) },
            termsAndConditions = "Earn \$${"%.2f".format(REFERRAL_FANCASH)} FanCash for each friend who qualifies, up to $MAX_REFERRALS friends.",
            noRefereeTitle = "No referrals yet", noRefereeMessage = "Invite a friend to earn FanCash.", isActiveCampaign = true,
        ))
    }

    /** A sign-up bonus the operator publishes: its code, its words, the bonus bet it gives and its promotion. */
    private class SignUpBonus(val code: String, val description: String, val amount: Double, val promotionId: String)

    private val signUpBonuses = mutableListOf<SignUpBonus>()

    /** The bonus code each account's registration named (by email), and the accounts whose voucher was presented. */
    private val registrationCodes = mutableMapOf<String, String>()
    private val presented = mutableSetOf<String>()

    /** The operator publishes sign-up bonus [code]: [description], a bonus bet of [amount] dollars, under promotion [promotionId]. */
    fun publishSignUpBonus(code: String, description: String, amount: Double, promotionId: String) =
        synchronized(signUpBonuses) { signUpBonuses += SignUpBonus(code, description, amount, promotionId) }

    /** The owner of [email] registered naming bonus code [code]. */
    fun registeredWith(email: String, code: String) = synchronized(registrationCodes) { registrationCodes[email.lowercase()] = code }

    /** registration/status: the code the account's registration named, and whether its voucher was presented (null without a code). */
    fun registrationOffer(email: String): Pair<String?, Boolean?> = synchronized(registrationCodes) {
        registrationCodes[email.lowercase()]?.let { it to (email.lowercase() in presented) } ?: (null to null)
    }

    /** Whether the voucher of the account of [email] was presented to it. */
    fun voucherPresented(email: String) = synchronized(registrationCodes) { email.lowercase() in presented }

    /** sportsbook/api/public/bonus/{code}: the published bonus [code] names; 404 for a code the operator never published. */
    fun bonus(code: String): Pair<Int, String> {
        val bonus = synchronized(signUpBonuses) { signUpBonuses.firstOrNull { it.code.equals(code, ignoreCase = true) } }
            ?: return 404 to "{}"
        // A bonus runs for 30 days from the day it is asked for; ATS sends the end in epoch milliseconds.
        return 200 to json.encodeToString(BonusCodeResponse(bonusCode = bonus.code, description = bonus.description,
            expires = Instant.now().plus(30, ChronoUnit.DAYS).toEpochMilli(), freebet = Freebet(listOf(BonusStake(bonus.amount, "USD"))),
            genericBonusEntitlement = GenericBonusEntitlement("FREEBET"), promotionId = bonus.promotionId))
    }

    /** cms/promotions/searchPromotion/{promotionId}: the details of the promotion a published sign-up bonus runs under; 404 for another. */
    fun promotionDetails(promotionId: String): Pair<Int, String> {
        val bonus = synchronized(signUpBonuses) { signUpBonuses.firstOrNull { it.promotionId == promotionId } } ?: return 404 to "{}"
        val terms = "Bonus code ${bonus.code}: a \$${"%.2f".format(bonus.amount)} bonus bet for new customers."
        return 200 to json.encodeToString(PromotionDetailsResponse(backgroundColor = null, buttonColor = "#0B5FFF", images = emptyList(),
            imageURLs = emptyList(), promoDetails = listOf(PromotionDetailsResponse.PromoDetail("en", bonus.description)),
            promoTitles = listOf(PromotionDetailsResponse.PromoTitle("en", bonus.description)), type = "SIGN_UP_BONUS",
            termsAndConditions = listOf(PromotionDetailsResponse.MarkDown("en", terms)), description = bonus.description))
    }

    /** presentedRegistrationVoucher/status: the account of [email] was presented its registration's [voucher] (204); another code is refused. */
    fun presentVoucher(email: String, voucher: String?): Pair<Int, String> = synchronized(registrationCodes) {
        if (voucher == null || !voucher.equals(registrationCodes[email.lowercase()], ignoreCase = true)) 400 to "\"not this account's registration voucher\""
        else { presented += email.lowercase(); 204 to "" }
    }

    private companion object {
        /** The program's FanCash for each qualified friend, and how many friends earn it. */
        const val REFERRAL_FANCASH = 50.0
        const val MAX_REFERRALS = 10
    }
}
