/*
 * Serializable container holding a single Social Security number as a string.
 */
package com.welbezo.shared.kyc.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SSNData(val ssn: String = "")
