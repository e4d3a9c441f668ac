/*
 * Callable contract that turns an optional loaded access state into an optional tracker display
 * item.
 */
package com.welbezo.shared.eventdetail

import com.welbezo.domain.videostreaming.models.AccessState
import com.welbezo.shared.core.LoadedResult

interface StreamingEventTrackerCreator {
    operator fun invoke(stream: LoadedResult<AccessState>?): EventTrackerDisplayItem?
}
