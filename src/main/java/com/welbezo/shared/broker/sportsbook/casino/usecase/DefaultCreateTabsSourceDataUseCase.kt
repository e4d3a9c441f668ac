/*
 * Builds a tabs component from the JSON array in a layout entry's tabs attribute, copying each
 * item's label and route into a TabItem in the same order. Decoding errors are logged with the
 * input at s level and give null.
 */
package com.welbezo.shared.broker.sportsbook.casino.usecase

import com.welbezo.shared.casino.data.model.CasinoLayoutData
import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem
import com.welbezo.shared.casino.domain.data.source.TabItem
import com.welbezo.shared.core.logging.Logbook
import kotlinx.serialization.json.Json

public class DefaultCreateTabsSourceDataUseCase(
    private val logbook: Logbook
) : CreateTabsSourceDataUseCase {

    /**
     * ignoreUnknownKeys lets tab objects carry fields that LayoutDataTabItem does not declare.
     */
    private val json = Json {
        ignoreUnknownKeys = true
    }

    public override operator fun invoke(
        data: CasinoLayoutData
    ): CasinoLayoutTemplateSourceItem.TabComponent? {
        return runCatching {
            val tabsAttribute = data.attributes.firstOrNull { it.name == KEY_ATTRIBUTE_TABS }
            val layoutDataTabs = tabsAttribute?.let {
                json.decodeFromString<List<LayoutDataTabItem>>(it.value)
            }

            if (tabsAttribute == null || layoutDataTabs == null) {
                // runCatching is inline, so this returns null from invoke directly: a missing tabs
                // attribute gives null without reaching onFailure, and nothing is logged.
                return null
            }

            // An empty array [] still yields a TabComponent with no tabs.
            CasinoLayoutTemplateSourceItem.TabComponent(
                tabs = layoutDataTabs.map { tab -> TabItem(tab.label, tab.route) }
            )
        }.onFailure { error ->
            logbook.s { describeTabsLayoutData(data) }

            logbook.s { describeTabsError(error) }
        }.getOrNull()
    }

    companion object {
        private const val KEY_ATTRIBUTE_TABS: String = "tabs"

        private fun describeTabsError(error: Throwable): String {
            return "Failed to parse 'tabs/TabsWidget' JSON. exception: ${error.stackTraceToString()}"
        }

        private fun describeTabsLayoutData(data: CasinoLayoutData): String {
            return "Failed to parse 'tabs/TabsWidget' JSON. data: $data"
        }
    }
}
