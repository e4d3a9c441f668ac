package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

/** How a sent form stands: being submitted, taken, or refused. */
internal enum class FormResponseState {
    Loading,
    Submitted,
    Error,
}
