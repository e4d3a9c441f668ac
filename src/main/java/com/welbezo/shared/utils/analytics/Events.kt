/*
 * Analytics event names, keyed by the string sent; KYC flow events bracket one exit event per form
 * step.
 */
package com.welbezo.shared.utils.analytics

enum class Events( val key: String ) {
    KYC_STARTED( "kyc_started" ),
    LEGAL_NAME_EXIT( "legal_name_exit" ),
    DOB_EXIT( "dob_exit" ),
    PHONE_EXIT( "phone_exit" ),
    ADDRESS_EXIT( "address_exit" ),
    SSN_EXIT( "ssn_exit" ),
    REVIEW_INFORMATION_EXIT( "review_information_exit" ),
    CONFIRM_EXIT( "confirm_exit" ),
    KYC_COMPLETED( "kyc_completed" ),
    BET_PLACED( "bet_placed" ),
    CASINO_GAME_TILE_TAPPED( "icasino_game_tile_tapped" ),
    CASINO_CATEGORY_TAPPED( "icasino_category_tapped" )
}
