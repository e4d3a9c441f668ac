/*
 * A serializable wrapper that maps the JSON key "cmsRoute".
 */
package com.welbezo.shared.broker.sportsbook.casino.usecase

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class Route(@SerialName("cmsRoute") val cmsRoute: String)
