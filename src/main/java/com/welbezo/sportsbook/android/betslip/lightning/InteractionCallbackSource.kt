/*
 * Works as a Compose interaction source that runs a callback when a press comes through the
 * suspending emit. It then republishes every interaction to collectors of interactions through a
 * buffered shared flow.
 */
package com.welbezo.sportsbook.android.betslip.lightning

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class InteractionCallbackSource(private val onPress: () -> Unit) : MutableInteractionSource {

    /**
     * With 16 extra slots and DROP_OLDEST, emit never suspends and tryEmit always succeeds. The
     * oldest buffered interactions are dropped instead.
     */
    private val interactionFlow = MutableSharedFlow<Interaction>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override val interactions: Flow<Interaction> = interactionFlow

    override suspend fun emit(interaction: Interaction) {
        // The callback runs before the press is published, so it fires even when nothing collects.
        if (interaction is PressInteraction.Press) onPress()
        interactionFlow.emit(interaction)
    }

    /**
     * This path only publishes and does not call onPress.
     */
    override fun tryEmit(interaction: Interaction): Boolean =
        interactionFlow.tryEmit(interaction)
}
