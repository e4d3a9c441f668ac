/*
 * Wraps a list of Detail entries in a serializable object, encoded under a details key.
 */
package com.welbezo.shared.api.ats.model.registration

import kotlinx.serialization.Serializable

@Serializable
data class ExtraDetails(val details: List<Detail>)
