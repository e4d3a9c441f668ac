/*
 * Drives a multi-section form screen built from a chat feed entry by pulling the form's input
 * sections out of it and holding the current index and section in a state flow, from which a
 * progress fraction is derived. The UI sends SectionDirection values to moveSection, which routes
 * them to section navigation, a two-step leave confirmation, or the submit and dismiss callbacks
 * passed in at construction. If the entry is not a composed form message, sections stay null and
 * the state remains at index 0 with no section.
 */
package com.salesforce.android.smi.ui.internal.screens.form

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.extensions.message
import com.salesforce.android.smi.ui.internal.screens.form.components.SectionDirection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

internal class FormMessageViewModel(
    chatFeedEntry: ChatFeedEntry,
    private val submitForm: () -> Unit,
    private val dismissForm: () -> Unit
) : ViewModel() {
    private val formMessage = (chatFeedEntry as? InternalChatFeedEntry.ComposedEntryModel)?.let { it.message } as? Message.FormMessage
    private val formContent = formMessage?.content as? FormFormat.InputsFormat
    private val sections: List<InputSection>? = formContent?.sections
    /**
     * Holds the last index, not the count: four sections give 3, null sections give 0, and an
     * empty list gives -1.
     */
    private val totalSections: Int = sections?.run { size - 1 } ?: 0

    val formTitle = formContent?.formTitle?.title ?: ""

    private val _currentSection: MutableStateFlow<Pair<Int, InputSection?>> = MutableStateFlow(0 to sections?.firstOrNull())
    val currentSection = _currentSection.asStateFlow()

    private val _displayLeaveScreen = MutableStateFlow(false)
    val displayLeaveScreen = _displayLeaveScreen.asStateFlow()

    /**
     * Divides the current index by the last index, so index 2 of four sections gives 2/3 and the
     * last section gives 1f; a last index of 0 or less yields 0f. Upstream collection starts only
     * with the first collector.
     */
    val progress: StateFlow<Float> = currentSection
        .mapLatest { (first, _) -> first.toFloat().div(totalSections.takeIf { it > 0 } ?: return@mapLatest 0f) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = 0f
        )

    private fun cancelLeaveForm() {
        _displayLeaveScreen.value = false
    }
    private fun leaveForm() {
        // The first call only shows the leave screen; a second call while it is still shown
        // dismisses the form.
        if (_displayLeaveScreen.value) dismissForm.invoke()
        else _displayLeaveScreen.value = true
    }

    private fun nextSection() {
        val currentSection = _currentSection.value.second as? InputSection.SingleInputSection
        val nextSectionId = currentSection?.nextSectionInputId
        // Jump to the section whose input matches the linked id, if one is linked
        val nextSection = nextSectionId?.let { nextId ->
            sections?.indexOfFirst { section ->
                section is InputSection.SingleInputSection && section.input.id == nextId
            }?.takeIf { it >= 0 }
        }

        // A linked section found by input id wins; otherwise the index advances by one but is held
        // at totalSections, so with four sections Next at index 3 stays at 3. An unmatched link
        // (-1) is dropped by takeIf and falls back to stepping.
        val nextPosition = nextSection ?: (_currentSection.value.first + 1).takeUnless { it > totalSections } ?: totalSections
        _currentSection.value = nextPosition to sections?.getOrNull(nextPosition)
    }

    private fun previousSection() {
        // Back on the first section behaves as Leave, so pressing it twice there dismisses the
        // form.
        if (_currentSection.value.first == 0) leaveForm()
        else ((_currentSection.value.first - 1).takeUnless { it < 0 } ?: 0).also { prevPosition ->
            _currentSection.value = prevPosition to sections?.getOrNull(prevPosition)
        }
    }
    private fun sendForm() {
        // Submission is started before the dismiss callback runs.
        submitForm()
        dismissForm()
    }

    companion object Factory {
        fun provideFactory(
            chatFeedEntry: ChatFeedEntry,
            submitForm: () -> Unit,
            dismissForm: () -> Unit
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The cast is unchecked because this factory builds a FormMessageViewModel whatever
            // modelClass is requested.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                return FormMessageViewModel(chatFeedEntry, submitForm, dismissForm) as T
            }
        }
    }

    fun moveSection(direction: SectionDirection) {
        when (direction) {
            SectionDirection.Back -> previousSection()
            SectionDirection.Next -> nextSection()
            SectionDirection.Leave -> leaveForm()
            SectionDirection.CancelLeave -> cancelLeaveForm()
            SectionDirection.Submit -> sendForm()
            SectionDirection.None -> { }
        }
    }

    /**
     * Returns Unit when the current section is a single-input section with one of the four listed
     * input kinds, and null when there is no current section.
     */
    fun validate(): Unit? =
        when(val currentSection = currentSection.value.second) {
            is InputSection.SingleInputSection -> {
                when(currentSection.input) {
                    is Input.DatePickerInput,
                    is Input.OptionPickerInput,
                    is Input.SelectInput,
                    is Input.TextInput -> Unit
                }
            }
            null -> null
        }
}
