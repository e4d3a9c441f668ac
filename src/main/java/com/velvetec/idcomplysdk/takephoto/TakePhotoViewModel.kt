/*
 * Turns reset requests, orientation updates, camera captures and gallery selections into screen
 * state, one-off image events and outcomes. Callers push each Action through onAction into one
 * shared actions stream, and the init block splits that stream by action type into four pipelines
 * that run on viewModelScope. Orientation results update UiState, capture and selection results
 * become ImageEffect events, and resets become Outcome values. Image work runs on Dispatchers.IO,
 * and each pipeline cancels its unfinished work when a newer action of the same kind arrives.
 */
package com.velvetec.idcomplysdk.takephoto

import android.graphics.Bitmap
import androidx.camera.core.ImageProxy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvetec.idcomplysdk.model.IdpvConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** ViewModel for taking or selecting a photo. */
class TakePhotoViewModel : ViewModel() {

    /**
     * Only deviceOrientation is written by this class; configuration is not set here.
     */
    data class UiState(
        val configuration: IdpvConfiguration? = null,
        val deviceOrientation: Int? = null,
    )

    sealed class Action {
        object Reset : Action()
        data class UpdateOrientation(val orientation: Int) : Action()
        data class OnCaptureImage(val imageProxy: ImageProxy, val rotation: Int, val frontMode: Boolean) : Action()
        data class OnSelectImage(val bitmap: Bitmap?, val exifOrientation: Int) : Action()
    }

    sealed class Outcome {
        object Dismissed : Outcome()
    }

    sealed class ImageEffect {
        data class CaptureImage(val bitmap: Bitmap) : ImageEffect()
        data class SelectImage(val bitmap: Bitmap) : ImageEffect()
        object CaptureFailed : ImageEffect()
    }

    val uiState = MutableStateFlow(UiState())
    val uiStateFlow: StateFlow<UiState> = uiState.asStateFlow()

    /**
     * All four pipelines read this stream; with one extra slot and DROP_OLDEST, a lagging
     * subscriber makes the oldest buffered action drop, so bursts of actions can lose entries.
     */
    private val actions =
        MutableSharedFlow<Action>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    private val outcomes =
        MutableSharedFlow<Outcome>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    val outcomeFlow: SharedFlow<Outcome> = outcomes.asSharedFlow()

    /**
     * There is no replay, so an event emitted while nobody collects eventsFlow is lost.
     */
    private val events =
        MutableSharedFlow<ImageEffect>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    val eventsFlow: SharedFlow<ImageEffect> = events.asSharedFlow()

    init {
        actions
            .filterIsInstance<Action.Reset>()
            .flatMapLatest { ClickInfoFlow(flowOf(it)) }
            .onEach(outcomes::tryEmit)
            .launchIn(viewModelScope)

        actions
            .filterIsInstance<Action.UpdateOrientation>()
            .flatMapLatest { OrientationDegreesFlow(flowOf(it.orientation)) }
            .onEach { uiState.value = uiState.value.copy(deviceOrientation = it) }
            .launchIn(viewModelScope)

        // Because of flatMapLatest, a second capture arriving before the first finishes cancels
        // the first.
        actions
            .filterIsInstance<Action.OnCaptureImage>()
            .flatMapLatest {
                CapturedImageFlow(flowOf(it))
                    .flowOn(Dispatchers.IO)
                    .catch { error ->
                        com.velvetec.idcomplysdk.takephoto.StackTraceLogger()(this, error)
                        events.tryEmit(ImageEffect.CaptureFailed)
                    }
            }
            .onEach { events.tryEmit(ImageEffect.CaptureImage(it)) }
            .launchIn(viewModelScope)

        actions
            .filterIsInstance<Action.OnSelectImage>()
            .flatMapLatest {
                // On failure, the error goes to HandleErrorSuspend and no ImageEffect is emitted.
                RotatedBitmapFlow(flowOf(it))
                    .flowOn(Dispatchers.IO)
                    .catch { error -> com.velvetec.idcomplysdk.takephoto.HandleErrorSuspend()(this, error) }
            }
            .onEach { events.tryEmit(ImageEffect.SelectImage(it)) }
            .launchIn(viewModelScope)
    }

    /**
     * tryEmit never suspends, and DROP_OLDEST lets it succeed even with a full buffer.
     */
    fun onAction(action: Action) {
        actions.tryEmit(action)
    }

    companion object {
        const val NO_VALUE = 0
    }
}
