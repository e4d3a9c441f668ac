/*
 * Serializable pairing of an enabled flag with its polling settings; both fields are required when
 * decoding.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ValidationLinkPollingConfig(val enabled: Boolean, val polling: ValidationLinkPolling)
