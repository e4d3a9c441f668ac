/*
 * Closed set of bet outcome states. The class-level annotation sends every MyBetsStatus-typed
 * field through MyBetsStatusSerializer, which turns server text into one of these singletons.
 */
package com.welbezo.shared.api.contentservice.model.mybetsc2

import kotlinx.serialization.Serializable

@Serializable(MyBetsStatusSerializer::class)
sealed class MyBetsStatus {

    @Serializable
    data object CashOut: MyBetsStatus()

    @Serializable
    data object Cancelled: MyBetsStatus()

    @Serializable
    data object Won: MyBetsStatus()

    @Serializable
    data object Lost: MyBetsStatus()

    @Serializable
    data object Open: MyBetsStatus()

    @Serializable
    data object Push: MyBetsStatus()

    @Serializable
    data object Void: MyBetsStatus()

    @Serializable
    data object Pending: MyBetsStatus()

    @Serializable
    data object ContactSupport: MyBetsStatus()

    @Serializable
    data object HalfWin: MyBetsStatus()

    @Serializable
    data object HalfLose: MyBetsStatus()

    /**
     * Fallback case for any status text the serializer does not recognise.
     */
    @Serializable
    data object None: MyBetsStatus()
}
