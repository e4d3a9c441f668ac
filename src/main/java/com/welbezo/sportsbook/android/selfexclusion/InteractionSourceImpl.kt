/*
 * Provides a MutableInteractionSource that records nothing. Its interactions flow is always empty,
 * emit does nothing, and tryEmit reports success, so collectors never see any events.
 */
package com.welbezo.sportsbook.android.selfexclusion

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class InteractionSourceImpl : MutableInteractionSource {

    override val interactions: Flow<Interaction>
        get() = emptyFlow()

    override suspend fun emit(interaction: Interaction) {
        //no-op
    }

    override fun tryEmit(interaction: Interaction): Boolean = true

}
