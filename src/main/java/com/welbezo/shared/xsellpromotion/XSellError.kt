/*
 * Failure cases for the promotion page; the only one is a missing signed-in user.
 */
package com.welbezo.shared.xsellpromotion

sealed class XSellError {
    object UserNotAuthorized: XSellError()
}
