/*
 * Registers the refer-a-friend domain bindings with Koin: the domain actions get the link use
 * case, which is built from the data source, analytics and authentication actions.
 */
package com.welbezo.shared.referafriend.domain.di

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.referafriend.domain.actions.DefaultReferAFriendDomainActions
import com.welbezo.shared.referafriend.domain.actions.ReferAFriendDomainActions
import com.welbezo.shared.referafriend.domain.data.source.ReferAFriendDataSource
import com.welbezo.shared.referafriend.domain.usecase.DefaultGetReferAFriendLinkUseCase
import com.welbezo.shared.referafriend.domain.usecase.GetReferAFriendLinkUseCase
import org.koin.dsl.module

val domainReferAFriendKoinModule0 =
    module {
        // A single binding, so every consumer of the actions shares one instance and one use case.
        single<ReferAFriendDomainActions> {
            DefaultReferAFriendDomainActions(
                getReferAFriendLinkUseCase = get<GetReferAFriendLinkUseCase>(),
            )
        }

        // Arguments are positional and must follow the constructor's order; all three types must
        // be bound in another loaded module, or resolving them fails.
        single<GetReferAFriendLinkUseCase> {
            DefaultGetReferAFriendLinkUseCase(
                get<ReferAFriendDataSource>(),
                get<AnalyticsActions>(),
                get<AuthenticationDomainActions>(),
            )
        }
    }
