// Part of the stand-in server (StandInServer.kt): the identity check behind registration/kyc, past the duplicate-account
// and licensed-state checks that StandInServer.submitKyc makes itself. It keeps the identities that passed (names, date of
// birth, SSN's last four digits, phone) and each account's last decision, which registration/status reports as the
// account's lastKycDecision (the app reads it as the account's KYC status: REJECTED, MANUAL_REVIEW, EXCLUDED).
// The rules, as an identity check applies them to the request alone and to the identities verified before:
// - a date of birth that isn't a real date, or is in the future: the data must be sent again (resubmit);
// - a person under the legal betting age (21): rejected;
// - a phone number that another verified identity gave: that cellphone already exists;
// - the date of birth and SSN digits of another verified identity under other names: sent to manual review.
// It also holds the operator's terms of use (the version in force, as the back office publishes it: publishTerms) and the
// version each account accepted: account/terms/pending answers an account with the terms it has yet to accept (nothing
// while it has accepted the version in force, or none is published), account/terms/accept records the acceptance.
// And the ID documents the back office asks of an account (requireIdDocuments: a step-up, which registration/status
// reports as kycStepUp): the operator's document verification vendor (kyc/docv/params: IDComply) and a capture session
// of it for the account (kyc/idcomply/token: its token and the operator's form configuration: US documents and sides,
// a picture from the gallery allowed) and the capture sent to the vendor (kyc/idcomply/{callback endpoint}: the session's
// token, the country and document type, a JPEG of each side the document has and of the face): a complete capture passes
// and ends the step-up (the account's registration then COMPLETED); a missing picture is named in the answer's alerts and
// the step-up stays; a token of no open session of the account is refused (400).
package standin

import com.welbezo.shared.api.ats.model.account.AcceptTermsRequest
import com.welbezo.shared.api.ats.model.account.TermsAndConditionsResponse
import com.welbezo.shared.api.ats.model.kyc.DocVApiParamsResponse
import com.welbezo.shared.api.ats.model.kyc.idcomply.IDPVCountry
import com.welbezo.shared.api.ats.model.kyc.idcomply.IDPVLoadTokenResponse
import com.welbezo.shared.api.ats.model.kyc.idcomply.IDPVMobileFormConfigurationDataModel
import com.welbezo.shared.api.ats.model.kyc.idcomply.IDPVAlertDataModel
import com.welbezo.shared.api.ats.model.kyc.idcomply.IDPVRemainingTimeDataModel
import com.welbezo.shared.api.ats.model.kyc.idcomply.IDPVResultDataModel
import com.welbezo.shared.api.ats.model.kyc.idcomply.IDPVSubmitRequest
import com.welbezo.shared.api.ats.model.kyc.idcomply.IDPVSubmitResponse
import com.welbezo.shared.api.ats.model.kyc.idcomply.IDPVSummaryDataModel
import com.welbezo.shared.api.ats.model.kyc.idcomply.IDPVTokenDataResponseModel
import com.welbezo.shared.api.ats.model.kyc.idcomply.IDPVTokenResponseModel
import com.welbezo.shared.api.ats.model.registration.KycUpdateRegisterRequest
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.time.LocalDate
import java.time.Period
import java.util.Base64
import java.util.UUID

internal class KycData(private val json: Json) {
    private class Identity(val accountId: Int, val names: List<String>, val dob: String, val ssn: String, val phone: String)

    private val verified = mutableListOf<Identity>()
    private val decisions = mutableMapOf<Int, String>()

    /** The last KYC decision on an account that didn't pass, as registration/status reports it. */
    fun lastDecision(accountId: Int): String? = decisions[accountId]

    /** Records a decision the server made itself (an excluded state), as the account's last one. */
    fun decided(accountId: Int, error: String) {
        DECISIONS[error]?.let { decisions[accountId] = it }
    }

    /**
     * The error value (KYC response) that the identity check gives [accountId]'s request, or null when it passes; a passed
     * identity is kept for the checks of later requests.
     */
    fun check(accountId: Int, request: KycUpdateRegisterRequest, today: LocalDate = LocalDate.now()): String? {
        val info = request.kycInfo
        val identity = Identity(
            accountId, listOf(info.firstName, info.surname).map { it.trim().lowercase() }, info.dob.trim(), info.ssnLast4Digits.trim(),
            request.contactDetails?.phone1.orEmpty().filter(Char::isDigit),
        )
        val others = verified.filter { it.accountId != accountId }
        val born = runCatching { LocalDate.parse(identity.dob) }.getOrNull()
        val error = when {
            born == null || born.isAfter(today) -> "error.registration.kyc.resubmit"
            Period.between(born, today).years < LEGAL_AGE -> "error.registration.kyc.rejected"
            identity.phone.isNotEmpty() && others.any { it.phone == identity.phone } -> "error.registration.cellphone.number.already.exist"
            others.any { it.dob == identity.dob && it.ssn == identity.ssn && it.names != identity.names } -> "error.registration.kyc.manual.review"
            else -> null
        }
        if (error == null) { verified += identity; decisions.remove(accountId) } else decided(accountId, error)
        return error
    }

    /** The terms of use in force, once published: segment, language, text and version. */
    private var terms: AcceptTermsRequest? = null
    private val acceptedTerms = mutableMapOf<Int, String>()

