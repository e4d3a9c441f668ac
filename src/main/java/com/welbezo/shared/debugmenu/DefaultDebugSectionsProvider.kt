/*
 * Builds the debug screen's data as a stream by turning each provider's item stream into a titled
 * section and merging all sections into one DebugScreenData. Each provider's debugItems flow is
 * mapped into a section. combine waits until every provider has emitted once, then re-emits the
 * whole list whenever any one section changes. Boolean items become toggle menu items whose action
 * reports the flipped value back to the item's own callback.
 */
package com.welbezo.shared.debugmenu

import com.welbezo.shared.debugmenu.model.DebugActionType
import com.welbezo.shared.debugmenu.model.DebugMenuItem
import com.welbezo.shared.debugmenu.model.DebugScreenData
import com.welbezo.shared.debugmenu.model.DebugScreenSection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest

class DefaultDebugSectionsProvider(
    private val providers: List<DebugItemProvider>
): DebugSectionsProvider {

    private fun toMenuItem(item: DebugItemData): DebugMenuItem.DebugToggleItem =
        when (item) {
            is DebugItemData.BooleanDebugItemData -> {
                DebugMenuItem.DebugToggleItem(
                    item.title,
                    item.title,
                    item.description,
                    item.value,
                    false,
                    false,
                    DebugActionType.ToggleActionInput {
                        // This uses the value captured when the item was built, so a tap sends the
                        // opposite of what the screen currently shows.
                        item.onValueChanged.invoke(item.value.not())
                    }
                )
            }
        }

    override val sections: Flow<DebugScreenData> = flow {
        // Section order follows the order of the providers list, because combine passes its values
        // in the order of the flows given.
        emitAll(
            combine(
                flows = providers.map { dataSource ->
                    dataSource.debugItems.mapLatest {
                        DebugScreenSection(
                            title = dataSource.title,
                            items = it.map { item ->
                                toMenuItem(item)
                            }
                        )
                    }
                }
            ) { section -> DebugScreenData(section.asList()) }
        )
    }
}
