/*
 * Internal pairing of a fixture id with its payload string; both fields are required.
 */
package unnamed

internal data class BetslipStream(
    val fixtureId: String,
    val payload: String
)
