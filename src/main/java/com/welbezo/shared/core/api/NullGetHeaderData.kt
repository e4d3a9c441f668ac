package com.welbezo.shared.core.api

class NullGetHeaderData : GetHeaderData {
    // Always null; assigned values are ignored.
    override var sessionToken: String?
        get() = null
        set(value) {}

    /**
     * Returns null, not an empty list, whatever the flag.
     */
    override fun invoke(shouldIncludeAuthHeader: Boolean): List<HttpHeader>? = null
}
