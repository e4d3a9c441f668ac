/*
 * Creates a DefaultSampleInteractorActionHandler around the given consumer of sample action
 * events.
 */
package com.welbezo.shared.core

class SampleInteractorActionHandlerFactory {
    operator fun invoke(consumer: (SampleActionEvents) -> Unit): SampleInteractorActionHandler {
        return DefaultSampleInteractorActionHandler(consumer = consumer)
    }
}
