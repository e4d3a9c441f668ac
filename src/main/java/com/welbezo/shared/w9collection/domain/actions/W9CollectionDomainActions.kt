/*
 * Declares the W9 collection operations: editing form fields, fetching and submitting the form,
 * fetching a W2G settlement by transaction id, querying the latest W2G event, storing the form
 * preference, and data-visualization tracking. Fetch, submit and settlement calls are suspending
 * and return DataResult<Unit, Unit>, which carries no payload on either side. The three tracking
 * methods have no default body, so every implementation must supply them.
 */
package com.welbezo.shared.w9collection.domain.actions

import com.welbezo.domain.datavisualization.usecases.DataVisualizationUseCaseBase
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.w9collection.domain.data.Type

public interface W9CollectionDomainActions {
    /**
     * The error defaults to null, so callers can change a field's text without attaching a
     * message.
     */
    fun updateW9Field(type: Type, text: String, error: String? = null) {
        TODO()
    }

    suspend fun fetchW9Form(): DataResult<Unit, Unit> = TODO()
    suspend fun submitW9Form(ssn: String): DataResult<Unit, Unit> = TODO()
    suspend fun fetchW2GSettlement(
        transactionId: String,
        isSportsbook: Boolean,
    ): DataResult<Unit, Unit> = TODO()

    suspend fun getLatestW2GEventIfNotReceived() {
        TODO()
    }

    fun setUserW9FormPreference(isDigitalFormPreferred: Boolean) {
        TODO()
    }

    fun trackDataVizLoadingStep(dataVizLoadingAnalyticsStep: DataVisualizationUseCaseBase)
    fun trackDataVizLoaded(loadDurationMs: Int, eventId: String?, screen: String)
    fun trackDataVizTimeout(eventId: String?, screen: String)
}
