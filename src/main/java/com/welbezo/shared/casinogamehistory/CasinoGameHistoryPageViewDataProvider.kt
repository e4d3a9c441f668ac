/*
 * Supplies the view-state stream for a history page from its request params.
 */
package com.welbezo.shared.casinogamehistory

import com.welbezo.shared.casino.model.CasinoErrorViewData
import com.welbezo.shared.casinogamehistory.model.CasinoGameHistoryPageViewData
import com.welbezo.shared.core.ViewState
import kotlinx.coroutines.flow.Flow

/**
 * Because this is a fun interface, a lambda can serve as the provider.
 */
fun interface CasinoGameHistoryPageViewDataProvider {
    operator fun invoke(data: CasinoGameHistoryParams): Flow<ViewState<CasinoGameHistoryPageViewData, CasinoErrorViewData>>
}
