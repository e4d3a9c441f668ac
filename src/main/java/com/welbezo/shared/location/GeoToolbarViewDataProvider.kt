/*
 * Declares an invokable source of a toolbar view-data flow.
 */
package com.welbezo.shared.location

import com.welbezo.shared.location.model.GeoToolbarViewData
import kotlinx.coroutines.flow.Flow

interface GeoToolbarViewDataProvider {
  operator fun invoke(): Flow<GeoToolbarViewData>
}
