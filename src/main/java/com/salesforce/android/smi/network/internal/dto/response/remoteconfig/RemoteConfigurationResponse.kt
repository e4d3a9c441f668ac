/*
 * Wraps a decoded remote configuration with its fetch timestamp. The constructor rebuilds the
 * configuration with that timestamp. It then attaches matching choice lists to the first form's
 * choice-list fields and marks that form's hidden fields as hidden.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class RemoteConfigurationResponse(embeddedServiceConfig: RemoteConfiguration, val timestamp: Long) {

    val embeddedServiceConfig: RemoteConfiguration

    init {
        // Iterate over PreChat form fields
        // Find ChoiceListFields
        // Replace ChoiceListField#ChoiceList with matching id if present, else keep.
        val config = embeddedServiceConfig.copy(
            timestamp = timestamp
        )
        val choiceListInfo = config.choiceListConfiguration
        // Only the first form is processed; with no forms or no choice-list configuration, fields
        // keep their existing choice list.
        config.forms.firstOrNull()?.formFields?.filterIsInstance<ChoiceListField>()?.forEach { field ->
            choiceListInfo?.choiceList?.firstOrNull {
                it.choiceListId == field.choiceListId
            }?.let {
                field.choiceList = it
            }
        }
        // Sets hidden to true whatever value was decoded for each entry.
        config.forms.firstOrNull()?.hiddenFormFields?.forEach {
            it.hidden = true
        }
        this.embeddedServiceConfig = config
    }
}