    fun publishTerms(segmentCode: String, language: String, text: String, version: String) {
        terms = AcceptTermsRequest(segmentCode, language, text, version)
    }

    /** The terms [accountId] has yet to accept: those in force unless it accepted their version (no RG notice after login). */
    fun pendingTerms(accountId: Int): String {
        val pending = terms?.takeIf { acceptedTerms[accountId] != it.version }
        return json.encodeToString(
            TermsAndConditionsResponse(pending?.segmentCode, pending?.language, pending?.text, pending?.version, TermsAndConditionsResponse.RGLimitsNotice(false)),
        )
    }

    /** [accountId] accepts the terms: only the version in force can be accepted. */
    fun acceptTerms(accountId: Int, request: AcceptTermsRequest): Pair<Int, String> {
        if (request.version != terms?.version) return 400 to "{}"
        acceptedTerms[accountId] = request.version
        return 200 to "{}"
    }

    /** The accounts the back office asks for ID documents (a step-up), until they send them. */
    private val stepUps = mutableSetOf<Int>()

    fun requireIdDocuments(accountId: Int) {
        stepUps += accountId
    }

    /** Whether [accountId] has a step-up to go through, as registration/status reports it (kycStepUp). */
    fun stepUp(accountId: Int): Boolean? = true.takeIf { accountId in stepUps }

    /** The operator's document verification vendor. */
    fun docvParams(): String = json.encodeToString(DocVApiParamsResponse(apiKey = "", provider = "IDCOMPLY"))

    /** A capture session of the vendor for [accountId], open for [SESSION_MINUTES], with the operator's form configuration. */
    fun idComplyToken(accountId: Int, now: Long = System.currentTimeMillis()): Pair<Int, String> {
        if (accountId !in stepUps) return 400 to "{}"
        val expires = now + SESSION_MINUTES * 60_000
        val token = UUID.randomUUID().toString().also { sessions[it] = accountId to expires }
        val form = IDPVMobileFormConfigurationDataModel(
            allowedIdTypes = US_DOCUMENTS.keys.toList(), galleryUpload = true, imageFormat = "jpeg", imageMaxSize = "5120", privacyPolicyUrl = "",
            remainingTime = IDPVRemainingTimeDataModel(true, 5), showSsnPage = false, showUserConsentStep = false,
            showWhyIAmHerePopup = false, defaultCountry = "US", companyName = null, documentReviewTime = null,
        )
        return 200 to json.encodeToString(
            IDPVLoadTokenResponse(
                IDPVTokenResponseModel(now, expires, "", "", "ACTIVE", token),
                mapOf("US" to IDPVCountry("US", US_DOCUMENTS, "United States")),
                IDPVTokenDataResponseModel("submit", false, expires, form),
            ),
        )
    }

    /** The open capture sessions: the account and expiry of each token. */
    private val sessions = mutableMapOf<String, Pair<Int, Long>>()

    /**
     * [accountId]'s capture, as the vendor checks it: sent in an open session of the account, with a JPEG of each side of
     * its US document and of the face; a complete one ends the step-up.
     */
    fun submitDocuments(accountId: Int, request: IDPVSubmitRequest, now: Long = System.currentTimeMillis()): Pair<Int, String> {
        val data = request.data
        if (sessions[data.token]?.let { (account, expires) -> account == accountId && now < expires } != true) return 400 to "{}"
        val sides = US_DOCUMENTS[data.userFields["idType"]]?.takeIf { data.userFields["country"] == "US" }
        val wanted = listOfNotNull("frontImage", "backImage".takeIf { sides == "front+back" }, "faceImage")
        val missing = if (sides == null) listOf("idType") else wanted.filterNot { jpeg(data.attachments[it]) }
        val passed = missing.isEmpty()
        if (passed) { stepUps -= accountId; sessions -= data.token }
        val result = IDPVResultDataModel(
            alerts = missing.map { IDPVAlertDataModel(it, "$it is missing or not a JPEG image") }, applicantId = accountId.toString(),
            summary = IDPVSummaryDataModel(if (passed) "PASS" else "FAIL", if (passed) "Documents verified" else "Documents incomplete"),
            transactionId = UUID.randomUUID().toString(),
        )
        return 200 to json.encodeToString(IDPVSubmitResponse(result))
    }

    /** Whether [base64] is a JPEG image (its start of image marker). */
    private fun jpeg(base64: String?): Boolean = runCatching { Base64.getMimeDecoder().decode(base64!!) }.getOrNull()
        ?.let { it.size > 2 && it[0] == 0xFF.toByte() && it[1] == 0xD8.toByte() } == true

    private companion object {
        const val LEGAL_AGE = 21
        const val SESSION_MINUTES = 30L

        /** The US documents the operator takes, and the sides of each to capture. */
        val US_DOCUMENTS = mapOf("drivingLicense" to "front+back", "passport" to "front", "idCard" to "front+back")

        /** The final decisions, by the error value that tells the app of them. */
        val DECISIONS = mapOf(
            "error.registration.kyc.rejected" to "REJECTED",
            "error.registration.kyc.manual.review" to "MANUAL_REVIEW",
            "error.registration.user.excluded" to "EXCLUDED",
        )
    }
}
