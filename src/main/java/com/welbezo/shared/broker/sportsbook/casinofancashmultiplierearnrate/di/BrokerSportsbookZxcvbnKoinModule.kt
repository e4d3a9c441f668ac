/*
 * Registers one ZxcvbnContract singleton in Koin, created on first request from what
 * ZxcvbnContractBinding.provide() returns.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.broker.sportsbook.zxcvbn.ZxcvbnContractBinding
import com.welbezo.shared.zxcvbn.domain.ZxcvbnContract
import org.koin.dsl.module

val brokerSportsbookZxcvbnKoinModule = module {
    single<ZxcvbnContract> {
        ZxcvbnContractBinding().provide()
    }
}
