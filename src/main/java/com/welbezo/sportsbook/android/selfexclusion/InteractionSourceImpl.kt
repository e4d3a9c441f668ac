package com.welbezo.sportsbook.android.selfexclusion

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.d
import coil.compose.o
import kotlinx.coroutines.flow.Flow

/**
 * Reports every interaction as accepted, though emit and tryEmit store or forward nothing.
 */
class InteractionSourceImpl : MutableInteractionSource {

    override val interactions: Flow<Interaction>
        get() = o(d(), 7)

    override suspend fun emit(interaction: Interaction) {
        //no-op
    }

    override fun tryEmit(interaction: Interaction): Boolean = true

}
