/*
 * Supplies extra debug menu sections, which are merged after the feature flag section.
 */
package com.welbezo.shared.debugmenu

import com.welbezo.shared.debugmenu.model.DebugScreenData
import kotlinx.coroutines.flow.Flow

interface DebugSectionsProvider {
    val sections: Flow<DebugScreenData>
}
