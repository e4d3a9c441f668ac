/*
 * Supplies a fixed, ready-built footer value that can stand in for real footer data wherever a
 * FooterViewData is expected. A single shared instance holds HTML text plus the same four image
 * URLs in two forms, so a consumer reading either image list gets identical images in identical
 * order.
 */
package com.welbezo.shared.commonui.mocks

import com.welbezo.shared.core.commonui.FooterImage
import com.welbezo.shared.core.commonui.FooterViewData

/**
 * As a Kotlin object, it holds one instance, and the footer is built once on first access and then
 * shared by every reader.
 */
object CommonUiInteractorMocks {

    /**
     * The HTML is a string of paragraphs separated by blank lines, with site links given as
     * relative paths. The imagesV2 entries wrap the plain images URLs one-to-one under ids image1
     * to image4, each passing null as its third argument.
     */
    val footer =
        FooterViewData.Available(
            htmlText = "<p><a href=\"/link_to_house_rules\">House Rules</a> · <a href=\"/deeplink/responsible_gaming\">Responsible Gaming</a></p>\n" +
                    "\n" +
                    "<p><a href=\"/link_to_privacy_policy\">Privacy Policy</a> · <a href=\"/link_to_terms\">Terms of Use</a></p>\n" +
                    "\n" +
                    "<p>© Sample Sportsbook Co., 2022</p>\n" +
                    "\n" +
                    "<p>If you or someone you know has a gambling problem, help is available. Call  <a href=\"tel:1-800-522-4700\">1-800-GAMBLER</a></P>\n" +
                    "\n" +
                    "<p>This site has been authorized by the Virginia Lottery for use by registered users physically present in Virginia. Persons under 21 are not permitted to engage in sports wagering.</p>\n" +
                    "\n" +
                    "<p>For customer support, please contact us <a href=\"/deeplink_contact_support\">here</a>.</p>",
            images = listOf(
                "https://mock-resources.example/Mastercard.png",
                "https://mock-resources.example/PayPal.png",
                "https://mock-resources.example/Venmo.png",
                "https://mock-resources.example/Visa.png"
            ),
            imagesV2 = listOf(
                FooterImage(
                    "image1",
                    "https://mock-resources.example/Mastercard.png",
                    null
                ),
                FooterImage(
                    "image2",
                    "https://mock-resources.example/PayPal.png",
                    null
                ),
                FooterImage(
                    "image3",
                    "https://mock-resources.example/Venmo.png",
                    null
                ),
                FooterImage(
                    "image4",
                    "https://mock-resources.example/Visa.png",
                    null
                )
            )
        )
}
