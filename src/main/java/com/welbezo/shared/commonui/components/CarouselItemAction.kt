/*
 * Sealed carousel item action type whose one nested case is the None object.
 */
package com.welbezo.shared.commonui.components

sealed class CarouselItemAction {
    object None : CarouselItemAction()
}
