/*
 * Open builder base whose build throws NotImplementedError unless a subclass overrides it.
 */
package com.welbezo.shared.commonui

open class BaseViewDataBuilder {
    open fun build(): BaseViewData {
        throw NotImplementedError()
    }
}
