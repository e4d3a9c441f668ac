/*
 * Declares an empty interface with no methods to implement.
 */
package com.welbezo.lifecycle.domain.usecase;

public interface LifecycleUseCase {}
