// Stand-in for FanX's offers service's side of a new account's welcome offer (part of StandInServer, which routes to it):
// once an account is logged in, the welcome offers it may claim (offers/v1/available: those the operator publishes for the
// asked state through OffersData, the one a bonus code names when it names one) and the ones it claims, one at a time
// (offers/v1/select-offer: only an offer on show to the account counts). Answers are the app's own response classes.
package standin

import com.welbezo.shared.api.fanx.model.AcquisitionOfferListResponse
import com.welbezo.shared.api.fanx.model.AcquisitionOfferResponse
import com.welbezo.shared.api.fanx.model.AcquisitionOfferSelectOfferBody
import com.welbezo.shared.api.fanx.model.AcquisitionPromo
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class PromptsData(private val json: Json, private val offers: OffersData) {
    /** The offers each account (by email) was shown after login, and the ones it claimed, by offer id. */
    private val shown = mutableMapOf<String, Set<String>>()
    private val claimed = mutableMapOf<String, List<String>>()

    /** The welcome offers (their voucher codes) the owner of [email] claimed. */
    fun claimedOffers(email: String): List<String> = synchronized(claimed) { claimed[email.lowercase()].orEmpty() }

    /** offers/v1/available: the welcome offers of [stateCode] the account of [email] may claim (each offer's id is its voucher code). */
    fun available(email: String, stateCode: String?, bonusCode: String?): String {
        val promos = json.decodeFromString<List<AcquisitionPromo>>(offers.welcome(stateCode, bonusCode?.ifBlank { null }))
        val list = promos.map {
            AcquisitionOfferResponse(voucherCode = it.voucherCode, offerId = it.voucherCode, offerType = it.offerType.orEmpty(),
                banner = it.banner, title = it.title, subtitle = it.subtitle, bonusExpiration = it.bonusExpiration, promoId = it.promoId,
                howTo = it.howTo, termsAndConditions = it.termsAndConditions.orEmpty(), bonusCampaignId = it.bonusCampaignId)
        }
        synchronized(shown) { shown[email.lowercase()] = list.map { it.offerId }.toSet() }
        return json.encodeToString(AcquisitionOfferListResponse(list))
    }

    /** offers/v1/select-offer: the account of [email] claims the offer [body] names; 404 for one it was not shown. */
    fun select(email: String, body: String): Pair<Int, String> {
        val offerId = json.decodeFromString<AcquisitionOfferSelectOfferBody>(body).offerId
        if (offerId !in synchronized(shown) { shown[email.lowercase()].orEmpty() }) return 404 to "{}"
        synchronized(claimed) { claimed[email.lowercase()] = claimedOffers(email) - offerId + offerId }
        return 200 to "{}"
    }
}
