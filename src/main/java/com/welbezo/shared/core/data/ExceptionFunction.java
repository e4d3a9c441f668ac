/*
 * Keeps an exception and a selector so that invoke can later turn the exception into either a
 * data-cache error message or a formatted precheck error.
 */
package com.welbezo.shared.core.data;

import com.welbezo.shared.geo.domain.DefaultRetrievePrecheckStateCodeUseCase;

import kotlin.jvm.functions.Function0;

// Runs one of several lambda bodies that take an exception, chosen by selector.
public final class ExceptionFunction implements Function0 {
    public final int selector;
    public final Exception exception;

    /**
     * Takes the selector first and the exception second.
     */
    public ExceptionFunction(int i, Exception exc) {
        this.selector = i;
        this.exception = exc;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the data-cache message; every other selector formats a precheck error.
        switch (selector) {
            case 0:
                return DataCacheManager.errorMessage(this.exception);
            default:
                return DefaultRetrievePrecheckStateCodeUseCase.formatPrecheckError(this.exception);
        }
    }
}
