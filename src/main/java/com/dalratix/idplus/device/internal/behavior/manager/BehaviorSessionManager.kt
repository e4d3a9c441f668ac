package com.dalratix.idplus.device.internal.behavior.manager

import android.os.Message

import androidx.fragment.app.j0

import com.dalratix.idplus.device.internal.api.ApiClient
import com.dalratix.idplus.device.internal.api.DalratixApi
import com.dalratix.idplus.device.internal.behavior.dataHandler.DataHandler
import com.dalratix.idplus.device.internal.behavior.model.Events
import com.dalratix.idplus.device.internal.behavior.model.FocusChangeEvent
import com.dalratix.idplus.device.internal.behavior.model.InputChangeEvent
import com.dalratix.idplus.device.internal.behavior.model.KeyPressEvent
import com.dalratix.idplus.device.internal.behavior.model.LocationEvent
import com.dalratix.idplus.device.internal.behavior.model.PointerEvent
import com.dalratix.idplus.device.internal.behavior.model.SessionData
import com.dalratix.idplus.device.internal.behavior.model.SessionDataRequest
import com.dalratix.idplus.device.internal.behavior.model.SessionDataResponse
import com.dalratix.idplus.device.internal.behavior.model.ViewportSizeEvent
import com.dalratix.idplus.device.internal.common.utils.StringUtils
import com.dalratix.idplus.device.internal.logger.AppLogger
import com.dalratix.idplus.device.internal.network.NetworkClient
import com.dalratix.idplus.device.internal.thread.DalratixThread
import com.dalratix.idplus.device.internal.thread.ThreadAware
import com.dalratix.idplus.device.internal.thread.ThreadHandle

import java.util.ArrayList

/**
 * Manages behavior session lifecycle, dispatches and creates requests for capture events in batch
 *
 * @param dalratixThread
 * @param apiClient
 * @param stopCaptureCallback Callback which will get invoked in case of errors
 */
