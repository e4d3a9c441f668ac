/*
 * Sealed decode result: success carries recheck interval, terms-prompt flag and a nullable device
 * UUID; otherwise Error.
 */
package com.welbezo.shared.location.domain.data

sealed class DecodedLocationDomainData {
    data class Successful(
        val recheckInterval: Long,
        val shouldPromptTerms: Boolean,
        val deviceUUID: String?
    ) : DecodedLocationDomainData()
    /**
     * Not a data class, so it has reference equality; errorDetails defaults empty.
     */
    class Error(val errorCode: String, val message: String?, val type: GeoErrorType, val stateChange: StateChangeStatus, val errorDetails: List<DecodedLocationErrorDetails> = emptyList()) : DecodedLocationDomainData()
}
