/*
 * Declares a callback whose single method receives a LifecycleState.
 */
package com.welbezo.lifecycle.domain.usecase;

import com.welbezo.lifecycle.domain.models.LifecycleState;

public interface LifecycleStateHandler {
    void invoke(LifecycleState state);
}
