/*
 * A single-method contract that maps a GameError to the view data shown for it.
 */
package com.welbezo.shared.casinogameruntime

import com.welbezo.shared.casinogameruntime.model.GameError
import com.welbezo.shared.casinogameruntime.model.GameErrorViewData

fun interface GameErrorViewDataProvider {

    operator fun invoke(gameError: GameError): GameErrorViewData

}
