/*
 * Builds cards query parameters by merging caller params with the page setup's params, then
 * appending tab and DMA pairs; the repository is read only for the current DMA code.
 */
package com.welbezo.shared.cards.domain.usecases

import com.welbezo.domain.videostreaming.repo.VideoStreamingRepository
import com.welbezo.shared.cards.domain.data.source.PageInfo
import com.welbezo.shared.cards.domain.models.CardsPageSetup

internal class DefaultCreateCardQueryParamsUseCase(
    private val streamingRepository: VideoStreamingRepository,
): CreateCardQueryParamsUseCase {

    override operator fun invoke(tabInfo: PageInfo?, params: Map<String, String>, cardsPageSetup: CardsPageSetup): List<Pair<String, String>> {
        val tabId = (tabInfo as? PageInfo.TabID)?.id
        val overrideTab = tabId.isNullOrBlank().not()
        // With a non-blank tab id, setup entries keyed cardPackId in any case are dropped, so the
        // tab's cardPackId added below is not repeated.
        val queryParams = if (overrideTab && cardsPageSetup.queryParams.any { it.containsCardPackId() }) {
            cardsPageSetup.queryParams.filter { it.containsCardPackId().not() }
        } else {
            cardsPageSetup.queryParams
        }
        // Setup pairs overwrite caller params with the same key, so caller tab=a and setup tab=b
        // give tab=b; pairs with blank values are then removed.
        val finalQueryParams = (params + queryParams)
            .filterNot { it.value.isBlank() }
            .map { Pair(it.key, it.value) }

        val paramsTabPair = when (tabInfo) {
            is PageInfo.TabName -> Pair("tab", tabInfo.name)
            is PageInfo.TabID -> Pair("cardPackId", tabInfo.id)
            else -> null
        }

        // Added only when a DMA with a non-null code is currently known.
        val paramsDmaPair = streamingRepository.deviceDma.value?.code?.let { Pair("dma", it) }

        return finalQueryParams + listOfNotNull(paramsTabPair, paramsDmaPair)
    }

    private fun Pair<String, String>.containsCardPackId(): Boolean {
        return this.first.equals("cardPackId", ignoreCase = true)
    }
}
