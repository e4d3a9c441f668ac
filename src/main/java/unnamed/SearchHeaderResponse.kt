/*
 * Search variant of HeaderItemResponse, with a required type, an optional type-ahead suggestion
 * card and a renderId that defaults to "search_header".
 */
package unnamed

import com.welbezo.shared.api.contentservice.model.cards.TypeAheadSuggestionCardResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("HeaderItemResponse.SearchHeaderResponse")
data class SearchHeaderResponse(
    val type: String,
    val searchSuggestion: TypeAheadSuggestionCardResponse? = null,
    val renderId: String = "search_header"
) : HeaderItemResponse()
