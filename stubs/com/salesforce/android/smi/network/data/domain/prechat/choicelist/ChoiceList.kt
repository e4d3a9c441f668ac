// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): the values a choice-list
// pre-chat field offers.
package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

/** A pre-chat field whose value is one of [choiceList]'s. */
interface ChoiceListField : PreChatField {
    val choiceListId: String
    var choiceList: ChoiceList
}

data class ChoiceList(val choiceListId: String, val choiceListValues: List<ChoiceListValue>)

/** One value of a choice list: shown as [label], sent as [choiceListValueName]. */
data class ChoiceListValue(
    val order: Int,
    val choiceListValueName: String,
    val choiceListValueId: String,
    val isDefaultValue: Boolean,
    val label: String,
)
