/*
 * Turns an attachment flow into view state for the attachment viewer: the list as a StateFlow, and
 * the index of the attachment to open first. The index is derived from the list, so both follow
 * the same upstream. For ids [a, b, c] and start id b, initialIndex becomes 1. The companion
 * factory captures both constructor arguments so a ViewModelProvider can build the view model.
 */
package com.salesforce.android.smi.ui.internal.screens.attachmentViewer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class AttachmentViewerViewModel(
    private val startAttachmentId: String?,
    attachments: Flow<List<FileAsset>>,
) : ViewModel() {
    /**
     * Lazily starts collecting on the first subscriber and keeps collecting until viewModelScope
     * is cancelled.
     */
    val attachmentsList: StateFlow<List<FileAsset>> = attachments
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = listOf(),
        )

    /**
     * Eager collection also starts the lazy list above at construction. The value becomes 0 while
     * the list is empty, or when no id matches startAttachmentId (including null).
     */
    val initialIndex: StateFlow<Int> = attachmentsList
        .map { list ->
            list.indexOfFirst { it.id == startAttachmentId }.coerceAtLeast(0)
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = 0,
        )

    companion object Factory {
        @Suppress("UNCHECKED_CAST")
        fun provideFactory(
            startAttachmentId: String,
            attachments: Flow<List<FileAsset>>,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // Ignores modelClass and extras and always builds an AttachmentViewerViewModel from
            // the captured arguments.
            override fun <T : ViewModel> create(
                modelClass: Class<T>,
                extras: CreationExtras,
            ): T = AttachmentViewerViewModel(startAttachmentId, attachments) as T
        }
    }
}
