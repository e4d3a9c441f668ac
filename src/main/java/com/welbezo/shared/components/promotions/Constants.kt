/*
 * Declares promotion constants: one image aspect ratio and two string keys.
 */
package com.welbezo.shared.components.promotions

const val PROMO_IMAGE_ASPECT_RATIO = 0.6f

const val PROMO_ID_TYPE = "type"

const val PROMO_DETAILS_ARG = "promoparam"
