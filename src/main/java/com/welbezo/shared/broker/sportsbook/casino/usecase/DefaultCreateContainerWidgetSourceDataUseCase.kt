/*
 * Converts a layout entry into a container component, or returns null on any error. The required
 * items attribute is decoded as a JSON list of container items. The list must be non-empty and
 * every title non-empty. Each item is copied field by field, with its destination taken from the
 * first link of its first route group. The optional carousel attribute is passed along unchanged
 * except for quote removal.
 */
package com.welbezo.shared.broker.sportsbook.casino.usecase

import com.welbezo.shared.casino.data.model.CasinoLayoutData
import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem
import com.welbezo.shared.casino.domain.data.source.ContainerItemSourceData
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.casino.data.model.ContainerDataItem
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

internal class DefaultCreateContainerWidgetSourceDataUseCase internal constructor(
    private val logbook: Logbook
) : CreateContainerWidgetSourceDataUseCase {

    private val json = Json { ignoreUnknownKeys = true }

    override operator fun invoke(
        data: CasinoLayoutData
    ): CasinoLayoutTemplateSourceItem.ContainerComponent? {
        return runCatching {
            // After quotes are removed, an absent, empty or whitespace-only value becomes null.
            val carousel =
                data.attributes.firstOrNull { it.name == CAROUSEL }?.value?.replace("\"", "")
                    .takeUnless { it.isNullOrBlank() }

            // Decoding fails when the items attribute is missing or is not a JSON array. An item
            // whose destinationRoute, or whose first inner list, is empty makes first() throw
            // NoSuchElementException. That is also caught, and the call returns null.
            val items = json.decodeFromString(
                ListSerializer(ContainerDataItem.serializer()),
                checkNotNull(data.attributes.firstOrNull { it.name == ITEMS }?.value) {
                    "Missing key $ITEMS"
                }
            ).also { containerDataItems ->
                if (containerDataItems.isNotEmpty()) {
                    // Only an empty title is rejected. A title made only of spaces passes.
                    containerDataItems.forEach { containerDataItem ->
                        if (containerDataItem.title.isEmpty()) {
                            error("CMS category item without header.")
                        }
                    }
                } else {
                    // An empty array fails the whole widget rather than producing a component with
                    // no items.
                    error("CMS Container Widget does not contain any 'items' values")
                }
            }.map { containerDataItem ->
                ContainerItemSourceData(
                    scheduling = containerDataItem.scheduling,
                    title = containerDataItem.title,
                    description = containerDataItem.description,
                    ctaType = containerDataItem.ctaType,
                    ctaLabel = containerDataItem.ctaLabel,
                    color = containerDataItem.color,
                    iconImageLink = containerDataItem.iconImageLink,
                    backgroundImageLink = containerDataItem.backgroundImageLink,
                    destinationRoute = containerDataItem.destinationRoute.first().first().link
                )
            }
            // This is reached only when every item has passed the checks and mapped successfully.
            CasinoLayoutTemplateSourceItem.ContainerComponent(
                items = items,
                isCarousel = carousel
            ).also {
                logbook.d {
                    "CasinoLayoutTemplateSourceItem.ContainerComponent: $it"
                }
            }
        }.onFailure {
            // Both the input and the stack trace are logged before null is returned.
            logbook.s { "Failed to parse 'container/Container' JSON. data: $data" }
            logbook.s { "Failed to parse 'container/Container' JSON. exception: ${it.stackTraceToString()}" }
        }.getOrNull()
    }

    companion object {
        private const val CAROUSEL = "carousel"
        private const val ITEMS = "items"
    }
}
