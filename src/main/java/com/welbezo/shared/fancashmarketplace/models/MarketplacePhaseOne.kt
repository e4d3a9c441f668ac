/*
 * Builds a fixed catalogue of three marketplace offers keyed by offer id, with each image name
 * resolved against the asset host for the configured environment. The data getter builds the whole
 * map again on every read and calls getUrlForImage for each image, so nothing is cached between
 * reads. Each offer pairs a card shown in the list with an optional details screen. Offers "1" and
 * "2" fill their details screen's steps from shared description constants and the standalone
 * wording helper, and end with a button that opens an external shop site.
 */
package com.welbezo.shared.fancashmarketplace.models

import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.commonui.getCasinoStandaloneWording
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.config.AppConfigEnvironment

/**
 * Holds only the app configuration and keeps no other state; all offer content is produced on
 * demand by data.
 */
class MarketplacePhaseOne(private val appConfig: AppConfig) {
    companion object {
        /**
         * These ids equal the map keys used in data. The map itself writes its keys as literals,
         * while entries "1" and "2" use these constants in their details navigation.
         */
        const val BONUS_BET_OFFER_ID = "0"
        const val FANATICS_SHOP_OFFER_ID = "1"
        const val FANATICS_AUTHENTIC_OFFER_ID = "2"
        /**
         * Used both as the card description and as the details screen title, so both screens show
         * the same sentence for that offer.
         */
        const val FAN_CASH_DESCRIPTION = "For every FanCash dollar, get $1 in store credit at Brightmart.example"
        const val FAN_CASH_AUTHENTIC_DESCRIPTION = "For every FanCash dollar, get $1 in store credit at BrightmartCollectibles.example"
    }

    /**
     * Prefixes a bare image file name with the asset host for the environment. Each base path
     * already ends in a slash, so imageUrl should not start with one, or the result will contain a
     * double slash. For example, TEST with background_blue.png gives the test host prefix directly
     * followed by background_blue.png. Every call in this class passes appConfig as config.
     */
    private fun getUrlForImage(config: AppConfig, imageUrl: String): String {
        // The when is used as an expression over the enum with no else branch, so adding an
        // environment value stops compilation until it is mapped here. DEV and INF_DEV share one
        // host, as do CERT and DGE, and PROD and PREVIEW.
        val basePath = when (config.environment) {
            AppConfigEnvironment.DEV,
            AppConfigEnvironment.INF_DEV,
            -> "https://program-assets.dev-1.brightmart.example/"
            AppConfigEnvironment.TEST -> "https://program-assets.test-1.brightmart.example/"
            AppConfigEnvironment.CERT,
            AppConfigEnvironment.DGE,
            -> "https://program-assets.cert-1.brightmart.example/"
            AppConfigEnvironment.PROD,
            AppConfigEnvironment.PREVIEW,
            -> "https://program-assets.prod-1.brightmart.example/"
        }
        // Plain string concatenation; no separator or encoding is added.
        return "$basePath$imageUrl"
    }

