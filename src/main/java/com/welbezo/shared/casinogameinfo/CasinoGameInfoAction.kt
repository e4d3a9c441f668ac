/*
 * Defines the serializable actions the game info screen emits; each subclass passes its own name
 * as actionType.
 */
package com.welbezo.shared.casinogameinfo

import com.welbezo.shared.commonui.navigation.NavigationPath
import kotlinx.serialization.Serializable

@Serializable
sealed class CasinoGameInfoAction(val actionType: String) {
    @Serializable
    data class NavigateAction(val path: NavigationPath) : CasinoGameInfoAction("NavigateAction")
}
