/*
 * Turns W-9 collection API responses into domain models, and API error variants into submission
 * error codes. Each method maps its input on its own, with no call order needed. The only shared
 * state is the logbook, which records the detail of client and generic errors before they collapse
 * into one generic code. The W-9 form mapping turns missing text into empty strings, while the
 * settlement mapping passes every field through unchanged.
 */
package com.welbezo.shared.broker.sportsbook.w9collection

import com.welbezo.shared.api.cat.model.BigWinSource
import com.welbezo.shared.api.cat.model.W2GEventResponse
import com.welbezo.shared.api.cat.model.W2GSettlementResponse
import com.welbezo.shared.api.cat.model.W9FormErrorResponse
import com.welbezo.shared.api.cat.model.W9FormResponse
import com.welbezo.shared.core.extensions.convertApiDatetoDOB
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.w9collection.domain.Utils
import com.welbezo.shared.w9collection.domain.data.W2GEventDomainModel
import com.welbezo.shared.w9collection.domain.data.W2GEventType
import com.welbezo.shared.w9collection.domain.data.W2GSettlementDomainModel
import com.welbezo.shared.w9collection.domain.data.W9FormDomainModel
import com.welbezo.shared.w9collection.domain.data.W9SubmissionError

internal class DefaultW9CollectionDataSourceMappings(
    private val logbook: Logbook
) {

    /**
     * Every nullable text field becomes "", so callers get no null for those values;
     * completionDate is passed through as is. For example, a classification of "INDIVIDUAL"
     * becomes "individual" and then "Individual". A missing date of birth is passed to
     * convertApiDatetoDOB as "".
     */
    fun w9FormToDomainModel(response: W9FormResponse): W9FormDomainModel {
        return W9FormDomainModel(
            // Normalizes the classification to lower case with a capitalized first letter
            classification = response.classification?.lowercase()?.replaceFirstChar { it.uppercase() } ?: "",
            firstName = response.firstName ?: "",
            lastName = response.lastName ?: "",
            dateOfBirth = (response.dateOfBirth ?: "").convertApiDatetoDOB(),
            phoneNumber = response.phoneNumber ?: "",
            address1 = response.address1 ?: "",
            address2 = response.address2 ?: "",
            city = response.city ?: "",
            state = response.state ?: "",
            zipCode = response.zipCode ?: "",
            completionDate = response.completionDate
        )
    }

    /**
     * No defaults are substituted here, unlike the W-9 form mapping, so each value reaches the
     * domain model exactly as the response holds it.
     */
    fun w2gSettlementToDomainModel(response: W2GSettlementResponse): W2GSettlementDomainModel {
        return W2GSettlementDomainModel(
            isSettled = response.isSettled,
            taxWithheld = response.taxWithheld,
            federalTax = response.federalTax,
            stateTax = response.stateTax,
            localTax = response.localTax,
            debtOffset = response.debtOffset,
            winDate = response.winDate,
            w9Date = response.w9Date,
            reviewDate = response.reviewDate,
            settlementDate = response.settlementDate,
            potentialPayout = response.potentialPayout,
            totalPayout = response.totalPayout,
            federalTaxRate = response.federalTaxRate,
            stateTaxRate = response.stateTaxRate,
            localTaxRate = response.localTaxRate,
            placementState = response.placementState,
            betTime = response.betTime,
            casinoGameTitle = response.casinoGameTitle,
            fancashEarned = response.fancashEarned,
            sessionId = response.sessionId,
            gameSummaryLink = response.gameSummaryLink,
            gameId = response.gameId,
            walletBalance = response.walletBalance,
            roundId = response.roundId,
            jurisdictionCode = response.jurisdictionCode
        )
    }

    /**
     * A missing w2GEvent maps to a neutral model: w9Required, displayNotification and isSportsbook
     * are false, transactionId is "" and the event type is NONE. displayNotification is true only
     * when isAcknowledged is explicitly false, so an unknown (null) acknowledgement shows nothing.
     */
    fun mapW2GEventToDomainModel(response: W2GEventResponse): W2GEventDomainModel {
        return W2GEventDomainModel(
            w9Required = response.w2GEvent?.w9Required == true,
            displayNotification = response.w2GEvent?.isAcknowledged == false,
            isSportsbook = response.w2GEvent?.transactionSource == BigWinSource.SPORTSBOOK,
            transactionId = response.w2GEvent?.transactionId ?: "",
            w2gEventType = response.w2GEvent?.let {
                // The raw w9Required and payout values are handed over without defaults; NONE is
                // used only when there is no event at all.
                Utils.mapW2Event(it.w9Required, it.payout)
            } ?: W2GEventType.NONE
        )
    }

    /**
     * The when returns its value, so it must cover every case; adding a new W9FormErrorResponse
     * variant needs a new branch here. Five object variants map to specific codes, while client
     * errors, generic errors and null all become GENERIC_ERROR.
     */
    fun mapFormSubmissionError(error: W9FormErrorResponse?): W9SubmissionError {
        return when (error) {
            W9FormErrorResponse.W9AccountNotFound -> W9SubmissionError.ACCOUNT_NOT_FOUND
            W9FormErrorResponse.W9AlreadyCompleted -> W9SubmissionError.ALREADY_COMPLETED
            W9FormErrorResponse.W9NetworkError -> W9SubmissionError.NETWORK_ERROR
            W9FormErrorResponse.W9SSNMismatch -> W9SubmissionError.SSN_INVALID
            W9FormErrorResponse.W9TooManySSNAttempts -> W9SubmissionError.TOO_MANY_SSN_ATTEMPTS
            is W9FormErrorResponse.W9ClientError -> {
                // The client error detail is logged here because it is lost once mapped to
                // GENERIC_ERROR.
                logbook.d { error.formatClientError() }
                W9SubmissionError.GENERIC_ERROR
            }
            is W9FormErrorResponse.W9GenericError -> {
                // The error code is logged for the same reason, since callers only see
                // GENERIC_ERROR.
                logbook.d { error.formatGenericError() }
                W9SubmissionError.GENERIC_ERROR
            }
            null -> W9SubmissionError.GENERIC_ERROR
        }
    }

    /**
     * Builds the debug text for generic errors, carrying the server error code.
     */
    private fun W9FormErrorResponse.W9GenericError.formatGenericError() =
        "W9 form submission error code: $errorCode"

    /**
     * Builds the debug text for client errors, carrying the error value.
     */
    private fun W9FormErrorResponse.W9ClientError.formatClientError() =
        "W9 form submission error: $error"
}
