/*
 * Implements KycDataSource on top of AtsApi. Each method builds a request from domain data, often
 * through the shared mappings, then calls one AtsApi endpoint and converts the returned DataResult
 * into domain results, with plain strings as error messages. The methods hold no mutable state and
 * can be called in any order. The one side effect is in getPendingTerms, which publishes the
 * responsible-gaming notice to rgGateRepository before deciding whether terms need acceptance.
 */
package com.welbezo.shared.broker.sportsbook.kyc

import com.welbezo.shared.api.ats.AtsApi
import com.welbezo.shared.api.ats.ErrorResponse
import com.welbezo.shared.api.ats.model.account.AcceptTermsRequest
import com.welbezo.shared.api.ats.model.kyc.DocVUploadDocumentRequest
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.extensions.ifNullOrBlankThen
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.kyc.domain.data.source.KycDataSource
import com.welbezo.shared.kyc.domain.data.source.KycResult
import com.welbezo.shared.kyc.domain.data.source.PendingTermsData
import com.welbezo.shared.kyc.domain.data.source.TermsAcceptedDomainData
import com.welbezo.shared.kyc.domain.idcomply.toDomain
import com.welbezo.shared.kyc.domain.idcomply.toRequestData
import com.welbezo.shared.kyc.domain.idcomply.model.IDPVSubmitModel
import com.welbezo.shared.kyc.domain.idcomply.model.SubmitIDPVResult
import com.welbezo.shared.kyc.domain.idcomply.model.TokenConfigurationHolder
import com.welbezo.shared.kyc.domain.model.DocVDomainData
import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.responsiblegaming.domain.repository.RGGateDataRepository

internal class DefaultKycDataSource(
    val mappings: DefaultKycDataSourceMappings,
    private val atsApi: AtsApi,
    private val rgGateRepository: RGGateDataRepository,
    private val appConfig: AppConfig
) : KycDataSource {

    /**
     * Terms fields that are missing are sent as empty strings instead of causing a failure, and
     * the ATS result is returned unchanged.
     */
    override suspend fun acceptTerms(data: PendingTermsData): DataResult<Unit, Unit> {
        return atsApi.acceptTerms(
            AcceptTermsRequest(
                segmentCode = data.termsData?.segmentCode.orEmpty(),
                language = data.termsData?.language.orEmpty(),
                text = data.termsData?.text.orEmpty(),
                version = data.termsData?.version.orEmpty()
            )
        )
    }

    override suspend fun confirmKyc(
        data: KycDomainData,
        dalratixSigmaId: String,
        lastPacket: String?
    ): DataResult<KycResult.Success, KycResult.Error> {
        // The device context and dalratixSigmaId are folded into the request. The birthdate
        // tracker calls the same mapping with both of these left empty.
        val requestModel = mappings.toUpdateRegister(
            data,
            appConfig.deviceContext,
            deviceId = dalratixSigmaId
        )
        val result = atsApi.submitKyc(
            request = requestModel,
            lastPacket = lastPacket
        )
        // The mapping decides success or failure from the raw API result. This when only rewraps
        // that result so the DataResult variant matches the KycResult variant.
        val mappedResult = mappings.toKycResult(result)
        return when (mappedResult) {
            is KycResult.Success -> DataResult.Success(mappedResult)
            is KycResult.Error -> DataResult.Error(mappedResult)
        }
    }

    override suspend fun docVDalratixUploadDocument(
        scanType: String,
        transactionExternalReference: String,
        status: String,
        idExternalReference: String,
        idType: String,
        errorType: String,
        errorMessage: String
    ): DataResult<Unit, Unit> {
        // A null or blank ID type is sent as OTHER.
        val resolvedIdType = idType.ifNullOrBlankThen("OTHER")
        // The arguments are positional, so their order must match the Dalratix constructor's
        // parameter order.
        return atsApi.docVDalratixUploadDocument(
            DocVUploadDocumentRequest.Dalratix(
                errorMessage,
                scanType,
                transactionExternalReference,
                errorType,
                status,
                idExternalReference,
                resolvedIdType
            )
        )
    }

    override suspend fun docvApiParams(): DataResult<DocVDomainData, Unit> {
        // Only the success payload is converted to domain data, and an API error passes through
        // unchanged.
        return atsApi.docVApiParams().mapSuccess { mappings.toDocVDomainData(it) }
    }

    override suspend fun getIdComplyTokenAndConfiguration(): DataResult<TokenConfigurationHolder, String> {
        // A successful response whose token is empty is still reported as the error "Empty token".
        // On failure, the server's details text is used when present, and "API Error" otherwise.
        return when (val tokenResponse = atsApi.getIdComplyTokenAndConfiguration()) {
            is DataResult.Success -> tokenResponse.data.toDomain()
                .takeIf { it.tokenModel.token.isNotEmpty() }?.let { DataResult.Success(it) }
                ?: DataResult.Error("Empty token")

            is DataResult.Error -> (tokenResponse.errorData as ErrorResponse?)?.details?.let { DataResult.Error(it) }
                ?: DataResult.Error("API Error")
        }
    }

    override suspend fun getPendingTerms(): TermsAcceptedDomainData {
        val termsData = atsApi.getPendingTerms()
        // A failed call, or a success with a null body, skips this block and ends at the NoAction
        // return at the bottom.
        if (termsData is DataResult.Success && termsData.data != null) {
            // The notice is published before any decision is made, so the repository receives it
            // even when no terms turn out to be pending.
            val rgGate = mappings.toResponsibleGamingNotice(termsData.data!!.rgLimitsNotice)
            rgGateRepository.onNewRgGateMessage(rgGate)

            // NoAction is returned only when all four terms fields are null and showAfterLogin
            // equals false. For example, a version on its own, or showAfterLogin true with no
            // terms at all, leads to NeedsAcceptance.
            return if (
                termsData.data!!.segmentCode == null &&
                termsData.data!!.language == null &&
                termsData.data!!.text == null &&
                termsData.data!!.version == null &&
                termsData.data!!.rgLimitsNotice.showAfterLogin == false
            ) {
                TermsAcceptedDomainData.NoAction
            } else {
                TermsAcceptedDomainData.NeedsAcceptance(
                    PendingTermsData(
                        PendingTermsData.TermsData(
                            segmentCode = termsData.data!!.segmentCode,
                            language = termsData.data!!.language,
                            text = termsData.data!!.text,
                            version = termsData.data!!.version
                        ),
                        showRGLimitsNotice = termsData.data?.rgLimitsNotice?.showAfterLogin ?: false
                    )
                )
            }
        }

        return TermsAcceptedDomainData.NoAction
    }

    override suspend fun submitIdComply(submitModel: IDPVSubmitModel): DataResult<SubmitIDPVResult, String> {
        val requestData = submitModel.toRequestData()
        // The endpoint is taken from the submit model, so the model decides which endpoint
        // receives the request.
        return when (
            val response =
                atsApi.submitIdComply(
                    requestData,
                    submitModel.endpoint
                )
        ) {
            is DataResult.Success -> response.data?.result?.let { result ->
                DataResult.Success(result.toDomain())
            } ?: DataResult.Error("API Error")

            is DataResult.Error -> (response.errorData as ErrorResponse?)?.errType?.let { DataResult.Error(it) }
                ?: DataResult.Error("API Error")
        }
    }
}
