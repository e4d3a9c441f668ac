/*
 * A failure reason whose rawValue prefixes the message with transport_error.
 */
package com.welbezo.domain.datavisualization.analytics

data class TransportError(val errorMessage: String) : FailureReason("transport_error - $errorMessage", 0)
