package com.welbezo.shared.core

interface ScreenInteractor<T, E, CONSUMER_OUTPUT> {

    val screenViewData: CorePublisher<ViewState<T, E>>
    /**
     * Members marked this way are not exported to Objective-C or Swift.
     */
    fun start()
    fun stop()

    /**
     * Empty default, so implementers override only when needed.
     */
    fun onResume() {}

    fun callAction(actionItem: CONSUMER_OUTPUT)
//     TODO: discuss how we should send actions to the presenter.
//     should we use 1 method with everything or 1 method for each
    fun setActionDelegate(actionDelegate: (CONSUMER_OUTPUT) -> Unit)
}
