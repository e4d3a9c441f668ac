// The publisher read of the merged helper CreatorComposeHelpers (CreatorComposeHelpers.kt), written
// back from its lowered collectPublisherValue(composer, endFlag, publisher, stateComposer, flags)
// (= r.z(publisher).value, the group bookkeeping dropped) under the names the start chain's
// callers use. The rest of the merged object stays in CreatorComposeHelpers.kt.
package com.welbezo.shared.cards.creator

import androidx.camera.core.impl.utils.r
import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.StateFlow

/**
 * The current value of a screen's view data publisher (a CorePublisher is a StateFlow), collected
 * with the lifecycle: recomposes on each new value.
 */
@Composable
fun <T> collectViewState(publisher: StateFlow<T>): T = r.z(publisher).value

/** [collectViewState] under the name the responsible gaming screens call it by. */
@Composable
fun <T> publisherValue(publisher: StateFlow<T>): T = collectViewState(publisher)
