package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.welbezo.shared.cards.interactor.ScreenConsumerAction
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.commonui.components.modal.ModalViewData

/**
 * page and pageScrollState are fixed for the holder's life; the vars are snapshot state, so
 * assigning them recomposes their readers.
 */
class CardsScreenState(
    val page: DealerPage,
    val pageScrollState: LazyListState,
) {
    var modalViewData by mutableStateOf<ModalViewData?>(null)

    var updateQueryAction by mutableStateOf<ScreenConsumerAction.UpdateSearchQuery?>(null)

    var isRefreshing by mutableStateOf(false)
}
