package com.welbezo.shared.w9collection.domain.data.source

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.w9collection.domain.data.W2GEventDomainModel
import com.welbezo.shared.w9collection.domain.data.W2GSettlementDomainModel
import com.welbezo.shared.w9collection.domain.data.W9FormDomainModel
import com.welbezo.shared.w9collection.domain.data.W9SubmissionError

/**
 * Data source consolidating all W9 collection operations.
 *
 * Covers: W9 fetch/submit, W2G settlement lookup, and latest big-win lookup.
 */
interface W9CollectionDataSource {

    /**
     * Fetches the current W9 form state for the given account.
     *
     * @param accountId The authenticated account identifier
     * @return [W9FormDomainModel] on success
     */
    suspend fun fetchW9Form(accountId: String): DataResult<W9FormDomainModel, Unit>

    /**
     * Submits the SSN and digital W2G preference.
     *
     * @param accountId The authenticated account identifier
     * @param ssn The SSN string
     * @param digitalW2GForms Whether the user opts in to receiving W2G forms digitally
     * @return [W9FormDomainModel] on success, [W9SubmissionError] on failure
     */
    suspend fun submitW9Form(
        accountId: String,
        ssn: String,
        digitalW2GForms: Boolean
    ): DataResult<W9FormDomainModel, W9SubmissionError>

    /**
     * Fetches a specific W2G settlement by transaction ID.
     *
     * @param transactionId The transaction ID used to locate the W2G event
     * @param isSportsbook Whether the settlement belongs to the sportsbook
     * @return [W2GSettlementDomainModel] on success
     */
    suspend fun fetchW2GSettlement(
        transactionId: String,
        isSportsbook: Boolean
    ): DataResult<W2GSettlementDomainModel, Unit>

    /**
     * Fetches the most recent big-win W2G event for the given account.
     *
     * @param accountId The authenticated account identifier
     * @return [W2GEventDomainModel] on success
     */
    suspend fun getLatestBigWin(accountId: String): DataResult<W2GEventDomainModel, Unit>
}
