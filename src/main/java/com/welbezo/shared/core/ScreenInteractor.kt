package com.welbezo.shared.core

interface ScreenInteractor<T, E, CONSUMER_OUTPUT> {

    val screenViewData: CorePublisher<ViewState<T, E>>
    /**
     * Members marked this way are not exported to Objective-C or Swift.
     */
    @HiddenFromObjC
    fun start()
    @HiddenFromObjC
    fun stop()

    /**
     * Empty default, so implementers override only when needed.
     */
    fun onResume() {}

    @HiddenFromObjC
    fun callAction(actionItem: CONSUMER_OUTPUT)
//     TODO: discuss how we should send actions to the presenter.
//     should we use 1 method with everything or 1 method for each
    @HiddenFromObjC
    fun setActionDelegate(actionDelegate: (CONSUMER_OUTPUT) -> Unit)
}
