/*
 * Binds FooBarTest to a singleton DefaultFooBarTest that takes no dependencies, built on first
 * request and shared afterward.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.broker.sportsbook.foobar.DefaultFooBarTest
import com.welbezo.shared.broker.sportsbook.foobar.FooBarTest
import org.koin.core.module.Module
import org.koin.dsl.module

public val brokerSportsbookFoobarKoinModule: Module = module { this.configureModule() }

private fun Module.configureModule() {
    this.single<FooBarTest> {
        DefaultFooBarTest()
    }
}
