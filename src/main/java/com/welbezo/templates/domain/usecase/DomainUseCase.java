package com.welbezo.templates.domain.usecase;

/**
 * Marker interface for domain use cases.
 */
public interface DomainUseCase {
}
