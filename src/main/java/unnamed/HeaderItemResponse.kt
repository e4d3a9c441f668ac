package unnamed

/**
 * Header of a cards page. Decoding goes through PageContentSerializer, which picks the subclass
 * from the JSON "type" field; NoResult stands for any unknown or missing type.
 */
sealed class HeaderItemResponse {
    data object NoResult : HeaderItemResponse()
}
