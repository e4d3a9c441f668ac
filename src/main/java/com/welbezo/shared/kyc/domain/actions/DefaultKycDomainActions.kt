/*
 * Serves the KYC flow by routing each call to the right collaborator. Identity and document
 * verification calls go straight to the data source. The terms methods combine feature
 * configuration, queued repository state and the data source. Cache and limits-prompt operations
 * are keyed by the signed-in user's account id, and they do nothing or return defaults when no
 * user is signed in. The tracking methods forward to their use cases, and trackKycStarted also
 * writes the viewed flag that accountViewedKYC reads back.
 */
package com.welbezo.shared.kyc.domain.actions

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.KYCTitleDomainConfigs
import com.welbezo.shared.kyc.domain.config.DebugKycHandler
import com.welbezo.shared.kyc.domain.data.source.KycDataSource
import com.welbezo.shared.kyc.domain.data.source.KycResult
import com.welbezo.shared.kyc.domain.data.source.PendingTermsData
import com.welbezo.shared.kyc.domain.data.source.TermsAcceptedDomainData
import com.welbezo.shared.kyc.domain.idcomply.model.IDPVSubmitModel
import com.welbezo.shared.kyc.domain.idcomply.model.SubmitIDPVResult
import com.welbezo.shared.kyc.domain.idcomply.model.TokenConfigurationHolder
import com.welbezo.shared.kyc.domain.model.DocVDomainData
import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.domain.model.KycVariant
import com.welbezo.shared.kyc.domain.repository.KycRepository
import com.welbezo.shared.kyc.domain.usecase.KycAddressExitUseCase
import com.welbezo.shared.kyc.domain.usecase.KycAddressUseCase
import com.welbezo.shared.kyc.domain.usecase.KycBirthdateErrorTracker
import com.welbezo.shared.kyc.domain.usecase.KycCompletedUseCase
import com.welbezo.shared.kyc.domain.usecase.KycDobExitUseCase
import com.welbezo.shared.kyc.domain.usecase.KycDobUseCase
import com.welbezo.shared.kyc.domain.usecase.KycFieldTextChangedUsedCase
import com.welbezo.shared.kyc.domain.usecase.KycLegalNameExitUseCase
import com.welbezo.shared.kyc.domain.usecase.KycLegalNameUseCase
import com.welbezo.shared.kyc.domain.usecase.KycPhoneNumberExitUseCase
import com.welbezo.shared.kyc.domain.usecase.KycPhoneNumberUseCase
import com.welbezo.shared.kyc.domain.usecase.KycSsnExitUseCase
import com.welbezo.shared.kyc.domain.usecase.KycSsnUseCase
import com.welbezo.shared.kyc.domain.usecase.KycStartedUseCase
import com.welbezo.shared.kyc.domain.usecase.KycUnifiedExitUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Default implementation of [KycDomainActions] that delegates to data sources and use cases.
 */
