/*
 * Binds the generic action handler to the sample event and id types.
 */
package com.welbezo.shared.core

interface SampleInteractorActionHandler : InteractorActionHandler<SampleActionEvents, SampleIdType>
