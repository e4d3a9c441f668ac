/*
 * Declares the suspending calls a client of this API offers, grouped by user, verification, W9 and
 * W2G concerns, each returning a DataResult typed by its payload and error body. Calls are
 * independent of one another in this interface, and the only shared input is the account id
 * several of them take.
 */
package com.welbezo.shared.api.cat

import com.welbezo.shared.api.cat.model.AccountDetailsResponse
import com.welbezo.shared.api.cat.model.BigWinSource
import com.welbezo.shared.api.cat.model.ErrorResponse
import com.welbezo.shared.api.cat.model.SubmitWaitlistRequest
import com.welbezo.shared.api.cat.model.UserSyncResponse
import com.welbezo.shared.api.cat.model.ValidateInviteCodeResponse
import com.welbezo.shared.api.cat.model.W2GEventResponse
import com.welbezo.shared.api.cat.model.W2GSettlementResponse
import com.welbezo.shared.api.cat.model.W9FormErrorResponse
import com.welbezo.shared.api.cat.model.W9FormResponse
import com.welbezo.shared.api.cat.model.W9FormSubmission
import com.welbezo.shared.core.DataResult

interface CatApi {

    // User
    suspend fun getSyncStatus(
        debugEnableSyncStatus: Boolean,
        stateCode: String,
    ): DataResult<UserSyncResponse, Unit> = TODO()

    /**
     * Unlike its neighbours this has no default body, so every implementation must supply it.
     */
    suspend fun waitListUser(request: SubmitWaitlistRequest): DataResult<Unit, Unit>

    /**
     * Validation and processing take the same invite code string, but only validation returns a
     * response body.
     */
    suspend fun validateInviteCode(inviteCode: String): DataResult<ValidateInviteCodeResponse, Unit> = TODO()
    suspend fun processInviteCode(inviteCode: String): DataResult<Unit, Unit> = TODO()

    suspend fun checkEligibility(): DataResult<String, Unit> = TODO()

    suspend fun getAccountDetails(accountId: String): DataResult<AccountDetailsResponse, Unit> = TODO()

    // Verify Up
    suspend fun sendOTP(
        type: String,
        code: String,
    ): DataResult<Unit, ErrorResponse> = TODO()

    suspend fun getOTP(type: String): DataResult<Unit, Unit> = TODO()

    /**
     * The factor may be null, so implementations must handle a call with no factor.
     */
    suspend fun enableMFA(
        accountId: String,
        factor: String?,
    ): DataResult<Unit, ErrorResponse> = TODO()

    // W9
    suspend fun submitW9FormData(data: W9FormSubmission): DataResult<W9FormResponse, W9FormErrorResponse> = TODO()
    /**
     * Submission and fetch share W9FormResponse as their success type, while only submission
     * carries a W9-specific error type.
     */
    suspend fun fetchW9FormData(accountId: String): DataResult<W9FormResponse, Unit> = TODO()

    suspend fun getLatestBigWin(accountId: String): DataResult<W2GEventResponse, Unit> = TODO()

    // W2G
    suspend fun getW2gSettlement(
        transactionId: String,
        transactionSource: BigWinSource,
    ): DataResult<W2GSettlementResponse, Unit> = TODO()

}
