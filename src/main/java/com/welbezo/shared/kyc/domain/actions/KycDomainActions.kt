/*
 * Declares the domain contract behind the KYC flow: caching and editing KYC form data, reading
 * title configs and flags, fetching and accepting terms, getting identity-check tokens, confirming
 * KYC, document verification and analytics events. The suspending calls report outcomes as
 * DataResult values, and the error side differs per call: Unit, String or a KycResult error. The
 * terms checkboxes can be read either synchronously or as part of a flow of full terms-screen
 * data.
 */
package com.welbezo.shared.kyc.domain.actions

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.featureconfig.domain.model.KYCTitleDomainConfigs
import com.welbezo.shared.kyc.domain.data.source.KycResult
import com.welbezo.shared.kyc.domain.data.source.PendingTermsData
import com.welbezo.shared.kyc.domain.idcomply.model.IDPVSubmitModel
import com.welbezo.shared.kyc.domain.idcomply.model.SubmitIDPVResult
import com.welbezo.shared.kyc.domain.idcomply.model.TokenConfigurationHolder
import com.welbezo.shared.kyc.domain.model.DocVDomainData
import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.domain.model.KycVariant
import kotlinx.coroutines.flow.Flow

interface KycDomainActions {
    /**
     * Returns only the checkboxes, without the title and subtitle that getTermsAndConditionsFlow
     * emits around the same type.
     */
    fun currentRegionsCheckboxes(): TermsCheckboxesDomainData
    val cachedKycDomainData: KycDomainData
        get() = TODO()
    val kycTitleConfigs: KYCTitleDomainConfigs
        get() = TODO()
    val accountViewedKYC: Boolean
        get() = TODO()
    val isSingleScreenKycEnabled: Boolean
        get() = TODO()
    fun cacheKycDomainData(data: KycDomainData) {
        TODO()
    }
    fun setKmKycEnabled(enabled: Boolean) {
        TODO()
    }
    fun setUserPromptedForLimits()
    fun shouldPromptLimitsScreen(): Boolean
    /**
     * The result is nullable, so callers must handle a null value.
     */
    suspend fun getPendingTerms(): PendingTermsData? = TODO()
    /**
     * The error type is Unit, so a failure carries no detail beyond the fact that it failed.
     */
    suspend fun acceptTerms(): DataResult<Unit, Unit>
    /**
     * Failures come back as a String, not as a typed error.
     */
    suspend fun getIdComplyTokenAndConfiguration(): DataResult<TokenConfigurationHolder, String>
    /**
     * lastPacket may be null while the other arguments are required, and the success and error
     * types are both KycResult subtypes.
     */
    suspend fun confirmKYC(
        data: KycDomainData,
        dalratixSigmaId: String,
        lastPacket: String?,
        variant: KycVariant
    ): DataResult<KycResult.Success, KycResult.Error> = TODO()

    /**
     * Emits the updates made to the signed-in account's cached KycDomainData.
     */
    fun listenForKycDomainDataUpdates(): Flow<KycDataUpdate> = TODO()
    /**
     * Returns a KycDomainData instead of returning Unit, so callers must keep the returned value
     * to see the change for the field named by id.
     */
    fun fieldTextChanged(data: KycDomainData, id: String, text: String): KycDomainData = TODO()

    /**
     * The function suspends before it hands back the Flow, and each emission bundles the title,
     * subtitle and checkboxes.
     */
    suspend fun getTermsAndConditionsFlow(): Flow<TermsAndConditionsDomainData>
    fun clearAllKycCacheData() {
        TODO()
    }
    fun clearCurrentKycCacheData() {
        TODO()
    }

    // region Analytics

    fun trackKycAddress(isLegacy: Boolean) {
        TODO()
    }
    fun trackKycAddressExit() {
        TODO()
    }
    fun trackKycDob() {
        TODO()
    }
    fun trackKycDobExit() {
        TODO()
    }
    fun trackKycLegalName() {
        TODO()
    }
    fun trackKycLegalNameExit() {
        TODO()
    }
    fun trackKycPhoneNumber() {
        TODO()
    }
    fun trackKycPhoneNumberExit() {
        TODO()
    }
    /**
     * The started type is a free-form String, not a typed value.
     */
    fun trackKycStarted(type: String) {
        TODO()
    }
    fun trackKycUnifiedExit() {
        TODO()
    }
    fun trackSsn() {
        TODO()
    }
    fun trackSsnExit() {
        TODO()
    }

    // endregion

    // region DocV
    suspend fun getDocVProvider(): DataResult<DocVDomainData, Unit> = TODO()
    /**
     * All seven arguments are non-null Strings, so every call must supply errorType and
     * errorMessage.
     */
    suspend fun docVDalratixUploadDocument(
        scanType: String,
        transactionExternalReference: String,
        status: String,
        idExternalReference: String,
        idType: String,
        errorType: String,
        errorMessage: String
    ): DataResult<Unit, Unit> = TODO()

    /**
     * As with the token call, errors are reported as a String.
     */
    suspend fun submitIdComply(submitModel: IDPVSubmitModel): DataResult<SubmitIDPVResult, String>
    // endregion

    fun setTermsPromptActivated(activated: Boolean)
    fun hasUserBeenPromptedAboutLimits(): Boolean
}
