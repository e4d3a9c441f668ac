/*
 * Adapts the CatApi remote calls to the W9CollectionDataSource interface, converting each API
 * response into a domain model through the injected mappings. Each method makes one API call and
 * maps only the success side. Form submission alone also converts its error into
 * W9SubmissionError, while the other methods keep a Unit error.
 */
package com.welbezo.shared.broker.sportsbook.w9collection

import com.welbezo.shared.api.cat.CatApi
import com.welbezo.shared.api.cat.model.BigWinSource
import com.welbezo.shared.api.cat.model.W9FormSubmission
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.mapError
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.w9collection.domain.data.W2GEventDomainModel
import com.welbezo.shared.w9collection.domain.data.W2GSettlementDomainModel
import com.welbezo.shared.w9collection.domain.data.W9FormDomainModel
import com.welbezo.shared.w9collection.domain.data.W9SubmissionError
import com.welbezo.shared.w9collection.domain.data.source.W9CollectionDataSource

internal class DefaultW9CollectionDataSource(
    private val catApi: CatApi,
    private val mappings: DefaultW9CollectionDataSourceMappings
) : W9CollectionDataSource {

    override suspend fun fetchW2GSettlement(
        transactionId: String,
        isSportsbook: Boolean
    ): DataResult<W2GSettlementDomainModel, Unit> {
        // Any call with isSportsbook false asks for the ICASINO source, so only these two sources
        // are ever requested.
        val bigWinSource = if (isSportsbook) BigWinSource.SPORTSBOOK else BigWinSource.ICASINO

        val result = catApi.getW2gSettlement(
            transactionId,
            bigWinSource,
        )

        // A failed result passes through unchanged, and only a successful settlement is converted.
        return result.mapSuccess(mappings::w2gSettlementToDomainModel)
    }

    override suspend fun fetchW9Form(accountId: String): DataResult<W9FormDomainModel, Unit> {
        val result = catApi.fetchW9FormData(accountId)

        return result.mapSuccess(mappings::w9FormToDomainModel)
    }

    override suspend fun getLatestBigWin(accountId: String): DataResult<W2GEventDomainModel, Unit> {
        val result = catApi.getLatestBigWin(accountId)

        return result.mapSuccess(mappings::mapW2GEventToDomainModel)
    }

    override suspend fun submitW9Form(
        accountId: String,
        ssn: String,
        digitalW2GForms: Boolean
    ): DataResult<W9FormDomainModel, W9SubmissionError> {
        // The SSN is sent in the submission body along with the account id and the digital W2G
        // form choice. The success and error mappings run in that order on the returned result.
        return catApi.submitW9FormData(
            W9FormSubmission(
                accountId,
                ssn,
                digitalW2GForms,
            ),
        )
            .mapSuccess(mappings::w9FormToDomainModel)
            .mapError(mappings::mapFormSubmissionError)
    }
}
