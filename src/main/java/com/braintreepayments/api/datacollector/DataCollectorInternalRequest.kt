/*
 * Carries the inputs for a client metadata ID request: location consent, extra data, app GUID,
 * beacon flag and session id.
 */
package com.braintreepayments.api.datacollector

internal data class DataCollectorInternalRequest(
    val hasUserLocationConsent: Boolean,
    val additionalData: HashMap<String, String>? = null,
    var applicationGuid: String? = null,
    val isDisableBeacon: Boolean = false
) {
    // Kept to at most 32 characters.
    var sessionId: String? = null
        set(value) {
            field = value?.take(32)
        }
}
