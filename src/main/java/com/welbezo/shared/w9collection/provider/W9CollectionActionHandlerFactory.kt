/*
 * Creates W9CollectionActionHandler instances for the W-9 collection screen. The factory keeps the
 * dependencies it was built with, while the caller supplies the per-screen consumer, scope and
 * view state flow at invoke time. Each call returns a new DefaultW9CollectionActionHandler.
 */
package com.welbezo.shared.w9collection.provider

import com.welbezo.shared.w9collection.domain.actions.W9CollectionDomainActions
import com.welbezo.shared.w9collection.domain.analytics.W9Analytics
import com.welbezo.shared.w9collection.domain.repository.W9Repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.w9collection.model.w9collectionscreen.W9RetryViewData
import com.welbezo.shared.w9collection.model.w9collectionscreen.W9ScreenViewData

class W9CollectionActionHandlerFactory internal constructor(
    private val viewDataProvider: W9CollectionViewDataProvider,
    private val domainW9Actions: W9CollectionDomainActions,
    private val repository: W9Repository,
    private val analytics: W9Analytics
) {
    /**
     * The view state flow is handed over as mutable, so the handler can publish W9ScreenViewData
     * or W9RetryViewData states through it. W9CollectionScreenActions go to the consumer.
     */
    operator fun invoke(
        consumer: (W9CollectionScreenActions) -> Unit,
        scope: CoroutineScope,
        viewStateFlow: MutableStateFlow<ViewState<W9ScreenViewData, W9RetryViewData>>
    ): W9CollectionActionHandler = DefaultW9CollectionActionHandler(
        consumer,
        scope,
        viewStateFlow,
        domainW9Actions,
        viewDataProvider,
        repository,
        analytics
    )
}
