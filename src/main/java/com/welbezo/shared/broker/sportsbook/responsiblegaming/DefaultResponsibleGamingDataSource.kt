/*
 * Submits a self-exclusion form to the ATS API. The form goes through the mappings object to
 * become a request, and it is sent with the latest successful black box from the repository. The
 * API result is then reduced to a plain success flag or an error message.
 */
package com.welbezo.shared.broker.sportsbook.responsiblegaming

import com.welbezo.shared.api.ats.AtsApi
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.mapError
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.location.domain.repository.BlackBoxRepository
import com.welbezo.shared.responsiblegaming.domain.data.source.ResponsibleGamingDataSource
import com.welbezo.shared.responsiblegaming.domain.model.SelfExclusionData

public class DefaultResponsibleGamingDataSource(
    private val atsApi: AtsApi,
    private val mappings: DefaultResponsibleGamingDataSourceMappings,
    private val blackBoxRepository: BlackBoxRepository,
) : ResponsibleGamingDataSource {

    /**
     * Reads the black box fresh on every call, after the request is built, so each submission uses
     * whatever was latest at that moment.
     */
    override suspend fun selfExclude(formData: SelfExclusionData): DataResult<Boolean, String> {
        val result =
            atsApi.selfExclude(
                mappings.mapToApiRequest(formData),
                blackBoxRepository.getLatestSuccessfulBlackBox(),
            )

        // Success carries no payload beyond true. An error that is null, or that has null details,
        // becomes an empty message.
        return result.mapSuccess { true }.mapError { error -> error?.details ?: "" }
    }
}
