/*
 * A serializable pair of tab label and route string.
 */
package com.welbezo.shared.broker.sportsbook.casino.usecase

import kotlinx.serialization.Serializable

@Serializable
internal data class LayoutDataTabItem(val label: String, val route: String)
