package com.welbezo.shared.core

class DefaultSampleInteractorActionHandler(
        override var consumer: (SampleActionEvents) -> Unit
) : SampleInteractorActionHandler {
    /**
     * Emits a navigation or dismissal event depending on the handled action id.
     */
    override fun handleAction(action: HandledActionData) {
        // Ids other than these two are ignored and emit nothing.
        when (action.id) {
            EVENT_PAGE_ID -> {
                // A null value yields the path "path:null".
                emitAction(SampleActionEvents.Navigate(path = "path:${action.value}"))
            }
            DISMISS_ID -> {
                emitAction(SampleActionEvents.Dismiss)
            }
        }
    }

    /**
     *
     * @param type SampleIdType How we create the ID with variable input
     * @return String the id for the specific sample handled
     */
    override fun createId(type: SampleIdType): String =
            when (type) {
                SampleIdType.Dismiss -> DISMISS_ID
                is SampleIdType.EventPage -> "$EVENT_PAGE_ID:${type.eventId}"
            }

    /**
     * Neither id contains DELIM, so performAction passes each through unchanged as the handled id.
     */
    companion object {
        const val DISMISS_ID = "dismiss"
        const val EVENT_PAGE_ID = "open_event_page"
    }
}
