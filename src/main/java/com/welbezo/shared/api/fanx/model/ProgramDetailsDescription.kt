/*
 * Serializable titled description holding an ordered list of ProgramDetailsBullet entries.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

@Serializable
data class ProgramDetailsDescription(val title: String, val bullets: List<ProgramDetailsBullet>)
