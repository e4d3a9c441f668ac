/*
 * Scrolls a ScrollState to a stored address position with a very soft spring, but only when the
 * autocomplete flag is set. It is a suspend function object, so it can be handed straight to a
 * coroutine launcher as its block.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

/**
 * The flag is fixed at construction, but the target is read from the MutableIntState only when
 * invoke runs.
 */
class ScrollToAddressEffect(
    private val shouldScrollForAutocomplete: Boolean,
    private val listState: ScrollState,
    private val addressScrollTarget: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // When the flag is false this returns at once without scrolling.
        if (shouldScrollForAutocomplete) {
            // Bring the address field into view so the autocomplete suggestions are visible.
            listState.animateScrollTo(addressScrollTarget.intValue, spring(stiffness = Spring.StiffnessVeryLow))
        }
    }
}
