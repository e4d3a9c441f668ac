/*
 * Declares a use case that is given a coroutine scope and passes lifecycle states to the supplied
 * callback.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.lifecycle.domain.models.LifecycleState
import kotlinx.coroutines.CoroutineScope

interface PerformLifecycleActionsUseCase {

    operator fun invoke(
        coroutineScope: CoroutineScope,
        lifecycleActions: (LifecycleState) -> Unit
    )

}
