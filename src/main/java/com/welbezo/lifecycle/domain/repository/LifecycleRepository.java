/*
 * Declares an empty interface with no methods to implement.
 */
package com.welbezo.lifecycle.domain.repository;

public interface LifecycleRepository {}
