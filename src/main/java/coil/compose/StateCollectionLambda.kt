package coil.compose

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.transformLatest

// Reloads whenever the owner's observed value changes and hands every result back to the owner.
class StateCollectionLambda(private val owner: ImageStateHolder) {
    /**
     * transformLatest cancels a load still running when a newer key arrives, so an outdated result
     * never reaches updateState.
     */
    suspend fun CoroutineScope.invoke() {
        snapshotFlow { owner.currentImageKey }
            .transformLatest { key -> emit(owner.loadState(key)) }
            .collect { state -> owner.updateState(state) }
    }
}
