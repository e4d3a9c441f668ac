package unnamed

import kotlinx.serialization.KSerializer

/**
 * The serializer the plugin generates for DataVizCardResponse, under the name its callers use.
 */
object DataVizCardResponseSerializer : KSerializer<DataVizCardResponse> by DataVizCardResponse.serializer()
