package com.welbezo.lifecycle.domain.actions;

/**
 * Declares no methods, so implementing it adds no behaviour.
 */
public interface LifecycleActions {}
