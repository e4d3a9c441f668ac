/*
 * Lists the ATS backends as sealed cases, each pairing a base URL with a child base URL, plus
 * Custom for arbitrary pairs. The data objects each compare equal only to themselves; Custom is a
 * plain class, so two Custom values with the same URLs are not equal.
 */
package com.welbezo.shared.api.ats.config

sealed class AtsEnvironment(val baseUrl: String, val childBaseUrl: String) {
    /**
     * DevNew and Dev carry identical URLs but are distinct objects, so a match on the case still
     * tells them apart.
     */
    data object DevNew : AtsEnvironment("https://sportsbook.dev1.bookmaker.example", "https://sportsbook-app-dev-1c.bookmaker.example")
    data object Dev : AtsEnvironment("https://sportsbook.dev1.bookmaker.example", "https://sportsbook-app-dev-1c.bookmaker.example")
    data object Test : AtsEnvironment("https://sportsbook.test1.bookmaker.example", "https://sportsbook-app-test-1c.bookmaker.example")
    data object Cert : AtsEnvironment("https://sportsbook.cert1.bookmaker.example", "https://sportsbook-app-cert-1c.bookmaker.example/")
    data object InfDev : AtsEnvironment("https://sportsbook.infdev1.bookmaker.example", "https://sportsbook-app-infdev-1c.bookmaker.example")
    data object Preview : AtsEnvironment("https://sportsbook.1.bookmaker-live.example", "https://sportsbook-app-cert-1c.bookmaker.example/")
    /**
     * Prod shares both URLs with Preview, and its child URL also with Cert.
     */
    data object Prod : AtsEnvironment("https://sportsbook.1.bookmaker-live.example", "https://sportsbook-app-cert-1c.bookmaker.example/")
    data object Dge : AtsEnvironment("https://sportsbook.dge1.bookmaker.example", "https://sportsbook-app-dge-1c.bookmaker.example/")

    /**
     * Both arguments pass straight through as baseUrl and childBaseUrl, with no check on their
     * form.
     */
    class Custom(url: String, childHostUrl: String) : AtsEnvironment(url, childHostUrl)
}