    /**
     * This is a custom getter, not a stored value. Each access runs buildMap, constructs all three
     * offers, calls getUrlForImage ten times and calls the wording helper four times. Read it once
     * and keep the result rather than reading it repeatedly. buildMap keeps insertion order, so
     * iteration yields "0", "1", "2".
     */
    val data: Map<String, FanCashMarketplaceOfferData> get() = buildMap {
        // This is the only featured offer and the only one with details = null. Its details button
        // goes to a dedicated bonus-bets route with id "0" instead of the generic marketplace
        // offer screen. Its main button opens the conversion flow at the bonus-bets step. The
        // positional background arguments are colour then image, as in the named calls below, so
        // the content background is image-only and the details background colour-only.
        this["0"] = FanCashMarketplaceOfferData(
            offerId = "0",
            featured = true,
            offerType = FanCashMarketplaceOfferType.WAGERING,
            card = FanCashMarketplaceOfferCard(
                offerId = "0",
                offerType = FanCashMarketplaceOfferType.WAGERING,
                offerOrigin = null,
                imageUrl = getUrlForImage(appConfig, "converttobonusbetcardicon2.svg"),
                description = "Convert your FanCash into Bonus Bets!",
                ctaButton = FanCashMarketplaceButton(
                    buttonId = "0",
                    title = "Convert to Bonus Bets",
                    navigationPath =
                        NavigationPath.FanCashFlow(
                            initialDestination = NavigationPath.FanCashFlow.Destination.BONUS_BETS,
                        ),
                ),
                detailsButton = FanCashMarketplaceButton(
                    buttonId = "1",
                    title = "See Details",
                    navigationPath = NavigationPath.BonusBetsDetails("0"),
                ),
                contentBackground = FanCashMarketplaceBackground(null, getUrlForImage(appConfig, "fancash_gradient2.png")),
                detailsBackground = FanCashMarketplaceBackground("#29054D", null),
            ),
            details = null,
        )
        // This is a shop redirect offer with no card CTA, so the card's only way in is See
        // Details, whose MarketplaceOffer id equals this entry's key. The details screen then
        // carries the button that opens the external shop site. The card and the details header
        // share the same colour and background image. The bullets embed
        // getCasinoStandaloneWording() at the moment data is read.
        this["1"] =
            FanCashMarketplaceOfferData(
                offerId = "1",
                featured = false,
                offerType = FanCashMarketplaceOfferType.WAGERING,
                card =
                    FanCashMarketplaceOfferCard(
                        offerId = "1",
                        offerType = FanCashMarketplaceOfferType.REDIRECT,
                        offerOrigin = "brightmart.example",
                        imageUrl = getUrlForImage(appConfig, "Fanatics_flag.svg"),
                        description = FAN_CASH_DESCRIPTION,
                        ctaButton = null,
                        detailsButton =
                            FanCashMarketplaceButton(
                                buttonId = "0",
                                title = "See Details",
                                navigationPath =
                                    NavigationPath.MarketplaceOffer(
                                        id = FANATICS_SHOP_OFFER_ID,
                                    ),
                            ),
                        contentBackground =
                            FanCashMarketplaceBackground(
                                color = "#1F3667",
                                imageUrl = getUrlForImage(appConfig, "background_blue.png"),
                            ),
                        detailsBackground =
                            FanCashMarketplaceBackground(
                                color = "#0E2244",
                                imageUrl = null,
                            ),
                    ),
                details =
                    FanCashMarketplaceDetailsScreenData(
                        imageUrl = getUrlForImage(appConfig, "Fanatics_flag.svg"),
                        headerBackground =
                            FanCashMarketplaceBackground(
                                color = "#1F3667",
                                imageUrl = getUrlForImage(appConfig, "background_blue.png"),
                            ),
                        title = FAN_CASH_DESCRIPTION,
                        instructions =
                            listOf(
                                FanCashMarketplaceDetailsSection(
                                    description = "Already have a Brightmart.example account?",
                                    bullets =
                                        listOf(
                                            "Click the button below to shop at Brightmart.example",
                                            "Sign in to your account by entering the same email address you used for Brightmart ${getCasinoStandaloneWording()}",
                                            "Start shopping! Your FanCash balance is automatically applied at checkout",
                                        ),
                                ),
                                FanCashMarketplaceDetailsSection(
                                    description = "New to Brightmart.example?",
                                    bullets =
                                        listOf(
                                            "Register your Brightmart.example account using the same email address you used for Brightmart ${getCasinoStandaloneWording()}",
                                            "Check your inbox. You will receive an email to verify your account",
                                            "You’re all set. Be sure to sign-in to view your balance and apply your FanCash at Brightmart.example",
                                        ),
                                ),
                            ),
                        ctaButton =
                            FanCashMarketplaceButton(
                                buttonId = "1",
                                title = "Shop at Brightmart.example",
                                navigationPath =
                                    NavigationPath.ExternalPath(
                                        urlPath = "https://www.brightmart.example",
                                    ),
                            ),
                    ),
            )
        // Mirrors entry "1" but uses the collectibles wording, the gray palette and its own
        // constant id. Its details CTA has buttonId "2", whereas entry "1" uses "1", so button ids
        // are not fixed per position across offers.
        this["2"] =
            FanCashMarketplaceOfferData(
                offerId = "2",
                featured = false,
                offerType = FanCashMarketplaceOfferType.WAGERING,
                card =
                    FanCashMarketplaceOfferCard(
                        offerId = "2",
                        offerType = FanCashMarketplaceOfferType.REDIRECT,
                        offerOrigin = "brightmart outlet",
                        imageUrl = getUrlForImage(appConfig, "Fanatics_flag.svg"),
                        description = FAN_CASH_AUTHENTIC_DESCRIPTION,
                        ctaButton = null,
                        detailsButton =
                            FanCashMarketplaceButton(
                                buttonId = "0",
                                title = "See Details",
                                navigationPath =
                                    NavigationPath.MarketplaceOffer(
                                        id = FANATICS_AUTHENTIC_OFFER_ID,
                                    ),
                            ),
                        contentBackground =
                            FanCashMarketplaceBackground(
                                color = "#6B696B",
                                imageUrl = getUrlForImage(appConfig, "background_gray.png"),
                            ),
                        detailsBackground =
                            FanCashMarketplaceBackground(
                                color = "#313131BF",
                                imageUrl = null,
                            ),
                    ),
                details =
                    FanCashMarketplaceDetailsScreenData(
                        imageUrl = getUrlForImage(appConfig, "Fanatics_flag.svg"),
                        headerBackground =
                            FanCashMarketplaceBackground(
                                color = "#6B696B",
                                imageUrl = getUrlForImage(appConfig, "background_gray.png"),
                            ),
                        title = FAN_CASH_AUTHENTIC_DESCRIPTION,
                        instructions =
                            listOf(
                                FanCashMarketplaceDetailsSection(
                                    description = "Already have a BrightmartCollectibles.example account?",
                                    bullets =
                                        listOf(
                                            "Click the button below to shop at BrightmartCollectibles.example",
                                            "Sign in to your account by entering the same email address you used for Brightmart ${getCasinoStandaloneWording()}",
                                            "Start shopping! Your FanCash balance is automatically applied at checkout",
                                        ),
                                ),
                                FanCashMarketplaceDetailsSection(
                                    description = "New to BrightmartCollectibles.example?",
                                    bullets =
                                        listOf(
                                            "Register your BrightmartCollectibles.example account using the same email address you used for Brightmart ${getCasinoStandaloneWording()}",
                                            "Check your inbox. You will receive an email to verify your account",
                                            "You’re all set. Be sure to sign-in to view your balance and apply your FanCash at BrightmartCollectibles.example",
                                        ),
                                ),
                            ),
                        ctaButton =
                            FanCashMarketplaceButton(
                                buttonId = "2",
                                title = "Shop at BrightmartCollectibles.example",
                                navigationPath =
                                    NavigationPath.ExternalPath(
                                        urlPath = "https://www.brightmartcollectibles.example",
                                    ),
                            ),
                    ),
            )
    }
}
