/*
 * Builds the responsible-gaming landing screen from the domain's section items and the index of
 * the expanded item, rebuilding whenever that index changes. The provider receives expandItem as a
 * callback, so taps reported through the view data update expandedItemIndex and trigger a new
 * build. Only one index is held, so at most one item is expanded at a time.
 */
package com.welbezo.shared.responsiblegaming

import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.toCorePublisherWithState
import com.welbezo.shared.responsiblegaming.domain.actions.ResponsibleGamingDomainActions
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingScreenViewData
import com.welbezo.shared.responsiblegaming.provider.ResponsibleGamingScreenViewDataProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class ResponsibleGamingInteractor(
    private val responsibleGamingScreenViewDataProvider: ResponsibleGamingScreenViewDataProvider,
    private val rgActions: ResponsibleGamingDomainActions,
) : CoreInteractor() {

    /**
     * Null means no item is expanded.
     */
    private val expandedItemIndex: MutableStateFlow<Int?> = MutableStateFlow(null)

    // Toggles the item: tapping the expanded item collapses it.
    private fun expandItem(index: Int?) = expandedItemIndex.update {
        // Example: if item 2 is expanded, expandItem(2) sets null and expandItem(3) sets 3.
        if (expandedItemIndex.value == index) null else index
    }

    val screenViewData: CorePublisher<ResponsibleGamingScreenViewData> =
        expandedItemIndex.map {
            // Section items are fetched again on every index change, not cached.
            responsibleGamingScreenViewDataProvider(
                it,
                rgActions.getLandingPageSectionItems(),
                ::expandItem,
            )
        }.stateIn(
            scope = coreViewModelScope,
            initialValue = responsibleGamingScreenViewDataProvider(
                expandedItemIndex.value,
                rgActions.getLandingPageSectionItems(),
                ::expandItem,
            ),
            started = SharingStarted.Lazily
        ).toCorePublisherWithState(coreViewModelScope)

    companion object : CoreInteractorProvider<ResponsibleGamingInteractor>(ResponsibleGamingInteractor::class)
}
