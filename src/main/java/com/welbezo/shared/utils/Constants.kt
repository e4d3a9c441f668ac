/*
 * Compile-time constants shared by the utils package: float design measurements for cards,
 * buttons, paddings and transaction screens, the name of the object exposed to JS, and a row
 * padding for transaction items.
 */
package com.welbezo.shared.utils

/**
 * Design specific numbers.
 * */
const val DESIGN_CARD_HEIGHT                = 222f

const val DESIGN_MIN_CARD_HEIGHT                = 40f
const val DESIGN_LIST_TOP_PADDING           = 17f
const val DESIGN_DISCOVERY_CARD_ROUND_CORNER = 8f
const val DESIGN_CARD_TITLE_TEXT_SIZE        = 12f
const val DESIGN_BUTTON_TEXT_SIZE            = 14f
const val DESIGN_TRANSACTION_TITLE_TEXT_SIZE = 18f
const val DESIGN_TRANSACTION_ITEM_TEXT_SIZE = 14f
const val DESIGN_BACK_BUTTON_SIZE            = 40f
const val DESIGN_CARD_WIDTH                  = 358f
const val DESIGN_BUTTON_HEIGHT               = 40f
const val DESIGN_BUTTON_WIDTH                = 151f
const val DESIGN_MAX_HOR_CARD_PADDING        = 147f
const val DESIGN_CARD_BORDER_RADIUS          = 12f
const val DESIGN_TOP_PADDING                 = 38f
const val DESIGN_BOTTOM_TRANSACTION_BUTTON_BAR_HEIGHT = 88f
const val DESIGN_TRANS_CARD_TOP_PADDING      = 32f
const val DESIGN_TRANSACTION_ITEM_PADDING    = 24f
/**
 * Its prefix is D_ instead of DESIGN_, so a search for DESIGN_ alone will not find this
 * transaction overlay height.
 */
const val D_TRANS_TOP_OVERLAY_HEIGHT         = 132f

/**
 * Name of the object exposed to JS
 * */
const val JS_OBJ_NAME = "Android"

/**
 * Row padding for transaction items
 * */
const val DESIGN_TRANSACTION_ITEM_ROW_PADDING_SIZE = 7f
