/*
 * Registers the MFA enrollment dependencies with Koin: an interactor, an action handler factory, a
 * default-option use case, four view data providers and a serializer module. The interactor is
 * built fresh on each lookup, and every other entry is one shared instance. The handler factory
 * takes the option, code and success providers. The initial view data provider also takes the code
 * provider. Koin matches each get() to a definition by the constructor's parameter type.
 */
package com.welbezo.shared.mfaenrollment.di

import com.welbezo.shared.core.SerializerModuleProvider
import com.welbezo.shared.mfaenrollment.MfaEnrollmentInteractor
import com.welbezo.shared.mfaenrollment.provider.DefaultGetDefaultSelectedOptionUseCase
import com.welbezo.shared.mfaenrollment.provider.DefaultMFAEnrollmentCodeViewDataProvider
import com.welbezo.shared.mfaenrollment.provider.DefaultMFAEnrollmentOptionViewDataProvider
import com.welbezo.shared.mfaenrollment.provider.DefaultMFAEnrollmentSuccessViewDataProvider
import com.welbezo.shared.mfaenrollment.provider.DefaultMFAInitialViewDataProvider
import com.welbezo.shared.mfaenrollment.provider.GetDefaultSelectedOptionUseCase
import com.welbezo.shared.mfaenrollment.provider.LinkedTextViewDataSerializerModule
import com.welbezo.shared.mfaenrollment.provider.MFAEnrollmentActionHandlerFactory
import com.welbezo.shared.mfaenrollment.provider.MFAEnrollmentCodeViewDataProvider
import com.welbezo.shared.mfaenrollment.provider.MFAEnrollmentOptionViewDataProvider
import com.welbezo.shared.mfaenrollment.provider.MFAEnrollmentSuccessViewDataProvider
import com.welbezo.shared.mfaenrollment.provider.MFAInitialViewDataProvider
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

val featureMfaEnrollmentKoinModule0 = module {
    populateMfaEnrollmentModule(this)
}

private fun populateMfaEnrollmentModule(module: Module) {
    module.apply {
        // A factory builds a new interactor on every resolution, while the singletons it pulls in
        // stay shared; any get() with no matching definition in a loaded module fails at runtime.
        factory {
            MfaEnrollmentInteractor(
                handlerFactory = get(),
                provider = get(),
                getDefaultSelectedOptionUseCase = get()
            )
        }
        // Registering under the interface type lets callers ask for
        // GetDefaultSelectedOptionUseCase and receive the default implementation.
        single<GetDefaultSelectedOptionUseCase> {
            DefaultGetDefaultSelectedOptionUseCase(
                actions = get(),
                mfaActions = get()
            )
        }
        single {
            MFAEnrollmentActionHandlerFactory(
                optionsProvider = get(),
                codeProvider = get(),
                successScreenProvider = get(),
                actions = get(),
                authenticationDomainActions = get(),
                analyticsActions = get()
            )
        }

        // binds adds SerializerModuleProvider as an extra type, so a lookup by that type finds
        // this instance too.
        single {
            LinkedTextViewDataSerializerModule()
        } binds arrayOf(
            SerializerModuleProvider::class
        )

        single<MFAEnrollmentCodeViewDataProvider> {
            DefaultMFAEnrollmentCodeViewDataProvider(
                actions = get(),
                authActions = get()
            )
        }
        single<MFAEnrollmentOptionViewDataProvider> {
            DefaultMFAEnrollmentOptionViewDataProvider(
                actions = get(),
                mfaActions = get()
            )
        }
        single<MFAEnrollmentSuccessViewDataProvider> {
            DefaultMFAEnrollmentSuccessViewDataProvider()
        }
        // Koin resolves definitions lazily, so this can use the code provider no matter where that
        // provider is declared in the block.
        single<MFAInitialViewDataProvider> {
            DefaultMFAInitialViewDataProvider(
                mfaActions = get(),
                provider = get(),
                codeProvider = get()
            )
        }
    }
}
