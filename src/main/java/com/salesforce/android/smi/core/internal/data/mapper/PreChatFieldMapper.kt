/*
 * Converts pre-chat form fields between database rows and domain models, in both directions.
 * Reading a field row paired with its choice list values gives a choice list field when the row
 * has a choiceListId, and a plain field when it does not. Writing turns each field into one row
 * that keeps only the choiceListId. The choice list values go through a separate list function
 * into rows of their own, each tagged with a parent id and the conversation id. The caller must
 * write both sets of rows so the pairing can be rebuilt on read.
 */
package com.salesforce.android.smi.core.internal.data.mapper

import com.salesforce.android.smi.core.internal.data.local.dto.prechat.DatabasePreChatField
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist.DatabaseChoiceListValue
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist.DatabasePreChatFieldWithChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.InternalPreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.InternalChoiceListField
import java.util.UUID

// Fields that reference a choice list become choice list fields, all others plain pre-chat fields
internal fun mapToPreChatField(input: DatabasePreChatFieldWithChoiceList): PreChatField {
    // Read once into a local val so that, after the null check, it is smart-cast to a non-null
    // String for mapToChoiceListField.
    val choiceListId = input.databasePreChatField.choiceListId
    return if (choiceListId == null) {
        mapToPreChatField(input.databasePreChatField)
    } else {
        mapToChoiceListField(
            input.databasePreChatField,
            input.choiceListValues,
            choiceListId
        )
    }
}

@Suppress("ComplexMethod", "LongParameterList")
internal fun mapDatabasePreChatFieldToPreChatFieldList(
    input: List<DatabasePreChatFieldWithChoiceList>
): List<PreChatField> {
    return input.mapList {
        mapToPreChatField(it)
    }
}

internal fun mapToChoiceList(input: List<DatabaseChoiceListValue>): List<ChoiceListValue> {
    return input.mapList {
        mapToChoiceListValue(it)
    }
}

internal fun mapToChoiceListField(
    databasePreChatField: DatabasePreChatField,
    choiceListValues: List<DatabaseChoiceListValue>,
    choiceListId: String,
): InternalChoiceListField {
    // The same choiceListId is set on the field and on its nested ChoiceList, so the two always
    // agree; the row's conversationId is not carried into the domain field.
    return InternalChoiceListField(
        name = databasePreChatField.name,
        order = databasePreChatField.order,
        labels = databasePreChatField.labels,
        preChatFieldType = databasePreChatField.type,
        required = databasePreChatField.required,
        maxLength = databasePreChatField.maxLength,
        choiceListId = choiceListId,
        userInput = databasePreChatField.userInput,
        errorType = databasePreChatField.errorType,
        isHidden = databasePreChatField.isHidden,
        choiceList = ChoiceList(
            choiceListId = choiceListId,
            choiceListValues = mapToChoiceList(choiceListValues),
        )
    )
}

/**
 * Used for rows whose choiceListId is null; the row's conversationId and choiceListId are not
 * carried into the domain field.
 */
internal fun mapToPreChatField(input: DatabasePreChatField): InternalPreChatField = InternalPreChatField(
    name = input.name,
    order = input.order,
    labels = input.labels,
    preChatFieldType = input.type,
    required = input.required,
    maxLength = input.maxLength,
    userInput = input.userInput,
    errorType = input.errorType,
    isHidden = input.isHidden,
)

internal fun mapToChoiceListValue(input: DatabaseChoiceListValue) = ChoiceListValue(
    order = input.order,
    label = input.label,
    choiceListValueName = input.choiceListValueName,
    choiceListValueId = input.choiceListValueId,
    isDefaultValue = input.isDefaultValue,
)

internal fun mapToDatabaseChoiceListValue(
    input: ChoiceListValue,
    choiceListValueId: String,
    conversationId: UUID,
): DatabaseChoiceListValue {
    // The choiceListValueId argument is stored as parentChoiceListId and links the row to its
    // list, while input.choiceListValueId keeps the value's own id. For example, values passed
    // with the list id L are written with parentChoiceListId L.
    return DatabaseChoiceListValue(
        order = input.order,
        choiceListValueName = input.choiceListValueName,
        choiceListValueId = input.choiceListValueId,
        label = input.label,
        isDefaultValue = input.isDefaultValue,
        parentChoiceListId = choiceListValueId,
        conversationId = conversationId
    )
}

internal fun mapToDatabasePreChatFieldList(input: List<PreChatField>, conversationId: UUID): List<DatabasePreChatField> {
    // Every field gets the same conversationId, so all rows from one call belong to one
    // conversation.
    return input.mapList {
        mapToDatabasePreChatField(it, conversationId)
    }
}

@Suppress("ComplexMethod", "LongParameterList")
internal fun mapToDatabasePreChatField(input: PreChatField, conversationId: UUID): DatabasePreChatField {
    // Only a ChoiceListField keeps its choiceListId; every other field gets null. That null is the
    // same test mapToPreChatField uses when reading rows back, so the field kind survives a round
    // trip. The choice list values themselves are not written here.
    return DatabasePreChatField(
        name = input.name,
        order = input.order,
        labels = input.labels,
        type = input.type,
        required = input.required,
        maxLength = input.maxLength,
        userInput = input.userInput,
        errorType = input.errorType,
        isHidden = input.isHidden,
        conversationId = conversationId,
        choiceListId = if (input is ChoiceListField) input.choiceListId else null
    )
}

internal fun mapToDatabaseChoiceListValueList(
    input: List<ChoiceListValue>,
    choiceListValueId: String,
    conversationId: UUID,
): List<DatabaseChoiceListValue> {
    return input.mapList {
        // Every value in the list receives the same parent id and conversationId.
        mapToDatabaseChoiceListValue(it, choiceListValueId, conversationId)
    }
}