internal class DefaultKycDomainActions(
    private val dataSource: KycDataSource,
    private val configActions: FeatureConfigDomainActions,
    private val kycRepository: KycRepository,
    private val authActions: AuthenticationDomainActions,
    private val debugHandler: DebugKycHandler,
    private val cacheActions: KycCacheActions,
    private val dobErrorTracker: KycBirthdateErrorTracker,
    private val fieldTextChangedUsedCase: KycFieldTextChangedUsedCase,
    private val trackKycStartedUseCase: KycStartedUseCase,
    private val trackKycLegalNameUseCase: KycLegalNameUseCase,
    private val trackKycLegalNameExitUseCase: KycLegalNameExitUseCase,
    private val trackKycDobUseCase: KycDobUseCase,
    private val trackDKycDobExitUseCase: KycDobExitUseCase,
    private val trackKycPhoneNumberUseCase: KycPhoneNumberUseCase,
    private val trackKycPhoneNumberExitUseCase: KycPhoneNumberExitUseCase,
    private val trackKycSsnUseCase: KycSsnUseCase,
    private val trackKycSsnExitUseCase: KycSsnExitUseCase,
    private val trackKycAddressUseCase: KycAddressUseCase,
    private val trackKycAddressExitUseCase: KycAddressExitUseCase,
    private val trackKycUnifiedExitUseCase: KycUnifiedExitUseCase,
    private val trackKycCompletedUseCase: KycCompletedUseCase,
    private val viewedKycCache: CacheStore,
) : KycDomainActions {
    override suspend fun submitIdComply(submitModel: IDPVSubmitModel): DataResult<SubmitIDPVResult, String> {
        return dataSource.submitIdComply(submitModel)
    }

    override suspend fun getIdComplyTokenAndConfiguration(): DataResult<TokenConfigurationHolder, String> =
        dataSource.getIdComplyTokenAndConfiguration()

    override suspend fun getDocVProvider(): DataResult<DocVDomainData, Unit> =
        dataSource.docvApiParams()

    /**
     * The seven strings are passed by position, so their order here must match the data source's
     * parameter order; swapping two of them would still compile.
     */
    override suspend fun docVDalratixUploadDocument(
        scanType:String,
        transactionExternalReference:String,
        status:String,
        idExternalReference:String,
        idType:String,
        errorType:String,
        errorMessage:String
    ) =
        dataSource.docVDalratixUploadDocument(scanType, transactionExternalReference, status, idExternalReference, idType, errorType, errorMessage)
    /**
     * Each emitted configuration is reduced to its checkbox data, and distinctUntilChanged drops
     * consecutive equal results. Collectors are therefore notified only when the checkbox data
     * changes, not on every configuration emission.
     */
    override suspend fun getTermsAndConditionsFlow(): Flow<TermsAndConditionsDomainData> {
        return configActions.availableConfigurations().map { config ->
            config.termsAndConditionCheckboxes.toDomain()
        }.distinctUntilChanged()
    }

    /**
     * Reads the current configuration snapshot once, so unlike getTermsAndConditionsFlow it will
     * not reflect later configuration changes.
     */
    override fun currentRegionsCheckboxes(): TermsCheckboxesDomainData =
        configActions.configurations.termsAndConditionCheckboxes.createCheckboxes()

    /**
     * Terms queued in the repository take precedence and skip the network call entirely. Any
     * data-source result other than NeedsAcceptance yields null, meaning nothing is pending.
     */
    override suspend fun getPendingTerms(): PendingTermsData? {
        val queued = kycRepository.queuedPendingTerms
        if (queued != null) return queued

        val result = dataSource.getPendingTerms()
        return if (result is TermsAcceptedDomainData.NeedsAcceptance) {
            result.pendingTerms
        } else {
            null
        }
    }

    override suspend fun acceptTerms(): DataResult<Unit, Unit> {
        // With nothing pending this fails with Error(Unit) without calling the data source. The
        // repository is told about acceptance only when the data source reports success.
        val pendingTerms = getPendingTerms() ?: return DataResult.Error(Unit)
        return dataSource.acceptTerms(pendingTerms).onSuccess {
            kycRepository.termsAccepted()
        }
    }

    /**
     * Silently skips caching when no user is signed in, because the cache is partitioned by
     * account id.
     */
    override fun cacheKycDomainData(data: KycDomainData) {
        val accountId = authActions.authenticatedUser?.accountId ?: return
        cacheActions.cacheKycDomainData(accountId, data)
    }

    /**
     * Unlike clearCurrentKycCacheData, this needs no signed-in user and passes no account id.
     */
    override fun clearAllKycCacheData() {
        cacheActions.clearAllKycCacheData()
    }

    override fun clearCurrentKycCacheData() {
        val accountId = authActions.authenticatedUser?.accountId ?: return
        cacheActions.clearKycCacheData(accountId)
    }

    override fun fieldTextChanged(
        data: KycDomainData,
        id: String,
        text: String
    ): KycDomainData {
        return fieldTextChangedUsedCase.invoke(data, id, text)
    }

    /**
     * Never null: a missing user or an empty cache both produce a fresh default KycDomainData.
     */
    override val cachedKycDomainData: KycDomainData get() {
        val accountId = authActions.authenticatedUser?.accountId ?: return KycDomainData()
        return cacheActions.getCachedKycDomainData(accountId)
            ?: KycDomainData()
    }

    override val kycTitleConfigs: KYCTitleDomainConfigs get() {
        return configActions.configurations.kycTitleConfigs
    }

    /**
     * Defaults to false until trackKycStarted stores the flag. The key carries no account id, so
     * the value is not separated per account.
     */
    override val accountViewedKYC: Boolean get() {
        return viewedKycCache.getItemOrNull(Boolean::class, VIEWED_KYC) ?: false
    }

    /**
     * Returns false when no user is signed in, the same answer as for a user who has not been
     * prompted.
     */
    override fun hasUserBeenPromptedAboutLimits(): Boolean {
        val accountId = authActions.authenticatedUser?.accountId ?: return false
        return kycRepository.hasUserBeenPromptedAboutLimits(accountId)
    }

    override val isSingleScreenKycEnabled: Boolean get() {
        return configActions.configurations.singleScreenKYCEnabled
    }

    /**
     * The account id is resolved once, when this is called. With no signed-in user the returned
     * flow completes immediately without emitting, and a later sign-in does not switch it to the
     * new account's updates.
     */
    override fun listenForKycDomainDataUpdates(): Flow<KycDataUpdate> {
        return authActions.authenticatedUser?.accountId?.let { accountId ->
            cacheActions.listenForKycDomainDataUpdates(accountId)
        } ?: emptyArray<KycDataUpdate>().asFlow()
    }

    override suspend fun confirmKYC(
        data: KycDomainData,
        dalratixSigmaId: String,
        lastPacket: String?,
        variant: KycVariant
    ): DataResult<KycResult.Success, KycResult.Error> {
        // The completion event is tracked for both outcomes before the result is returned
        // unchanged. The Dalratix response is attached only on error.
        val result = dataSource.confirmKyc(data,dalratixSigmaId, lastPacket)

        // For a Success result, successful is true and error is null. For an Error result,
        // successful is false and error carries errorData.response. The birthdate format is
        // derived from the submitted data, not from the result.
        trackKycCompletedUseCase(
            successful = result is DataResult.Success,
            error = (result as? DataResult.Error)?.errorData?.response,
            birthdateFormat = dobErrorTracker.calculateApiFormat(data),
            variant = variant
        )
        return result
    }

    /**
     * Only forwards the toggle to the debug handler; this class keeps no state of its own for it.
     */
    override fun setKmKycEnabled(enabled: Boolean) {
        debugHandler.setDebugKyc(enabled)
    }

    override fun setTermsPromptActivated(activated: Boolean) {
        kycRepository.activeTermsPrompt(activated)
    }

    override fun setUserPromptedForLimits() {
        val accountId = authActions.authenticatedUser?.accountId ?: return
        kycRepository.setUserPromptedForLimits(accountId)
    }

    /**
     * Elvis binds tighter than &&, so only the verification check defaults to false. The
     * conditions short-circuit left to right. For example, with the prompt enabled in config and
     * the user not yet prompted but no user signed in, the last term is null, falls back to false,
     * and the whole result is false.
     */
    override fun shouldPromptLimitsScreen(): Boolean {
        val config = configActions.configurations
        return config.limitsPromptPostVerificationEnabled
             && !hasUserBeenPromptedAboutLimits()
             && authActions.authenticatedUser
                ?.kycRegStatus?.isVerified ?: false
    }

    /**
     * The screen and exit tracking methods from here on each forward to a single use case. Only
     * trackKycStarted also writes state.
     */
    override fun trackKycAddress(isLegacy: Boolean) {
        trackKycAddressUseCase(isLegacy)
    }

    override fun trackKycAddressExit() {
        trackKycAddressExitUseCase()
    }

    override fun trackKycDob() {
        trackKycDobUseCase()
    }

    override fun trackKycDobExit() {
        trackDKycDobExitUseCase()
    }

    override fun trackKycLegalName() {
        trackKycLegalNameUseCase()
    }

    override fun trackKycLegalNameExit() {
        trackKycLegalNameExitUseCase()
    }

    override fun trackKycPhoneNumber() {
        trackKycPhoneNumberUseCase()
    }

    override fun trackKycPhoneNumberExit() {
        trackKycPhoneNumberExitUseCase()
    }

    /**
     * The viewed flag is written before the event is tracked and for every type value. From this
     * call onward, accountViewedKYC reads true.
     */
    override fun trackKycStarted(type: String) {
        viewedKycCache.putItem(
            true,
            VIEWED_KYC,
            Long.MAX_VALUE
        )
        trackKycStartedUseCase(type = type)
    }

    override fun trackKycUnifiedExit() {
        trackKycUnifiedExitUseCase()
    }

    override fun trackSsn() {
        trackKycSsnUseCase()
    }

    override fun trackSsnExit() {
        trackKycSsnExitUseCase()
    }


    /**
     * VIEWED_KYC is the key shared by trackKycStarted when writing and by accountViewedKYC when
     * reading, so changing it disconnects those two.
     */
    internal companion object {
        const val KYC_DATA_KEY = "kyc_data"
        const val KYC_DATA_CACHE_KEY = "KYC_DATA_CACHE"
        const val VIEWED_KYC = "viewedKyc"
        const val VIEWED_CACHE_ID = "viewKycCacheId"
    }
}
