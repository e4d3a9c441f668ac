// Stand-in for the Amazon Location device-integrity SDK's exceptions (software.amazon.location:integrity, which no registry serves).
package software.amazon.location.integrity

/** The device has no location fix yet. */
class LastLocationUnknownException(message: String? = "Last location is unknown") : Exception(message)

/** The device did not give enough information for a check. */
class InsufficientDeviceInformationException(message: String? = "Insufficient device information") : Exception(message)

/** No enabled location provider fits the verifier. */
class NoSuitableLocationProviderException(message: String? = "No suitable location provider") : Exception(message)
