/*
 * Registers DefaultPhoneNumberDomainActions as the Koin binding for PhoneNumberDomainActions.
 */
package com.welbezo.shared.phonenumber.domain.di

import com.welbezo.shared.phonenumber.domain.PhoneNumberContract
import com.welbezo.shared.phonenumber.domain.actions.DefaultPhoneNumberDomainActions
import com.welbezo.shared.phonenumber.domain.actions.PhoneNumberDomainActions
import org.koin.dsl.module

internal val domainPhoneNumberKoinModule0 = module {
    // single keeps one shared instance, so delegates set once persist; the graph must also bind a
    // PhoneNumberContract.
    single<PhoneNumberDomainActions> { DefaultPhoneNumberDomainActions(get<PhoneNumberContract>()) }
}
