package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field is optional; supportedProtocols becomes an empty list when absent.
 * Every field has a default, so missing JSON keys decode without error.
 */
@Serializable
data class StreamingCardResponse(
    val type: String? = null,
    val link: String? = null,
    val phase: String? = null,
    val supportedProtocols: List<String> = listOf(),
)
