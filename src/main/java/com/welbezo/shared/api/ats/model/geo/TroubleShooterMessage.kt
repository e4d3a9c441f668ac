/*
 * Serializable message paired with a rule name; either field may be null.
 */
package com.welbezo.shared.api.ats.model.geo

import kotlinx.serialization.Serializable

@Serializable
data class TroubleShooterMessage(val message: String?, val rule: String?)
