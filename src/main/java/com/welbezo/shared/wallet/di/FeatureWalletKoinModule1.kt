/*
 * Registers three Koin singletons, each holding the SandboxGroup returned by a generated sandbox
 * provider, under separate names and with a SandboxGroup binding so callers can fetch one by name
 * or all by type.
 */
package com.welbezo.shared.wallet.di

import com.welbezo.shared.wallet.component.generated.RefundsMocksSandboxProvider
import com.welbezo.shared.wallet.component.generated.WalletMocksSandboxProvider
import com.welbezo.shared.wallet.component.generated.WithdrawalMocksSandboxProvider
import com.welbezo.templates.domain.models.SandboxGroup
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val featureWalletKoinModule1: Module = module {
    registerWalletMocksProviders()
}

private fun Module.registerWalletMocksProviders() {
    // Each definition needs its own name because all three share the SandboxGroup type.
    single(named("WalletMocksProvider")) { createWalletMocksProvider() } bind SandboxGroup::class

    single(named("RefundsMocksProvider")) { createRefundsMocksProvider() } bind SandboxGroup::class

    single(named("WithdrawalMocksProvider")) { createWithdrawalMocksProvider() } bind SandboxGroup::class
}

/**
 * Koin's single runs this once on first lookup, and the provider object is then discarded.
 */
private fun createWalletMocksProvider(): SandboxGroup {
    return WalletMocksSandboxProvider().provide()
}

private fun createRefundsMocksProvider(): SandboxGroup {
    return RefundsMocksSandboxProvider().provide()
}

private fun createWithdrawalMocksProvider(): SandboxGroup {
    return WithdrawalMocksSandboxProvider().provide()
}
