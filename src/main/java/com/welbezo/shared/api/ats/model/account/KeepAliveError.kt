package com.welbezo.shared.api.ats.model.account

/**
 * Errors that a keep-alive request may end with.
 */
public sealed class KeepAliveError() {
    object ServerError : KeepAliveError()
    object ClientFailure : KeepAliveError()
    /**
     * Only this case carries data; the reason may be null, so callers must handle its absence.
     */
    public class UnauthorizedError(public val reason: String?) : KeepAliveError()
}
