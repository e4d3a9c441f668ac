/*
 * Converts option items between the network domain model and the database rows, in both
 * directions. When saving, mapChoicesToDatabaseOptionItemsList gives each row its list index as
 * sortId. When reading, every list mapper sorts by sortId before mapping, which brings back the
 * order the items arrived in. Carousels are rebuilt from their item rows and attachments, and each
 * item's interaction rows go through the same sorted option path.
 */
package com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseCarouselWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseItemWithInteractionsWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.core.internal.data.mapper.mapList
import com.salesforce.android.smi.core.internal.data.mapper.mapListIndexed
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

/**
 * The position in the incoming list becomes sortId, so three choices A, B, C are stored with
 * sortId 0, 1 and 2.
 */
fun mapChoicesToDatabaseOptionItemsList(parentEntryId: String, input: List<OptionItem>, formatType: MessageFormat.FormatType) =
    mapListIndexed(input) { item, index -> mapToDatabaseOptionItem(parentEntryId, item, index, formatType) }

/**
 * Rows are sorted by sortId first because their stored order is not relied on; sorting restores
 * the order from when they were saved.
 */
fun mapDatabaseToClientMenuOptionItemsList(parentEntryId: String, input: List<DatabaseOptionItem>) =
    mapList(input.sortedBy { it.sortId }) { it.mapToClientMenuOptionItem(parentEntryId) }

fun mapDatabaseToOptionItemsList(parentEntryId: String, input: List<DatabaseOptionItem>) =
    mapList(input.sortedBy { it.sortId }) { it.mapToOptionItem(parentEntryId) }

/**
 * Reads back into selection items, which keep a possibly null value instead of defaulting it to an
 * empty string.
 */
fun mapDatabaseToSelectionsOptionItemsList(parentEntryId: String, input: List<DatabaseOptionItem>) =
    mapList(input.sortedBy { it.sortId }) { it.mapToSelectionsOptionItem(parentEntryId) }

/**
 * A null input gives a carousel with no option items and no images instead of failing.
 */
@Suppress("CognitiveComplexMethod")
fun mapToCarouselFormat(parentEntryId: String, input: DatabaseCarouselWithRelated?) =
    ChoicesFormat.CarouselFormat(
        carouselOptionItems = mapToCarouselOptionItemsList(parentEntryId, input?.carouselItems ?: emptyList()),
        carouselImages = input?.attachments?.map { mapToCarouselImage(it) } ?: emptyList()
    )

/**
 * Each carousel item becomes a title-with-image card built from its image id, title and subtitle.
 * Its interaction rows are mapped through mapDatabaseToOptionItemsList, so the buttons on a card
 * come back sorted by sortId.
 */
private fun mapToCarouselOptionItemsList(
    parentEntryId: String,
    input: List<DatabaseItemWithInteractionsWithRelated>
) = mapList(input) { interactionItemsWithRelated ->
    TitleItem.TitleItemWithInteractions(
        titleItem = TitleItem.TitleImageItem(
            interactionItemsWithRelated.itemWithInteractions.imageId,
            interactionItemsWithRelated.itemWithInteractions.title,
            interactionItemsWithRelated.itemWithInteractions.subTitle
        ),
        interactionOptionItems = mapDatabaseToOptionItemsList(parentEntryId, interactionItemsWithRelated.interactionItems)
    )
}

/**
 * Only title options and client menu options carry text here; any other OptionItem subtype is
 * stored with a null title and a null optionValue. For a title option whose optionValue is absent,
 * optionValue falls back to the display title, so a "Yes" title is stored as both title and value.
 */
private fun mapToDatabaseOptionItem(
    parentEntryId: String,
    input: OptionItem,
    index: Int,
    formatType: MessageFormat.FormatType
) =
    DatabaseOptionItem(
        optionId = input.optionId,
        title = (input as? OptionItem.TypedOptionItem.TitleOptionItem)?.titleItem?.title
            ?: (input as? OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem)?.title,
        formatType = formatType,
        sortId = index,
        optionValue = (input as? OptionItem.TypedOptionItem.TitleOptionItem)?.optionValue?.title
            ?: (input as? OptionItem.TypedOptionItem.TitleOptionItem)?.titleItem?.title
            ?: (input as? OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem)?.title,
        entryId = parentEntryId
    )

/**
 * A null title becomes an empty string, and a null optionValue falls back to that title.
 */
private fun DatabaseOptionItem.mapToOptionItem(parentEntryId: String) =
    OptionItem.TypedOptionItem.TitleOptionItem(optionId, parentEntryId, TitleItem.DefaultTitleItem(title.orEmpty()), TitleItem.DefaultTitleItem(optionValue ?: title.orEmpty()))

private fun DatabaseOptionItem.mapToSelectionsOptionItem(parentEntryId: String) =
    OptionItem.SelectionsOptionItem(optionId, parentEntryId, optionValue ?: title)

/**
 * The stored optionValue is dropped, because the client menu item is rebuilt from its title alone.
 */
private fun DatabaseOptionItem.mapToClientMenuOptionItem(parentEntryId: String) =
    OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem(optionId, parentEntryId, title.orEmpty())
