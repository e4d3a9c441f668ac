package com.welbezo.shared.broker.sportsbook.casinogames

import com.welbezo.shared.casino.data.model.RgsGameListResponse
import com.welbezo.shared.casino.data.model.RgsImages
import com.welbezo.shared.casinocommon.domain.CasinoImageUrlBuilder
import com.welbezo.shared.core.extensions.isNotNullOrBlank
import com.welbezo.shared.models.domain.casino.BadgeDomainData
import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import com.welbezo.shared.models.domain.casino.CasinoGameBetThresholds
import com.welbezo.shared.models.domain.casino.CasinoGameImages
import com.welbezo.shared.models.domain.casino.CasinoGameOrientation
import com.welbezo.shared.models.domain.casino.CasinoGameTheme
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import io.ktor.http.appendPathSegments

class DefaultCasinoGamesDataSourceMappings(
    private val imageUrlBuilder: CasinoImageUrlBuilder
) {
    // Rebuilds the URL on the image host, keeping the path after its first two segments.
    private fun buildImageUrl(url: String?): String =
        if (url.isNotNullOrBlank()) {
            // A fresh builder is made for each URL, so path segments never carry over from one
            // image to the next. Only the source path is copied, so its query, fragment, port and
            // scheme are dropped. Passing false to appendPathSegments keeps the raw segments as
            // they are.
            getImageUrlBuilder().apply {
                appendPathSegments(Url(url!!).rawSegments.drop(2), false)
            }.buildString()
        } else ""

    /**
     * The hostname is read from imageUrlBuilder on every call rather than stored, and the port is
     * left at the HTTPS default.
     */
    private fun getImageUrlBuilder(): URLBuilder = URLBuilder().apply {
        protocol = URLProtocol.HTTPS
        host = imageUrlBuilder.imageHostname
    }

    /**
     * Each of the eight image fields is rebuilt on its own. A missing field becomes "" rather than
     * null, so only a null RgsImages yields null images.
     */
    private fun RgsImages.toCasinoGameImages() = CasinoGameImages(
        rectangleTall = buildImageUrl(rectangleTall),
        rectangleWide = buildImageUrl(rectangleWide),
        square = buildImageUrl(square),
        backgroundSquare = buildImageUrl(backgroundSquare),
        hero = buildImageUrl(hero),
        backgroundRectangleTall = buildImageUrl(backgroundRectangleTall),
        keyArt = buildImageUrl(keyArt),
        webHero = buildImageUrl(webHero),
    )

    /**
     * The output keeps container order, then game order within each container. Nothing removes
     * duplicates, so a game listed in two containers appears twice.
     */
    fun toDomainData(response: RgsGameListResponse): List<CasinoContainerItem.CasinoGameDomainItem> {
        val gamesMap = mutableListOf<CasinoContainerItem.CasinoGameDomainItem>()

        response.rgsContainer.flatMap { it.games }.forEach { game ->
            val images = game.images?.toCasinoGameImages()
            // Only the "en" key is read. A game without one gets a null name and is dropped
            // without any error.
            val gameName = game.names["en"]
            // For the item's previewImageUrl, the game's previewImageUrl wins when non-blank; otherwise keyArt is used, which
            // is "" when the images lack key art and also when images is null.
            val previewImageUrl = game.previewImageUrl
            // When the name is null this let returns null, so the trailing let adds nothing. A
            // badge is built only when tagLine is non-null, and its jackpotId falls back to ""
            // when extJackpotId is null. For example, a previewImageUrl of " " is blank, so the
            // item's preview takes images.keyArt instead.
            gameName?.let { name ->
                CasinoContainerItem.CasinoGameDomainItem(
                    name = name,
                    description = game.description?.takeIf { it.isNotBlank() },
                    id = game.id,
                    gameId = game.rgsGameId,
                    gameCode = game.rgsGameCode,
                    category = game.category,
                    aggregator = game.aggregator,
                    provider = game.provider,
                    type = game.type,
                    buttonLabel = "",
                    badge = game.tagLine?.let { tagLine ->
                        BadgeDomainData(
                            jackpotId = game.extJackpotId.orEmpty(),
                            label = tagLine,
                            backgroundColor = game.tagLineColor
                        )
                    },
                    betThresholds = CasinoGameBetThresholds(
                        min = game.minBet,
                        max = game.maxBet
                    ),
                    theme = CasinoGameTheme(
                        primaryColor = game.hexColor,
                        backgroundImageUrl = images?.backgroundRectangleTall
                    ),
                    image = "",
                    extraDetails = game.extraDetails,
                    w2GType = game.w2GType,
                    jurisdictionId = game.jurisdictionId,
                    jurisdictionCode = game.jurisdictionCode,
                    rtp = game.rtp,
                    shouldUseRemoteURL = game.shouldUseRemoteURL,
                    status = game.status,
                    supportJackpots = game.supportJackpots,
                    extJackpotId = game.extJackpotId,
                    supportFreeSpins = game.supportFreeSpins,
                    bundleFilenameRef = game.bundleFilenameRef,
                    orientation = CasinoGameOrientation.valueOfOrDefault(game.orientation),
                    bonusEnabled = game.bonusEnabled,
                    isLimitedSeating = game.isLimitedSeating,
                    contributionRate = game.contributionRate,
                    fancashEarningRate = game.fancashEarningRate,
                    playThroughRate = game.playThroughRate,
                    images = images,
                    previewImageUrl = previewImageUrl.takeIf { !it.isNullOrBlank() } ?: images?.keyArt.orEmpty(),
                    cmsGameId = game.rgsGameId
                )
            }?.let { gamesMap.add(it) }
        }

        // The list is empty when the response has no containers, no games, or no game with an
        // English name.
        return gamesMap
    }
}
