/*
 * Supplies the screen's state as a flow that the interactor turns into its publisher.
 */
package com.welbezo.shared.realitycheck

import com.welbezo.shared.core.ViewState
import kotlinx.coroutines.flow.Flow

interface EditRealityCheckDataProvider {
  operator fun invoke(): Flow<ViewState<EditRealityCheckScreenData, Unit>>
}
