/*
 * Declares an empty object with no members in this package.
 */
package com.welbezo.shared.authenticationV2.registration.provider

object GetPromoButtonViewData
