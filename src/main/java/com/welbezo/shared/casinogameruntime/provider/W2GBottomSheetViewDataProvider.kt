/*
 * Contract for supplying the W2G blocking sheet as a flow of view data bound to casino-screen
 * actions.
 */
package com.welbezo.shared.casinogameruntime.provider

import com.welbezo.shared.casinogameruntime.CasinoGameScreenActionInput
import com.welbezo.shared.commonui.components.W2GBlockingSheetViewData
import kotlinx.coroutines.flow.Flow

interface W2GBottomSheetViewDataProvider {
   suspend operator fun invoke():
      Flow<W2GBlockingSheetViewData<CasinoGameScreenActionInput>>
}