internal class BehaviorSessionManager(
    dalratixThread: DalratixThread,
    private val apiClient: ApiClient,
    stopCaptureCallback: CaptureStopper
) : ThreadAware {

    /**
     * Stored as ThreadHandle, but cast back to DalratixThread wherever scheduling or its handler is
     * needed.
     */
    private val dalratixThread: ThreadHandle = dalratixThread

    /**
     * CaptureStopper is itself a () -> Unit, so it is kept as a plain function.
     */
    private val stopCaptureCallback: () -> Unit = stopCaptureCallback

    private val dataHandler = DataHandler()

    /**
     * Incremented before each upload, so the first request carries seq 1. A failed upload still
     * uses up its number, and a re-queued batch gets a new one when sent again.
     */
    private var sequenceNumber = 0

    /**
     * Holds batches built while no token or api was set, and batches rejected with 401. The next
     * flush with both set uploads them, oldest first, before its own batch.
     */
    private val pendingSessions = ArrayList<SessionData>()

    private val keyPressEvents = ArrayList<KeyPressEvent>()
    private val pointerEvents = ArrayList<PointerEvent>()
    private val focusChangeEvents = ArrayList<FocusChangeEvent>()
    private val inputChangeEvents = ArrayList<InputChangeEvent>()
    private val locationEvents = ArrayList<LocationEvent>()
    private val viewportEvents = ArrayList<ViewportSizeEvent>()

    /**
     * Idle timeout associated with behavior session
     */
    var idleTimeout: Long? = null

    /**
     * Behavior session token which encapsulates behavior data to be sent over network
     */
    var sessionToken: String? = null

    /**
     * Dalratix Api Instance
     */
    var api: DalratixApi? = null

    /**
     * Callback which will get called in case of any on going session expires
     */
    var onSessionExpired: (() -> Unit)? = null

    /**
     * Errors with code 401 are treated as an expired session token. Any other error stops capture.
     */
    private fun uploadSessionData(api: DalratixApi, token: String, data: SessionData) {
        sequenceNumber += 1

        val sessionDataRequest = SessionDataRequest(
            token = j0.k("toString(...)"),
            seq = sequenceNumber,
            sessionData = data
        )

        val authorization = StringUtils.toAuthorizationHeader(token)
        NetworkClient.execute(
            { api.uploadSessionData(authorization, sessionDataRequest) },
            { _: SessionDataResponse ->
                // Nothing to do once the upload went through
            },
            { error ->
                AppLogger.log(
                    "BehaviorSessionManager",
                    "Error uploading behavior data ${error.message}"
                )
                // On 401 the token is cleared and the batch re-queued on the DalratixThread.
                // onSessionExpired is then called, or capture is stopped if no callback is set.
                if (error.code == 401) {
                    // Keep the data for a later upload with a new session token
                    (dalratixThread as DalratixThread).schedule {
                        sessionToken = null
                        pendingSessions.add(data)
                    }
                    (onSessionExpired ?: stopCaptureCallback).invoke()
                } else {
                    stopCaptureCallback.invoke()
                }
            }
        )
    }

    /**
     * Flushes all capture events and creates request object to be dispatche over network
     *
     */
    fun flushEvents() {
        // Becomes true only if some list had events, so a flush with nothing recorded builds and
        // sends nothing.
        var didFlush = false

        val keyPresses = if (keyPressEvents.isNotEmpty()) {
            // Copy then clear: events recorded after this point go to the next batch, and the list
            // being sent is not changed.
            val events = keyPressEvents.toList()
            keyPressEvents.clear()
            didFlush = true
            events
        } else {
            null
        }

        // The local shadows the field, so the field is reached through this.
        val pointerEvents = if (pointerEvents.isNotEmpty()) {
            val events = this.pointerEvents.toList()
            this.pointerEvents.clear()
            didFlush = true
            events
        } else {
            null
        }

        val focusChanges = if (focusChangeEvents.isNotEmpty()) {
            val events = this.focusChangeEvents.toList()
            this.focusChangeEvents.clear()
            didFlush = true
            events
        } else {
            null
        }

        val inputChanges = if (inputChangeEvents.isNotEmpty()) {
            val events = this.inputChangeEvents.toList()
            this.inputChangeEvents.clear()
            didFlush = true
            events
        } else {
            null
        }

        val locations = if (locationEvents.isNotEmpty()) {
            val events = this.locationEvents.toList()
            this.locationEvents.clear()
            didFlush = true
            events
        } else {
            null
        }

        val viewportEvents = if (viewportEvents.isNotEmpty()) {
            val events = this.viewportEvents.toList()
            this.viewportEvents.clear()
            didFlush = true
            events
        } else {
            null
        }

        if (didFlush) {
            // Lists that were empty are passed as null, not as empty lists.
            val sessionData = SessionData(
                events = Events(
                    locationEvents = locations,
                    focusChangeEvents = focusChanges,
                    pointerEvents = pointerEvents,
                    keyPressEvents = keyPresses,
                    inputChangeEvents = inputChanges,
                    viewportEvents = viewportEvents
                )
            )

            // Read once into locals so the null check and the upload see the same values.
            val token = sessionToken
            val api = this.api
            if (token == null || api == null) {
                pendingSessions.add(sessionData)
                // The batch is queued first. Capture stops once more than 7 batches are waiting,
                // so the eighth triggers it.
                if (pendingSessions.size > 7) {
                    stopCaptureCallback.invoke()
                }
            } else {
                // Copy then clear, as with the events: a batch re-queued meanwhile waits for the
                // next flush.
                val pending = pendingSessions.toList()
                pendingSessions.clear()
                pending.forEach { uploadSessionData(api, token, it) }
                uploadSessionData(api, token, sessionData)
            }
        }
    }

    /**
     * Schedules a timeout post which all behavior capture events will be stopped
     *
     */
    fun scheduleTimeout() {
        // With no idle timeout set this returns early, and any idle message already queued is left
        // in place.
        val timeout = idleTimeout?.toLong() ?: return

        (dalratixThread as DalratixThread).apply {
            // Message id 3 is the idle timeout message
            handler?.removeMessages(3)

            // Pending idle messages were removed above, so each call restarts the countdown
            // instead of adding another timer.
            val msg = Message.obtain().apply {
                what = 3
                obj = null
            }
            // If the handler is null, no timeout is scheduled.
            handler?.sendMessageDelayed(msg, timeout)
        }
    }

    /**
     * Records focus changes
     *
     * @param event
     */
    fun recordFocusChange(event: FocusChangeEvent) {
        // Recorded events stay in memory until the next flushEvents call.
        focusChangeEvents.add(event)
    }

    /**
     * Records input changes
     *
     * @param event
     */
    fun recordInputChange(event: InputChangeEvent) {
        inputChangeEvents.add(event)
    }

    /**
     * Records key press events
     *
     * @param event
     */
    fun recordKeyPress(event: KeyPressEvent) {
        keyPressEvents.add(event)
    }

    /**
     * Records locations
     *
     * @param event
     */
    fun recordLocation(event: LocationEvent) {
        locationEvents.add(event)
    }

    fun recordPointer(event: PointerEvent) {
        pointerEvents.add(event)
    }

    fun recordViewportSize(event: ViewportSizeEvent) {
        viewportEvents.add(event)
    }
}
