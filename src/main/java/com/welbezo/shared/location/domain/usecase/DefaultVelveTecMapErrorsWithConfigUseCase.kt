/*
 * The list overload enriches each detail on its own, in input order. The status overload runs the
 * list overload first and then counts the enriched types for findTopErrorType, so the chosen type
 * and the returned details come from the same mapping pass.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.GeoErrorCodeConfiguration
import com.welbezo.shared.featureconfig.domain.model.GeoErrorScreenType
import com.welbezo.shared.location.domain.GeoStatusErrorDetails
import com.welbezo.shared.location.domain.GeoVerificationStatus

/**
 * Looks up each error detail's rule in the GeoErrorCodeConfiguration entries from the feature config.
 * Sets name and type from the matching entry, fills a missing message, and picks the geoErrorType.
 */
class DefaultVelveTecMapErrorsWithConfigUseCase(
    private val configDomainActions: FeatureConfigDomainActions
) : VelveTecMapErrorsWithConfigUseCase {

    /**
     * No caching is done: configurations are read again on every call, which includes once for
     * each detail in the list overload.
     */
    private fun getMappings(): Map<String, GeoErrorCodeConfiguration> =
        configDomainActions.configurations.geoErrorCodeConfiguration

    override operator fun invoke(
        errorDetails: List<GeoStatusErrorDetails>
    ): List<GeoStatusErrorDetails> {

        return errorDetails.map { details ->
            val mapping = getMappings()[details.rule]

            // Name and type are always replaced, but a message that is already set is kept. For
            // example, a detail whose rule has no entry and whose message is null becomes name
            // "Error Description", message "Unexpected error." and type UNKNOWN.
            details.copy(
                name = mapping?.name ?: "Error Description",
                message = details.message ?: "Unexpected error.",
                type = mapping?.type ?: GeoErrorScreenType.UNKNOWN
            )
        }
    }

    override operator fun invoke(
        geoStatus: GeoVerificationStatus.GeoVerificationWithStateCode.Error
    ): GeoVerificationStatus.GeoVerificationWithStateCode.Error {

        val mappedDetails = invoke(geoStatus.errorDetails)

        // This groups the mapped details, not the raw ones, so types filled in from configuration
        // decide the counts passed to findTopErrorType.
        val topError = mappedDetails
            .groupingBy { it.type ?: getMappings()[it.rule ?: ""]?.type ?: GeoErrorScreenType.UNKNOWN }
            .eachCount()
            .findTopErrorType()

        // Both the chosen type and the mapped details replace the originals in the returned copy.
        return geoStatus.copy(
            geoErrorType = topError,
            errorDetails = mappedDetails
        )
    }

}
