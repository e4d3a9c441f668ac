package com.welbezo.shared.kyc.service

import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.kyc.domain.actions.IdUploadDomainActions
import com.welbezo.shared.kyc.domain.actions.KycDomainActions
import com.welbezo.shared.kyc.domain.idcomply.model.IDPVSubmitModel
import com.welbezo.shared.kyc.domain.idcomply.model.SubmitIDPVResult
import com.welbezo.shared.kyc.domain.idcomply.model.TokenConfigurationHolder

/**
 * Service for IDComply API calls.
 *
 * Responsibilities:
 * - Fetch IDComply token and configuration
 * - Submit identity verification data to IDComply
 */
class IDComplyApiService(
    private val actions: KycDomainActions,
    private val idUploadDomainActions: IdUploadDomainActions
) : CoreInteractor() {

    /**
     * Fetch IDComply token and configuration
     */
    suspend fun getIdComplyTokenAndConfiguration(): DataResult<TokenConfigurationHolder, String> =
        actions.getIdComplyTokenAndConfiguration()


    /**
     * Submit identity verification using IDComply configurations
     * @param submitModel IDPVSubmitModel with identity and reference data
     * @return success: SubmitIDPVResult; failure: error message
     */
    suspend fun submitIdComply(submitModel: IDPVSubmitModel): DataResult<SubmitIDPVResult, String> {
        // The check-registration flag is raised only for the duration of the submit call. It is
        // lowered once a result comes back, whether that result is a success or a failure.
        idUploadDomainActions.setCheckRegistrationFlag(true)
        try {
            return actions.submitIdComply(submitModel)
        } finally {
            idUploadDomainActions.setCheckRegistrationFlag(false)
        }
    }

    companion object : CoreInteractorProvider<IDComplyApiService>(IDComplyApiService::class)
}
