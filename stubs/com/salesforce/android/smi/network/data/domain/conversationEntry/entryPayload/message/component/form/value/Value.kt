// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): the kind of a form value.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value

interface Value {
    enum class ValueType { TextValue, IntegerValue, DoubleValue, UrlValue, DateTimeValue, DateValue }
}
