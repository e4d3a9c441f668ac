/*
 * Runs an ID upload submission for registration and reports its outcome. submit picks a path by
 * the upload data variant: the Dalratix path uploads the document result and, if its status is
 * "COMPLETED", confirms KYC; the IdComply path only re-reads the registration status. Whatever
 * result comes back, submit tracks a success or failure analytics event for the provider and
 * returns the result unchanged. The Dalratix sigma id is mutable state held by the instance, so
 * setDalratixSigmaId must be called before submit for KYC to receive a real id. Backend errors
 * reported as DataResult.Error become screen or banner results.
 */
package com.welbezo.shared.idupload

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.KycRegStatus
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.idupload.usecase.GetIdUploadProviderUseCase
import com.welbezo.shared.kyc.domain.actions.IdUploadDomainActions
import com.welbezo.shared.kyc.domain.actions.KycDomainActions
import com.welbezo.shared.kyc.domain.data.source.KycResult
import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.domain.model.KycVariant
import com.welbezo.shared.location.GeoStateLocationRepository
import com.welbezo.shared.xsellpromotion.domain.actions.XSellPromotionDomainActions

/**
 * Its one mutable field, dalratixSigmaId, persists across calls, so the same instance must receive
 * setDalratixSigmaId and then submit.
 */
class IdUploadService(
    private val kycDomainActions: KycDomainActions,
    private val idUploadDomainActions: IdUploadDomainActions,
    private val geoStateLocationDomainProvider: GeoStateLocationRepository,
    private val authenticationDomainActions: AuthenticationDomainActions,
    private val xSellPromotionDomainActions: XSellPromotionDomainActions,
    private val analyticsActions: AnalyticsActions,
    private val getIdUploadProviderUseCase: GetIdUploadProviderUseCase,
    private val logbook: Logbook
) : CoreInteractor() {
    /**
     * The companion object is itself the CoreInteractorProvider typed to this class.
     */
    companion object : CoreInteractorProvider<IdUploadService>(IdUploadService::class)

    /**
     * Set through setDalratixSigmaId; if it is never set, confirmKYC receives an empty string.
     */
    private var dalratixSigmaId: String? = null

    suspend fun getIdUploadProvider(): IdUploadProvider {
        return getIdUploadProviderUseCase()
    }

    /**
     * Only COMPLETED leads to the success screen, and only that case marks registration as
     * successful. Every other status, and null, leads to an error screen.
     */
    suspend fun getRegistrationStatus(): IdUploadSubmissionResult {
        // The status is refreshed first so that the authenticatedUser read below reflects the
        // latest registration state.
        authenticationDomainActions.updateRegistrationStatus()

        return when (authenticationDomainActions.authenticatedUser?.kycRegStatus) {
            KycRegStatus.COMPLETED -> {
                authenticationDomainActions.registrationSuccess()

                IdUploadSubmissionResult.NavigateToSuccessScreen
            }
            // These five statuses are deliberately merged into the ManualReview error.
            KycRegStatus.MANUAL_REVIEW,
            KycRegStatus.UNVERIFIED,
            KycRegStatus.CONTINUE_EXTERNALLY,
            KycRegStatus.REJECTED,
            KycRegStatus.UNKNOWN -> IdUploadSubmissionResult.NavigateToErrorScreen(IdUploadError.ManualReview)
            KycRegStatus.EXCLUDED -> IdUploadSubmissionResult.NavigateToErrorScreen(IdUploadError.StateExclusion)
            // null arises when no user is authenticated (or the status is absent) and is treated
            // like manual review.
            null -> IdUploadSubmissionResult.NavigateToErrorScreen(IdUploadError.ManualReview)
        }
    }

    fun setDalratixSigmaId(id: String) {
        dalratixSigmaId = id
    }

    suspend fun submit(model: IdUploadData): IdUploadSubmissionResult {
        // Declared without a value; each when branch assigns it exactly once, so the compiler
        // allows it to be read in the tracking step below.
        val provider: IdUploadProvider
        val result = when (model) {
            is IdUploadData.Dalratix -> {
                provider = IdUploadProvider.Dalratix
                submitDalratix(model)
            }
            // IdComply carries no data, so its outcome is just the refreshed registration status.
            IdUploadData.IdComply -> {
                provider = IdUploadProvider.IdComply
                getRegistrationStatus()
            }
        }

        // This maps the result to an analytics event. For example, a DuplicateAccount error from
        // the Dalratix path tracks a failure with ("Dalratix" provider name, "duplicate_account").
        // None and any other result fall to else and are not tracked.
        when (result) {
            is IdUploadSubmissionResult.NavigateToErrorScreen -> {
                val errorType =
                    when (result.error) {
                        is IdUploadError.DuplicateAccount -> "duplicate_account"
                        IdUploadError.ManualReview -> "manual_review"
                        IdUploadError.StateExclusion -> "state_exclusion"
                    }

                trackFlowFailed(provider, errorType)
            }
            IdUploadSubmissionResult.NavigateToSuccessScreen -> {
                trackFlowSuccess(provider)
            }
            is IdUploadSubmissionResult.ShowBanner -> {
                val errorType =
                    when (result.networkError) {
                        IdUploadNetworkError.IdUploadBackendError -> "id_upload_backend_error"
                        IdUploadNetworkError.KycBackendError -> "kyc_backend_error"
                    }

                trackFlowFailed(provider, errorType)
            }
            else -> {}
        }

        // Tracking is only a side effect; the caller gets the same result it would have received
        // without it.
        return result
    }

    /**
     * This runs in a fixed order: upload the document, stop early if the status is not COMPLETED,
     * confirm KYC, then finish registration. Each step depends on the previous one succeeding.
     */
    private suspend fun submitDalratix(model: IdUploadData.Dalratix): IdUploadSubmissionResult {
        // Nullable fields are sent as empty strings via orEmpty, so the upload call never receives
        // null for them.
        val docVerificationResult =
            kycDomainActions.docVDalratixUploadDocument(
                scanType = model.scanType,
                transactionExternalReference = model.transactionExternalReference.orEmpty(),
                status = model.status,
                idExternalReference = model.idExternalReference.orEmpty(),
                idType = model.idType,
                errorType = model.errorType.orEmpty(),
                errorMessage = model.errorMessage.orEmpty()
            )

        // An upload failure returns a banner tagged IdUploadBackendError before KYC is attempted.
        if (docVerificationResult is DataResult.Error) {
            logbook.s { "IdUploadSubmission for Dalratix failed" }
            return IdUploadSubmissionResult.ShowBanner(
                "There was an error. Please review your information and resubmit",
                IdUploadNetworkError.IdUploadBackendError
            )
        }

        // The comparison is an exact string match. Any other status, including a different casing,
        // returns None, which submit does not track.
        if (model.status != "COMPLETED") {
            return IdUploadSubmissionResult.None
        }

        val sigmaId = dalratixSigmaId.orEmpty()
        val kycData = model.extractedData.toKycDomainData()
        // KYC is confirmed with the ID_UPLOAD variant and the most recent location packet held by
        // the geo repository.
        val kycResult =
            kycDomainActions.confirmKYC(
                data = kycData,
                dalratixSigmaId = sigmaId,
                lastPacket = geoStateLocationDomainProvider.lastPacket,
                variant = KycVariant.ID_UPLOAD
            )

        if (kycResult is DataResult.Error) {
            logbook.s { "KYC updateRegister failed" }

            // If present, the first raw response value is passed on so the authentication state
            // records the KYC error before the screen is chosen.
            val error = kycResult.errorData as KycResult.Error?
            val authStatus = error?.response?.rawResponseValues?.firstOrNull()
            authStatus?.let {
                authenticationDomainActions.updateRegistrationStatusWithKycError(it)
            }

            // DuplicateAccount carries the masked email, or "" when none is given. Rejected shares
            // the ManualReview screen. Any other error becomes a KycBackendError banner.
            return when (val errorData = kycResult.errorData as KycResult.Error?) {
                is KycResult.Error.DuplicateAccount ->
                    IdUploadSubmissionResult.NavigateToErrorScreen(
                        IdUploadError.DuplicateAccount(
                            email = errorData.emailMasked ?: ""
                        )
                    )
                KycResult.Error.ManualReview ->
                    IdUploadSubmissionResult.NavigateToErrorScreen(IdUploadError.ManualReview)
                KycResult.Error.StateExcluded ->
                    IdUploadSubmissionResult.NavigateToErrorScreen(IdUploadError.StateExclusion)
                KycResult.Error.Rejected ->
                    IdUploadSubmissionResult.NavigateToErrorScreen(IdUploadError.ManualReview)
                else ->
                    IdUploadSubmissionResult.ShowBanner(
                        "There was an error. Please review your information and resubmit",
                        IdUploadNetworkError.KycBackendError
                    )
            }
        }

        // These steps run only after KYC succeeds: clear cached KYC data, then mark registration
        // successful.
        kycDomainActions.clearCurrentKycCacheData()
        authenticationDomainActions.registrationSuccess()
        // The cross-sell offer is claimed only when an authenticated user exists; otherwise the
        // call is skipped, and success is still returned.
        authenticationDomainActions.authenticatedUser?.let {
            xSellPromotionDomainActions.claimXSellOffer(it.accountId)
        }
        return IdUploadSubmissionResult.NavigateToSuccessScreen
    }

    /**
     * Delegates directly to the ID upload domain actions.
     */
    fun shouldCheckRegistration(): Boolean {
        return idUploadDomainActions.shouldCheckRegistration()
    }

    /**
     * This is public, unlike the failure and success trackers, which only submit calls. Callers
     * record the start event themselves.
     */
    fun trackFlowStarted(provider: IdUploadProvider) {
        analyticsActions.track(AnalyticEvents.IdUpload.Start.create(provider.name))
    }

    private fun trackFlowFailed(idUploadProvider: IdUploadProvider, errorType: String) {
        analyticsActions.track(AnalyticEvents.IdUpload.Failure.create(idUploadProvider.name, errorType))
    }

    private fun trackFlowSuccess(idUploadProvider: IdUploadProvider) {
        analyticsActions.track(AnalyticEvents.IdUpload.Success.create(idUploadProvider.name))
    }

    /**
     * Maps the document data extracted by Dalratix onto the KYC model; dob becomes dateOfBirth and
     * idExternalReference keeps its name.
     */
    private fun IdUploadData.Dalratix.ExtractedData.toKycDomainData(): KycDomainData =
        KycDomainData(
            firstName = firstName,
            lastName = lastName,
            dateOfBirth = dob,
            idExternalReference = idExternalReference,
            idCountry = idCountry,
            idExpiryDate = idExpiryDate,
            idIssueDate = idIssueDate,
            idType = idType
        )
}
