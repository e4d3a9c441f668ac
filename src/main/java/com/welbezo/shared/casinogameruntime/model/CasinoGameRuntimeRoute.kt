/*
 * Models the runtime's navigation targets as a sealed set of singleton routes, each carrying a
 * routeType built by buildType from its own class. navigate maps the receiver to exactly one of
 * the caller's callbacks.
 */
package com.welbezo.shared.casinogameruntime.model

import com.welbezo.shared.core.buildType

sealed class CasinoGameRuntimeRoute(
    val routeType: String,
) {
    data object Up : CasinoGameRuntimeRoute(Up::class.buildType())

    data object Login : CasinoGameRuntimeRoute(Login::class.buildType())

    data object Kyc : CasinoGameRuntimeRoute(Kyc::class.buildType())

    data object AppUpdate : CasinoGameRuntimeRoute(AppUpdate::class.buildType())

    data object W9Form : CasinoGameRuntimeRoute(W9Form::class.buildType())

    data object Deposit : CasinoGameRuntimeRoute(Deposit::class.buildType())

    data object KycDocumentUpload : CasinoGameRuntimeRoute(KycDocumentUpload::class.buildType())

    data object CustomerSupport : CasinoGameRuntimeRoute(CustomerSupport::class.buildType())

    fun navigate(
        up: () -> Unit,
        customerSupport: () -> Unit,
        deposit: () -> Unit,
        kyc: () -> Unit,
        kycDocumentUpload: () -> Unit,
        login: () -> Unit,
        appUpdate: () -> Unit = {},
        w9Form: () -> Unit = {},
    ) {
        // The when covers every sealed subclass, so a new route will not compile until it gets a
        // branch here.
        when (this) {
            is AppUpdate -> appUpdate()
            is CustomerSupport -> customerSupport()
            is Deposit -> deposit()
            is Kyc -> kyc()
            is KycDocumentUpload -> kycDocumentUpload()
            is Login -> login()
            is Up -> up()
            is W9Form -> w9Form()
        }
    }
}
