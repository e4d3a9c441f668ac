/*
 * Holds one captured list and a caseIndex that picks what to do with it. Cases 0 and 1 feed the
 * list to DefaultAtsApi URL configuration, case 2 checks a selection id against it, cases 3 and 4
 * pass it into AndroidHttpClientFactory setup, and any other index hands it to a lazy scope.
 */
package com.welbezo.shared.api.ats

import androidx.compose.foundation.lazy.C
import com.welbezo.shared.betslip.repository.DefaultPreBetChangesRepository
import com.welbezo.shared.core.api.AndroidHttpClientFactory
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.sportsbook.android.casino.ui.IndexedItemContent
import okhttp3.O

class AtsListFunction1(
    val items: List<*>,
    val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (caseIndex) {
        0 -> {
            val builder = input as ApiUrlBuilder.ApiBuilderContext
            DefaultAtsApi.configureListUrl(items, builder)
        }
        1 -> {
            val builder = input as ApiUrlBuilder.ApiBuilderContext
            DefaultAtsApi.configureItemsUrl(items, builder)
        }
        2 -> {
            val selectionId = input as String
            val failedSelectionIds = items
            DefaultPreBetChangesRepository.isExcludedSelection(selectionId, failedSelectionIds)
        }
        3 -> {
            val clientBuilder = input as O
            AndroidHttpClientFactory.configureTracing(items, clientBuilder)
        }
        4 -> {
            val engineConfig = input as io.ktor.client.engine.okhttp.b
            AndroidHttpClientFactory.configureEngine(items, engineConfig)
        }
        else -> {
            val scope = input as C
            val dataIds = items
            // The item count passed to C.a is the list size, and IndexedItemContent is built from
            // the same list, so the two stay in step.
            val size = dataIds.size
            val itemContent = IndexedItemContent(dataIds, 1)
            C.a(scope, size, null, androidx.compose.runtime.internal.i(-598241222, itemContent, true), 6)
            Unit
        }
    }

}
