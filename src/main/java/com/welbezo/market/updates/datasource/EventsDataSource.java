/*
 * Declares getEvents, which takes a list and a coroutine continuation.
 */
package com.welbezo.market.updates.datasource;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface EventsDataSource {
    Object getEvents(List list, Continuation continuation);
}
