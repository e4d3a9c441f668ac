/*
 * Models a response whose settings key must appear in the JSON, though its value may be null.
 */
package com.welbezo.shared.api.ats.model

import kotlinx.serialization.Serializable

@Serializable
data class ResolvedSegmentsResponse(val settings: ResolvedSegmentsSettings?)
