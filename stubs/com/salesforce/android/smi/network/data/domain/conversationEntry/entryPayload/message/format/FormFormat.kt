// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): the formats of a form
// message and of its response.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

sealed interface FormFormat : MessageFormat {
    /** A form: its [header], its [text] (the message the chat shows for it) and its sections of inputs. */
    data class InputsFormat(val header: TitleItem, val text: TitleItem, val sections: List<InputSection>) : FormFormat {
        /** The form's message, as the chat feed shows it. */
        val message: TitleItem get() = text

        /** The form's title, as its screen shows it. */
        val formTitle: TitleItem get() = header
    }
}

sealed interface FormResponseFormat : MessageFormat {
    /** The inputs the user sent; its outcome is the entry's status. */
    object InputsFormResponseFormat : FormResponseFormat

    /** The server's answer to a sent form. */
    data class ResultFormResponseFormat(val result: FormResult) : FormResponseFormat
}
