/*
 * Fetches a conversation transcript as a stream, writes it to a PDF file through a Context helper
 * and publishes the outcome as a StateFlow that starts as Loading. A second retrieveTranscript
 * call does not reset the state to Loading, so the previous value stays until the new result
 * arrives.
 */
package com.salesforce.android.smi.ui.internal.screens.transcriptViewer

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.domain.extensions.minimumWait
import com.salesforce.android.smi.ui.internal.common.domain.extensions.throttled
import com.salesforce.android.smi.ui.internal.common.domain.extensions.writeToFile
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * View model for the transcript viewer screen.
 */
internal class TranscriptViewerViewModel(
    globalState: SMIGlobalState,
    private val conversationClient: ConversationClient = globalState.conversationClient,
) : ViewModel() {

    /**
     * This is the only mutable source of the state, and each retrieveTranscript call overwrites it
     * once, when its result is ready.
     */
    private val _transcriptState = MutableStateFlow<Result<File>>(Result.Loading)

    /**
     * Represents the transcript state.
     */
    val transcriptState: StateFlow<Result<File>> = _transcriptState.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        Result.Loading,
    )

    private suspend fun minimumWaitRetrieveTranscript(): Result<InputStream> {
        return minimumWait(MINIMUM_WAIT_TIME, conversationClient.throttled::retrieveTranscript)
    }

    /**
     * Fetch the transcript data and write it to a PDF file.
     */
    fun retrieveTranscript(context: Context, fileName: String) = viewModelScope.launch {
        // Errors keep their exception, and any other non-Success variant, such as Loading or
        // Empty, becomes an Error with UNKNOWN_ERROR.
        _transcriptState.value = when (val result = minimumWaitRetrieveTranscript()) {
            is Result.Error -> Result.Error(result.exception)
            is Result.Success -> {
                // The name gets the extension appended, so a fileName of "chat" is written as
                // "chat.pdf".
                val file = context.writeToFile(
                    result.data,
                    "$fileName.$PDF_EXTENSION",
                )
                // A null from writeToFile is reported as Empty, not as Error.
                if (file != null) Result.Success(file) else Result.Empty
            }

            else -> Result.Error(Exception(UNKNOWN_ERROR))
        }
    }

    companion object {
        /**
         * Milliseconds passed to minimumWait: 3_000L is three seconds.
         */
        private const val MINIMUM_WAIT_TIME: Long = 3_000L
        private const val PDF_EXTENSION = "pdf"
        private const val UNKNOWN_ERROR = "Unknown error occurred."
    }
}
