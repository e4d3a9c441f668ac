/*
 * Maps the KYC document-verification provider from the domain actions onto an ID-upload provider,
 * falling back to None when no known provider is reported.
 */
package com.welbezo.shared.idupload.usecase

import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.idupload.IdUploadProvider
import com.welbezo.shared.kyc.domain.actions.KycDomainActions
import com.welbezo.shared.kyc.domain.model.DocVProvider

internal class DefaultGetIdUploadProviderUseCase(
    private val kycDomainActions: KycDomainActions,
) : GetIdUploadProviderUseCase {

    /**
     * If getOrNull yields null, the provider is null, or the provider is any other value, the
     * result is None.
     */
    override suspend operator fun invoke(): IdUploadProvider = when (kycDomainActions.getDocVProvider().getOrNull()?.provider) {
        DocVProvider.DALRATIX -> IdUploadProvider.Dalratix
        DocVProvider.ID_COMPLY -> IdUploadProvider.IdComply
        else -> IdUploadProvider.None
    }
}
