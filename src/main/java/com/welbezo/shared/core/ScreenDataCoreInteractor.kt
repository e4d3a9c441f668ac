/*
 * Base screen interactor that leaves the published view state to subclasses and forwards actions
 * to a delegate that can be set at any time.
 */
package com.welbezo.shared.core

abstract class ScreenDataCoreInteractor<T, E, A> : CoreInteractor(),
    ScreenInteractor<T, E, A> {
    abstract override val screenViewData: CorePublisher<ViewState<T, E>>
    var delegate: ((A) -> Unit)? = null

    /**
     * Actions that arrive before setActionDelegate is called are dropped.
     */
    override fun callAction(actionItem: A) = delegate?.invoke(actionItem) ?: Unit

    override fun onResume() {
        super.onResume()
    }

    override fun setActionDelegate(actionDelegate: (A) -> Unit) {
        delegate = actionDelegate
    }
}
