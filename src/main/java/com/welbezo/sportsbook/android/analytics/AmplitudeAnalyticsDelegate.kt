/*
 * Sends analytics events and user properties to an Amplitude client that is set up once, when the
 * delegate is created. Before logging each event, it sets a "state_code" user property from the
 * current state config, uppercased, and then logs the event with properties built from the
 * payload. Any failure is logged and not thrown. When the delegate is constructed, a coroutine on
 * coreScope watches authentication actions. On each distinct change, it sets the same debug device
 * id as both the Amplitude device id and the AppsFlyer customer user id.
 */
package com.welbezo.sportsbook.android.analytics

import _COROUTINE.AppHelpers
import android.app.Application
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.welbezo.shared.authentication.AuthenticationService
import com.welbezo.shared.authentication.LoginDebugSettings
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDelegate
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.flow.coreScope
import com.welbezo.shared.stateconfig.StateConfigInteractor
import com.welbezo.shared.wallet.component.generated.IndexedFunction
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import java.util.Locale

class AmplitudeAnalyticsDelegate(
    private val application: Application,
    private val authenticationService: AuthenticationService
) :
    CoreAnalyticsDelegate,
    KoinComponent {
    /**
     * The client is configured right after initialize: foreground tracking is turned on with the
     * Application, location listening is turned off, and session events are tracked.
     */
    private val amplitude: AmplitudeClient =
        Amplitude.getInstance(null).apply {
            // Initializes the client for the application
            synchronized(this) {
                // The API key this call passed is not in the recovered code; without one the
                // client logs that the key is missing and drops every event.
                initialize(application, null)
            }
            enableForegroundTracking(
                application
            ).disableLocationListening()
                .trackSessionEvents(true)
        }

    override val destination: CoreAnalyticsDestination
        get() = CoreAnalyticsDestination.AMPLITUDE

    /**
     * Null properties are ignored, so nothing is cleared. userId is not used here; identity comes
     * only from the device id set in init.
     */
    override fun setUserProperties(userId: String?, properties: Map<String, CoreAnalyticProperty>?) {
        if (properties == null) {
            return
        }
        // Unlike trackEvent, null converted values are not filtered out before the map is handed
        // to JSONObject.
        val json = properties.mapValues { AppHelpers.toJsonValue(it.value) }
        val jsonObject = JSONObject(json)
        amplitude.setUserProperties(jsonObject)
    }

    override fun trackEvent(eventName: String, payload: Map<String, CoreAnalyticProperty>) {
        try {
            // The state is read inside the try, so if reading it fails, the event is dropped and
            // only logged.
            val stateConfig = StateConfigInteractor.get().data.value.state

            // Add state to each call to amplitude.
            val setUser = JSONObject(mapOf("state_code" to stateConfig.uppercase(Locale.US)))
            // Locale.US keeps the uppercasing the same on every device locale. For example, "nj"
            // is sent as "NJ" before every event, so a change of state shows up on the next event.
            amplitude.setUserProperties(setUser)

            // An empty payload is logged with null properties instead of an empty JSON object.
            if (payload.isEmpty()) {
                amplitude.logEvent(eventName, null)
            } else {
                val propertiesJson =
                    JSONObject().apply {
                        payload.forEach { (key, value) ->
                            val jsonValue = AppHelpers.toJsonValue(value)
                            // Entries whose converted value is null are skipped, so they don't
                            // appear as keys.
                            if (jsonValue != null) {
                                put(key, jsonValue)
                            }
                        }
                    }
                amplitude.logEvent(eventName, propertiesJson)
            }
        } catch (e: Exception) {
            // Any exception from reading state, building the JSON or logging ends here, tagged
            // with the event name.
            Timber.e(e, "CoreAnalyticsDelegateAmplitude - error: $eventName")
        }
    }

    /**
     * Properties are initialized in declaration order, so amplitude is already set when this block
     * runs.
     */
    init {
        // Authentication
        coreScope.launch {
            // The device id is read once, when the coroutine starts; later changes to the debug
            // settings are not picked up.
            val deviceId = LoginDebugSettings.get().deviceId
            // Koin resolves the manager lazily, on its first use inside collect.
            val appsFlyerManager by inject<AppsFlyerDeepLinkManager>()
            // Consecutive actions with the same key are dropped, so repeated emissions don't set
            // the ids again.
            authenticationService
                .userAuthenticationActions
                .distinctUntilChangedBy(IndexedFunction(25))
                .collect {
                    // Tie the device to Amplitude and AppsFlyer after each change
                    launch {
                        // Each change runs in a child coroutine, so collection doesn't wait for
                        // these SDK calls.
                        amplitude.setDeviceId(deviceId)
                        appsFlyerManager.appsFlyerLib.setCustomerUserId(deviceId)
                    }
                }
        }
    }
}
