/*
 * Holds the pre-chat screen state as StateFlows shared eagerly in viewModelScope. It builds them
 * from the remote configuration for a form being filled in, or from the conversation for a
 * receipt. The mode given at construction picks the source of visibleFields once. validate() marks
 * each field's error and turns on error display. submit() calls submitForm only when every visible
 * field is valid.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import java.util.logging.Level
import java.util.logging.Logger

internal class PreChatViewModel(
    remoteConfiguration: Flow<Result<RemoteConfiguration>>,
    conversation: Flow<Result<Conversation>>,
    preChatViewMode: PreChatViewMode = PreChatViewMode.ConversationStart,
    preChatFieldValueProvider: ((List<PreChatField>) -> List<PreChatField>)? = null,
    private val submitForm: () -> Unit
) : ViewModel() {

    /**
     * Eager sharing starts collecting at construction, so the value stays an empty list until the
     * first configuration result arrives.
     */
    private val preChatFields = PreChatFieldsFlow(remoteConfiguration)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val termsAndConditions: StateFlow<TermsAndConditions?> =
        TermsAndConditionsFlow(remoteConfiguration)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Null lists, from a result with no data or no pre-chat fields, are dropped so the receipt
     * keeps its last known fields.
     */
    private val submittedFields = SubmittedFieldsFlow(conversation).filterNotNull()

    companion object {
        private val TAG = PreChatViewModel::class.java.name
    }

    private val logger: Logger = Logger.getLogger(TAG)

    private val _displayValidationErrors = MutableStateFlow(false)
    val displayValidationErrors: StateFlow<Boolean> = _displayValidationErrors.asStateFlow()
    private val _viewMode = MutableStateFlow(preChatViewMode)
    val viewMode: StateFlow<PreChatViewMode> = _viewMode.asStateFlow()

    /**
     * Mode is read only from the constructor argument here; the rest of the class exposes
     * _viewMode but never assigns it.
     */
    val visibleFields: StateFlow<List<FormField>> = when (preChatViewMode) {
        PreChatViewMode.ConversationStart,
        PreChatViewMode.SessionStart -> {
            // Recomputed whenever fields or terms change. Hidden fields are dropped, and the
            // provider's list, if a provider is given, replaces the filtered one. The terms are
            // appended last, and filterNotNull removes them when absent. For example, three fields
            // with one hidden plus present terms give three items.
            combine(preChatFields, termsAndConditions) { fields, terms ->
                fields.filter { !it.isHidden }
                    .let { fields -> preChatFieldValueProvider?.invoke(fields) ?: fields }
                    .plus(terms)
                    .filterNotNull()
            }
        }
        // The receipt shows the fields that were submitted with the conversation.
        PreChatViewMode.SubmissionReceipt -> submittedFields
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * all() is true for an empty list, so before any fields load the form counts as valid.
     */
    private fun isValid() = visibleFields.value.all { it.isValid }

    /**
     * Checks only the current snapshot and does not run validate(), so no error display is
     * switched on here.
     */
    fun submit() {
        if (isValid()) {
            submitForm()
        } else {
            logger.log(Level.INFO, "Form has not been submitted because one or more of its fields are invalid.")
        }
    }

    /**
     * errorType is set on the field objects in place, so visibleFields does not emit a new list
     * for this change.
     */
    fun validate() {
        _displayValidationErrors.value = true
        visibleFields.value.forEach {
            it.errorType = it.validate()
        }
    }
}
