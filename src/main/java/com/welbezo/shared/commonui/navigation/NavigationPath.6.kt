package com.welbezo.shared.commonui.navigation

import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.core.buildType
import com.welbezo.shared.core.extensions.takeIfNotEmpty
import kotlinx.serialization.Serializable

@Serializable
sealed class NavigationPath(
    private val type: String,
    val basePath: String
) {
    @Serializable
    object Discover : NavigationPath(buildType(Discover::class), "discover") {
        override fun toPath(): String = basePath
    }

    @Serializable
    object DocumentUpload : NavigationPath(buildType(DocumentUpload::class), "document_upload") {
        override fun toPath(): String = basePath
    }

    @Serializable
    data class Event(
        val eventId: String,
        val marketGroupName: String = "",
        val marketId: String? = null,
        val category: String? = null,
        val isTournament: String? = "true"
    ) : NavigationPath(buildType(Event::class), "event") {
        override fun toAnalyticPath(): String = "SEP"

        // Android appends query-style parameters; other platforms append path segments.
        override fun toPath(): String {
            val withId = "$basePath/$eventId"
            // An empty or null category leaves "event/<eventId>" as is; eventId "42" with category
            // "nba" gives "event/42/category/nba".
            val withCategory = if (category.isNullOrEmpty()) withId else "$withId/category/$category"
            val withMarketId =
                if (marketId.isNullOrEmpty()) withCategory else withCategory +
                    if (NativeExtensionsAndroid.isAndroidPlatform()) "?marketId=$marketId" else "market/$marketId"
            // isTournament defaults to "true", so this suffix is added unless the caller passes
            // null or an empty string.
            return if (isTournament.isNullOrEmpty()) withMarketId else withMarketId +
                if (NativeExtensionsAndroid.isAndroidPlatform()) "isTournament=$isTournament" else "isTournament/$isTournament"
        }
    }

    @Serializable
    data class EditParlayScreen(
        val selectionIds: List<String>
    ) : NavigationPath(buildType(EditParlayScreen::class), "editparlay") {
        override fun toPath(): String {
            var uri = basePath
            // An empty list leaves the bare base path with no query.
            selectionIds.takeIfNotEmpty()?.let { ids ->
                val csv = ids.joinToString()
                uri += "?selectionIds=$csv"
            }
            return uri
        }
    }

}
