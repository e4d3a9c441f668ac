/*
 * Declares the suspending KYC data operations: confirming KYC details, fetching
 * document-verification parameters, reporting a document upload, reading and accepting pending
 * terms, and submitting to and configuring IDComply. Most calls return a DataResult that pairs a
 * success type with an error type, while getPendingTerms returns TermsAcceptedDomainData directly.
 */
package com.welbezo.shared.kyc.domain.data.source

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.kyc.domain.idcomply.model.IDPVSubmitModel
import com.welbezo.shared.kyc.domain.idcomply.model.SubmitIDPVResult
import com.welbezo.shared.kyc.domain.idcomply.model.TokenConfigurationHolder
import com.welbezo.shared.kyc.domain.model.DocVDomainData
import com.welbezo.shared.kyc.domain.model.KycDomainData

interface KycDataSource {
    /**
     * lastPacket may be null, and a failure comes back as a typed KycResult.Error.
     */
    suspend fun confirmKyc(data: KycDomainData, dalratixSigmaId: String, lastPacket: String?): DataResult<KycResult.Success, KycResult.Error>
    suspend fun docvApiParams(): DataResult<DocVDomainData, Unit>
    suspend fun docVDalratixUploadDocument(
        scanType: String,
        transactionExternalReference: String,
        status: String,
        idExternalReference: String,
        idType: String,
        errorType: String,
        errorMessage: String
    ): DataResult<Unit, Unit>

    suspend fun getPendingTerms(): TermsAcceptedDomainData
    suspend fun acceptTerms(data: PendingTermsData): DataResult<Unit, Unit>
    suspend fun submitIdComply(submitModel: IDPVSubmitModel): DataResult<SubmitIDPVResult, String>
    suspend fun getIdComplyTokenAndConfiguration(): DataResult<TokenConfigurationHolder, String>
}
