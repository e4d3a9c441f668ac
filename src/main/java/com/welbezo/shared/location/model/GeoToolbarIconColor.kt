/*
 * Lists the four icon colors a geo toolbar can show; kotlinx serialization encodes them by name.
 */
package com.welbezo.shared.location.model

import kotlinx.serialization.Serializable

@Serializable
enum class GeoToolbarIconColor { YELLOW, ORANGE, RED, GREEN }
