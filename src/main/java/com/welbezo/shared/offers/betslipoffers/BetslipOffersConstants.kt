package com.welbezo.shared.offers.betslipoffers

/**
 * Shared constants for the betslip-offers picker sheet.
 */
public object BetslipOffersConstants {
    /** Sentinel offer id used when no offer is selected. */
    public const val BETSLIP_OFFERS_NO_OFFER_ID: String = "no-offer"

    /** Display title used for the "no-offer" sentinel id. */
    public const val BETSLIP_OFFERS_NO_OFFER_TITLE: String = "No offer"

    /** Id of the sheet's action button. */
    public const val BETSLIP_OFFERS_SHEET_ACTION_BUTTON_ID: String = "betslip-offers-action-button"

    // Sheet shell UI copy.

    public const val BETSLIP_OFFERS_SHEET_TITLE: String = "Offers"
    /**
     * Copy shown under the sheet title. It matches how the sheet works: only one offer id, or the
     * no-offer sentinel, is selected for the betslip at a time.
     */
    public const val BETSLIP_OFFERS_SHEET_SUBTITLE: String =
        "Offers cannot be combined. Limited to one offer per bet."
    public const val BETSLIP_OFFERS_SHEET_APPLY_BUTTON_TITLE: String = "Apply"
    public const val BETSLIP_OFFERS_SHEET_CLOSE_BUTTON_TITLE: String = "Close"

    /** Text shown for an applied offer. */
    public const val BETSLIP_OFFER_APPLIED: String = "Applied"
}
