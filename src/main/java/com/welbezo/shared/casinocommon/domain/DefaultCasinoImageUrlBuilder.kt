package com.welbezo.shared.casinocommon.domain

import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.config.AppConfigEnvironment
import com.welbezo.shared.core.isJs
import com.welbezo.shared.models.domain.casino.CasinoGameImages
import com.welbezo.shared.models.domain.casino.TileTypeDomainData
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.appendPathSegments

/**
 * Used to generate the image url to render specified by the [CasinoGameImages]
 */
public class DefaultCasinoImageUrlBuilder(private val appConfig: AppConfig) :
    CasinoImageUrlBuilder {
    /**
     * Returns the hero image matching the current platform from the [CasinoGameImages]
     */
    private fun getHeroImageByPlatform(images: CasinoGameImages) = if (isJs()) images.webHero else images.hero

    /**
     * The getter builds a fresh builder on each access, so path segments appended for one URL
     * never carry into the next.
     */
    private val imageUrlBuilder: URLBuilder
        get() = URLBuilder().apply {
            protocol = URLProtocol.HTTPS
            host = imageHostname
        }

    /**
     * Gets the game image base on [TileTypeDomainData]
     */
    override fun getGameImageUrlByTileType(images: CasinoGameImages?, tileType: TileTypeDomainData): String {
        // Null images give a null name, which yields an empty string below.
        val imageName =
            images?.run {
                // This is an exhaustive when used as an expression, so adding a tile type fails to
                // compile until it is mapped here.
                when (tileType) {
                    TileTypeDomainData.ACTION_MENU -> square
                    TileTypeDomainData.LIST_STANDARD -> square
                    TileTypeDomainData.LIST_BACKGROUND -> square
                    TileTypeDomainData.LIST_KEYART -> keyArt
                    TileTypeDomainData.LIST_FIXED -> square
                    TileTypeDomainData.LIST_ARCADE -> rectangleWide
                    TileTypeDomainData.LARGE -> backgroundRectangleTall
                    TileTypeDomainData.SMALL_MEDIUM -> square
                    TileTypeDomainData.MEDIUM -> rectangleTall
                    // On JS the web hero image is used; other platforms use hero.
                    TileTypeDomainData.HERO -> getHeroImageByPlatform(this)
                    TileTypeDomainData.XLARGE -> backgroundSquare
                    TileTypeDomainData.SMALL -> square
                }
            }

        // The image name is parsed as a complete URL; imageHostname is not applied here. Only null
        // or empty is rejected, so a blank name is still parsed.
        return if (imageName.isNullOrEmpty()) {
            ""
        } else {
            URLBuilder(imageName).buildString()
        }
    }

    /**
     * Based on the hosting environment, it will return the matching Image hostname
     */
    override val imageHostname: String
        get() = when (appConfig.environment) {
            // Exhaustive over environments, so a new environment needs a hostname before this
            // compiles.
            AppConfigEnvironment.DEV, AppConfigEnvironment.INF_DEV ->
                // dev and INF-DEV hostname
                "images-dev.host.example"
            AppConfigEnvironment.TEST ->
                // test hostname
                "images-test.host.example"
            AppConfigEnvironment.CERT, AppConfigEnvironment.DGE ->
                // cert and DGE hostname
                "images-cert.host.example"
            AppConfigEnvironment.PREVIEW, AppConfigEnvironment.PROD ->
                // prod and preview hostname
                "images-prod.host.example"
        }

    /**
     * Used to generate the image path
     * @param path of the image
     * @return full image url
     */
    override fun getImageUrl(path: String?): String =
        if (path.isNullOrBlank()) {
            ""
        } else {
            imageUrlBuilder.apply {
                appendPathSegments(path)
            }.buildString()
        }
}
