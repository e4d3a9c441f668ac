/*
 * Handles failures thrown in a coroutine that posts a consent request. It writes the error to the
 * local log and also sends an analytics error event through the view model. It then reverts the
 * view model's consent state. Because it stores the view model and one specific request, each
 * request needs its own handler instance.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel;

import android.util.Log;

import com.dalratix.docv.capturesdk.common.logger.AppLogger;
import com.dalratix.docv.capturesdk.common.network.model.stepup.ConsentPostRequest;

import kotlin.Pair;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ConsentExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ConsentPostRequest consentRequest;

    public final OrchestratorViewModel viewModel;

    public ConsentExceptionHandler(final OrchestratorViewModel viewModel, final ConsentPostRequest consentRequest) {
        // Registering under CoroutineExceptionHandler.Key is what lets the coroutine machinery
        // find this element in a context.
        super(CoroutineExceptionHandler.Key);
        this.viewModel = viewModel;
        this.consentRequest = consentRequest;
    }

    @Override
    public final void handleException(final CoroutineContext context, final Throwable exception) {
        AppLogger.d("SDLT_OVM", "consent task exception handled: " + exception.getLocalizedMessage());
        // The event message carries the full stack trace, while the local log line above has only
        // the localized message.
        final Pair[] details = {
                new Pair<>("type", "unknown"),
                new Pair<>("message", "consentExceptionHandler: " + Log.getStackTraceString(exception))
        };
        this.viewModel.logEvent("error", details);
        final OrchestratorViewModel viewModel = this.viewModel;
        // Passes the opposite of the requested consent. For example, a failed request to grant
        // consent (true) sets the state back to false.
        OrchestratorViewModel.updateConsentState(viewModel, !this.consentRequest.getConsent(), false);
    }
}
