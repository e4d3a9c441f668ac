/*
 * Models a closed, serializable set of two actions: navigate to a given path, or toggle.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.commonui.navigation.NavigationPath
import kotlinx.serialization.Serializable

/**
 * Being sealed, a when over these cases needs no else branch.
 */
@Serializable public sealed class TableBetDisplayAction {
    @Serializable public data class Navigate(val navigationPath: NavigationPath): TableBetDisplayAction()
    @Serializable public object Toggle: TableBetDisplayAction()
}
