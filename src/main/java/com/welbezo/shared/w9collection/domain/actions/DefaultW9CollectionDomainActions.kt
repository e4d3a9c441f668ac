/*
 * Runs the W9 collection flow on behalf of the signed-in user, calling the data source with the
 * user's account id and keeping the results in the shared repository. That repository holds the
 * fetched form, the digital-form preference, the last submission error, completion state and W2G
 * settlement data. setUserW9FormPreference must run before submitW9Form for the chosen preference
 * to be sent, because submission reads it from the repository. The three data-visualization
 * tracking methods cast their injected use cases to reporter interfaces and forward the arguments.
 */
package com.welbezo.shared.w9collection.domain.actions

import com.welbezo.domain.datavisualization.usecases.DataVisualizationCommand
import com.welbezo.domain.datavisualization.usecases.DataVisualizationQuery
import com.welbezo.domain.datavisualization.usecases.DataVisualizationUseCase
import com.welbezo.domain.datavisualization.usecases.DataVisualizationUseCaseBase
import com.welbezo.domain.datavisualization.usecases.DataVizLoadFailedReporter
import com.welbezo.domain.datavisualization.usecases.DataVizLoadedAnalyticsReporter
import com.welbezo.domain.datavisualization.usecases.DataVizStepAnalyticsHandler
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.mapError
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.w9collection.domain.analytics.W9Analytics
import com.welbezo.shared.w9collection.domain.data.Type
import com.welbezo.shared.w9collection.domain.data.W9FormField
import com.welbezo.shared.w9collection.domain.data.W9SubmissionError
import com.welbezo.shared.w9collection.domain.data.source.W9CollectionDataSource
import com.welbezo.shared.w9collection.domain.repository.W9Repository
import com.welbezo.shared.w9collection.domain.usecase.GetLatestW2GEventUseCase

internal class DefaultW9CollectionDomainActions(
    private val authActions: AuthenticationDomainActions,
    private val dataSource: W9CollectionDataSource,
    private val repository: W9Repository,
    private val getLatestW2GEventUseCase: GetLatestW2GEventUseCase,
    private val dataVizLoadedAnalyticsUseCase: DataVisualizationUseCase,
    private val dataVizTimeoutAnalyticsUseCase: DataVisualizationCommand,
    private val dataVizLoadingAnalyticsUseCase: DataVisualizationQuery,
    private val w9Analytics: W9Analytics,
) : W9CollectionDomainActions {

    /**
     * The latest W2G event is requested only when the stored W9-required event has no transaction
     * id.
     */
    override suspend fun getLatestW2GEventIfNotReceived() {
        repository.getW9RequiredEvent().run {
            if (transactionId == null) getLatestW2GEventUseCase(true)
        }
    }

    override suspend fun fetchW9Form(): DataResult<Unit, Unit> {
        // With no signed-in user or no account id, this returns Error(Unit) and the data source is
        // never called.
        return authActions.authenticatedUser?.accountId?.let { accountId ->
            dataSource.fetchW9Form(accountId).mapSuccess {
                // The reset comes before the store, so it cannot clear the form data that was just
                // fetched.
                repository.resetState()
                repository.storeW9FormData(it)
            }
        } ?: DataResult.Error(Unit)
    }

    override suspend fun submitW9Form(ssn: String): DataResult<Unit, Unit> {
        // The same guard applies as in fetchW9Form: with no user or account id, the result is
        // Error(Unit) and nothing is submitted.
        return authActions.authenticatedUser?.accountId?.let { accountId ->
            val requestDigitalW9Form = repository.digitalW9FormRequested
            // The digital-form preference is read from the repository at this moment, as last set
            // by setUserW9FormPreference.
            val result = dataSource.submitW9Form(accountId,ssn,requestDigitalW9Form)
            // A null error type becomes GENERIC_ERROR, so the repository and analytics always
            // receive a non-null error. After these side effects, both payloads are mapped to Unit
            // to match the return type.
            result.onFailure { errorType ->
                (errorType ?: W9SubmissionError.GENERIC_ERROR).let { payload ->
                    repository.submissionError = payload
                    w9Analytics.trackW9Submission(isSuccess = false, error = payload)
                }
            }.onSuccess {
                w9Analytics.trackW9Submission(isSuccess = true)
                // Success is tracked before the repository is marked completed.
                repository.setW9Completed()
            }.mapSuccess { /*no-op*/ }.mapError { /*no-op*/ }
        } ?: DataResult.Error(Unit)
    }

    override fun setUserW9FormPreference(isDigitalFormPreferred: Boolean) {
        repository.digitalW9FormRequested = isDigitalFormPreferred
    }

    /**
     * This method has no authentication check. Only a success is stored, and a failure is returned
     * unchanged.
     */
    override suspend fun fetchW2GSettlement(
        transactionId: String,
        isSportsbook: Boolean,
    ): DataResult<Unit, Unit> {
        return dataSource.fetchW2GSettlement(transactionId, isSportsbook)
            .mapSuccess {
                repository.setW2GSettlementData(it)
            }
    }

    /**
     * The text and the optional error message are wrapped together as one W9FormField for the
     * given type.
     */
    override fun updateW9Field(type: Type, text: String, error: String?) =
        repository.updateW9FormField(type, W9FormField(text, error))

    /**
     * A ClassCastException is thrown if the injected use case does not implement
     * DataVizLoadedAnalyticsReporter. The same holds for the casts in the two methods below.
     */
    override fun trackDataVizLoaded(loadDurationMs: Int, eventId: String?, screen: String) =
        (dataVizLoadedAnalyticsUseCase as DataVizLoadedAnalyticsReporter)
            .trackLoaded(loadDurationMs, eventId, screen)

    override fun trackDataVizTimeout(eventId: String?, screen: String) =
        (dataVizTimeoutAnalyticsUseCase as DataVizLoadFailedReporter)
            .trackLoadFailed(eventId, screen)

    override fun trackDataVizLoadingStep(
        dataVizLoadingAnalyticsStep: DataVisualizationUseCaseBase,
    ) = (dataVizLoadingAnalyticsUseCase as DataVizStepAnalyticsHandler)
        .handleStep(step = dataVizLoadingAnalyticsStep)
}
