/*
 * Defines the two navigation outcomes the W-9 collection screen can be asked to carry out.
 */
package com.welbezo.shared.w9collection.provider

sealed class W9CollectionScreenActions {
    data object CloseScreen : W9CollectionScreenActions()
    data object GoToCustomerSupport : W9CollectionScreenActions()
}
