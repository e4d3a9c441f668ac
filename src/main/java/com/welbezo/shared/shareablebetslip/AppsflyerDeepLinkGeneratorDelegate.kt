/*
 * Holds two replaceable share-link generator functions, one suspending and one plain, and each
 * passes the link it produces to its callback. Until assigned, both ignore their input and never
 * call back.
 */
package com.welbezo.shared.shareablebetslip

public object AppsflyerDeepLinkGeneratorDelegate {
    public var generateShareLink: suspend (
        parameters: Map<String, String>,
        callback: (String) -> Unit
    ) -> Unit =
        { _: Map<String, String>, _: (String) -> Unit -> }

    // No-op by default; replaced by the platform at startup.
    public var generateShareLinkIos: (
        parameters: Map<String, String>,
        callback: (String) -> Unit
    ) -> Unit =
        { _: Map<String, String>, _: (String) -> Unit -> }
}
