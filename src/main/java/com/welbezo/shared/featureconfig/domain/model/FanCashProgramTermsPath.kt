/*
 * Pairs an enabled flag with a terms path; neither has a default, so decoding requires both.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class FanCashProgramTermsPath(val enabled: Boolean, val programTermsPath: String)
