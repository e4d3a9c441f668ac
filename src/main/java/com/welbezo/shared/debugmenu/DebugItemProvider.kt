/*
 * Supplies a titled group of debug rows as a Flow, which can emit updated lists.
 */
package com.welbezo.shared.debugmenu

import kotlinx.coroutines.flow.Flow

interface DebugItemProvider {
    val title: String

    val debugItems: Flow<List<DebugItemData>>
}
