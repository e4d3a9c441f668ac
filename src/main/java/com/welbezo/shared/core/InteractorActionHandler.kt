package com.welbezo.shared.core

interface InteractorActionHandler<CONSUMER_OUTPUT, ID_CREATION_INPUT> {

    /**
     * A consumer that leaves interactor space and responds to actions taken as an interactor.
     */
    val consumer: (CONSUMER_OUTPUT) -> Unit

    /**
     * A generic action emitter for dissemination to the consumer.
     */
    fun emitAction(action: CONSUMER_OUTPUT) {
        consumer(action)
    }

    /**
     * Creates a well formed ID for business/element actions that also is wellformed for a URL as well.
     * Example:
     * id_tag:value_tag.
     */
    fun createId(type: ID_CREATION_INPUT): String {
        // Implementations that do not override createId throw when it is called.
        throw NotImplementedError()
    }

    /**
     * Just performs an action given a specific raw id string as described above.
     */
    fun performAction(id: String) {
        // Only the first and last parts are kept, so "a:b:c" gives id "a" and value "c". With no
        // DELIM present, both are the whole string.
        with(id.split(DELIM)) {
            handleAction(HandledActionData(id = first(), value = last()))
        }
    }

    /**
     * Handles a given piece of data which is extracted from the ID string.
     */
    fun handleAction(action: HandledActionData) {}

    /**
     * This is the equivalent of dealing with an incoming message now a string URL or subset rather.
     * It uses [ID_CREATION_INPUT]
     */
    fun handleAction(input: ID_CREATION_INPUT) {}

    companion object {
        const val DELIM = ":"
        const val DELIM_WHEN_URL = ";"
    }
}
