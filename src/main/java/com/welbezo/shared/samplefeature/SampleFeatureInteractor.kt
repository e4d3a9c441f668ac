/*
 * Gives UI callers a favorites list. Add and remove hand the id to their use cases, while
 * getViewData turns the observed favorites state into view items and publishes them in the
 * interactor's view-model scope.
 */
package com.welbezo.shared.samplefeature

import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.samplefeature.domain.data.model.SampleFeatureFavorites
import com.welbezo.shared.samplefeature.domain.repository.SampleFeatureState
import com.welbezo.shared.samplefeature.domain.usecase.AddSampleFeatureFavoriteUseCase
import com.welbezo.shared.samplefeature.domain.usecase.RemoveSampleFeatureFavoriteUseCase
import com.welbezo.shared.samplefeature.model.SampleFavoriteItemViewData
import com.welbezo.shared.samplefeature.providers.GetSampleFeatureViewDataProvider
import kotlinx.coroutines.flow.mapLatest

public class SampleFeatureInteractor : CoreInteractor() {
    /**
     * Each dependency is resolved from Koin when the interactor is constructed, so all four must
     * be registered by then or construction fails.
     */
    private val sampleFeatureViewDataProvider: GetSampleFeatureViewDataProvider = getKoin().get()
    private val addSampleFeatureFavoriteUseCase: AddSampleFeatureFavoriteUseCase = getKoin().get()
    private val removeSampleFeatureFavoriteUseCase: RemoveSampleFeatureFavoriteUseCase = getKoin().get()
    private val state: SampleFeatureState = getKoin().get()

    public fun addFavorite(id: Long) {
        addSampleFeatureFavoriteUseCase(id)
    }

    /**
     * mapLatest cancels a conversion that is still running when newer favorites arrive. A null
     * state is passed on as an empty favorites list, so the provider always gets a value.
     */
    public suspend fun getViewData(): CorePublisher<List<SampleFavoriteItemViewData>> =
        state.observeFavorites()
            .mapLatest { sampleFeatureFavorites ->
                sampleFeatureViewDataProvider(sampleFeatureFavorites ?: SampleFeatureFavorites(emptyList()))
            }
            .toCorePublisher(coreViewModelScope, emptyList())

    public fun removeFavorite(id: Long) {
        removeSampleFeatureFavoriteUseCase(id)
    }
}
