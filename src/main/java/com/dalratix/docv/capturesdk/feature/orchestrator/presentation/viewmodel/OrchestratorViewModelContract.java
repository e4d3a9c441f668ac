/*
 * Declares what the capture flow's coordinating view model exposes: session and scan setup, shared
 * capture state, UI state streams, navigation, consent, API response handling and retries. The
 * shared capture state covers the config, images, retry count and metrics. Implementations own
 * that state. Screens read it through the getters and report what happens through the handle and
 * track methods.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel;

import androidx.lifecycle.M;

import com.dalratix.docv.capturesdk.api.DocumentType;
import com.dalratix.docv.capturesdk.api.ResponseCode;
import com.dalratix.docv.capturesdk.common.analytics.model.MetricCaptureData;
import com.dalratix.docv.capturesdk.common.analytics.model.MetricData;
import com.dalratix.docv.capturesdk.common.config.model.FragNavActions;
import com.dalratix.docv.capturesdk.common.network.model.stepup.ConsentPostRequest;
import com.dalratix.docv.capturesdk.common.view.model.NavigationEvent;
import com.dalratix.docv.capturesdk.core.pipeline.model.ApiResponse;
import com.dalratix.docv.capturesdk.core.pipeline.model.ScanType;
import com.dalratix.docv.capturesdk.feature.orchestrator.data.Config;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Pair;

import kotlinx.coroutines.flow.q1;

public interface OrchestratorViewModelContract {

    void setSessionId(String sessionId);

    void setScanType(ScanType scanType);

    void setDocumentType(DocumentType documentType);

    M getStatusLiveData();

    q1 getUiStateFlow();

    /**
     * Takes a boxed Integer, so null is a possible argument, unlike the primitive int returned by
     * getCurrentStep.
     */
    void setRetryCount(Integer count);

    Integer getRetryCount();

    /**
     * The raw LinkedHashMap keeps insertion order when it is iterated.
     */
    LinkedHashMap getMetricsMap();

    void setConfig(Config config);

    Config getConfig();

    void setImages(ArrayList images);

    ArrayList getImages();

    MetricData getMetricData();

    int getCurrentStep();

    /**
     * Returns a navigation action for an event, while handleViewEvent acts on the event itself.
     */
    FragNavActions resolveNavAction(NavigationEvent event);

    void handleViewEvent(NavigationEvent event);

    void postConsent(ConsentPostRequest request);

    /**
     * Details are key and value pairs. ConsentExceptionHandler, for example, sends "type" and
     * "message" pairs with the "error" event type.
     */
    void logEvent(String eventType, Pair... details);

    void reset();

    void submitConsent();

    void handleApiResponse(ApiResponse response);

    void handleConsentResponse(ApiResponse response);

    void startCapture();

    void handleResponseCode(ResponseCode code);

    void trackCapture(MetricCaptureData data);

    void retry();
}
