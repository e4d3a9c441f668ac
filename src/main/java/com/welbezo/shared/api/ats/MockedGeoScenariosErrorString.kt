package com.welbezo.shared.api.ats

/**
 * Lazily derives the diagnostic string for the mocked scenarios request failure.
 */
internal class MockedGeoScenariosErrorString(
    private val cause: Throwable,
) : () -> String {
    /**
     * toString gives the class name and any message, but no stack frames.
     */
    override fun invoke(): String = cause.toString()
}
