/*
 * Registers a Koin singleton that answers PhoneNumberContract lookups with the object
 * PhoneNumberContractBinding().provide() returns, created on first request.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.broker.sportsbook.phonenumber.PhoneNumberContractBinding
import com.welbezo.shared.phonenumber.domain.PhoneNumberContract
import org.koin.core.module.Module
import org.koin.dsl.module

public val brokerSportsbookPhonenumberKoinModule: Module = module {
  single<PhoneNumberContract> { PhoneNumberContractBinding().provide() }
}
