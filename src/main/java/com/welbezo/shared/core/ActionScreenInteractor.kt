/*
 * Extends a screen interactor with an action event publisher and selection by string id.
 */
package com.welbezo.shared.core

interface ActionScreenInteractor<VS_SUCCESS, VS_ERROR, CONSUMER_OUTPUT> : ScreenInteractor<VS_SUCCESS, VS_ERROR, CONSUMER_OUTPUT> {
    val actionEvents: ActionsCorePublisher<CONSUMER_OUTPUT>
    fun itemSelected(id: String)
}
