/*
 * Lazily renders a stored Throwable as text when invoked, with the classId fixed at construction
 * choosing the format. Ids 0, 2 and 4 return the message, or the full stack trace when there is no
 * message. Ids 1, 3 and any other id return toString.
 */
package com.welbezo.data.weather.api;

import kotlin.jvm.functions.Function0;

public final class ErrorMessageSupplier implements Function0 {
    public final int classId;
    public final Throwable error;

    public ErrorMessageSupplier(Throwable error, int classId) {
        this.classId = classId;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        // Nothing is computed until invoke runs, so the text reflects the throwable as it is at
        // that moment.
        switch (this.classId) {
            case 0: {
                Throwable cause = this.error;
                String message = cause.getMessage();
                // getMessage may return null. In that case the result comes from stackTraceToString, so
                // this branch never returns null.
                return message == null ? kotlin.ExceptionsKt.stackTraceToString(cause) : message;
            }
            case 1:
                // Throwable.toString gives the class name, then ": " and the localized message
                // when there is one. For example, an IllegalStateException with message "timeout"
                // yields "java.lang.IllegalStateException: timeout".
                return this.error.toString();
            case 2: {
                Throwable cause = this.error;
                String message = cause.getMessage();
                return message == null ? kotlin.ExceptionsKt.stackTraceToString(cause) : message;
            }
            case 3:
                return this.error.toString();
            case 4: {
                Throwable cause = this.error;
                String message = cause.getMessage();
                return message == null ? kotlin.ExceptionsKt.stackTraceToString(cause) : message;
            }
            default:
                return this.error.toString();
        }
    }
}
