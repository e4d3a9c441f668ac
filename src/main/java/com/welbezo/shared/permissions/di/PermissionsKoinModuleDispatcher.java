/*
 * Another Koin definition dispatcher in the same Scope-and-ParametersHolder form as
 * OffersKoinModuleDispatcher. Its targets are three onboarding definitions, followed by phone
 * number, pointsbet migration domain and post-registration prompts definitions. The id set at
 * construction selects the static lambda invoked, both arguments pass through unchanged, and the
 * lambda's return value is the result. Apart from the id, nothing is stored.
 */
package com.welbezo.shared.permissions.di;

import com.welbezo.shared.phonenumber.domain.di.DomainPhoneNumberKoinModule0Kt;
import com.welbezo.shared.pointsbetmigration.domain.di.DomainPointsbetMigrationKoinModule0Kt;
import com.welbezo.shared.postregistrationprompts.di.FeaturePostRegistrationPromptsKoinModule0Kt;
import com.welbezo.shared.postregistrationprompts.di.FeaturePostRegistrationPromptsKoinModule1Kt;
import com.welbezo.shared.postregistrationprompts.domain.di.DomainPostRegistrationPromptsKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PermissionsKoinModuleDispatcher implements Function2 {
    /**
     * Chooses one of thirty targets; 0 to 28 are listed, and every other value, negatives
     * included, goes to the default.
     */
    public final int id;

    public PermissionsKoinModuleDispatcher(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casting both arguments ahead of the switch means that wrong argument types fail with
        // ClassCastException for every id, before any target is reached.
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (this.id) {
            // Ids 0 to 2 call the same FeatureOnboardingKoinModule0Kt as ids 25 onward in
            // OffersKoinModuleDispatcher, so onboarding definitions are split across the two
            // dispatchers.
            case 0:
                return FeatureOnboardingKoinModule0Kt.createPermissionPromptViewDataProviderFactory$lambda$10(scope, parametersHolder);
            case 1:
                return FeatureOnboardingKoinModule0Kt.createPermissionPromptViewDataProvider$lambda$16(scope, parametersHolder);
            case 2:
                return FeatureOnboardingKoinModule0Kt.createRetrieveOnboardingConfigUseCase$lambda$4(scope, parametersHolder);
            case 3:
                // Id 3 is the single phone number domain definition, and 4 to 6 are three lambdas
                // of one pointsbet migration getDomainModule function.
                return DomainPhoneNumberKoinModule0Kt.getDomainModule$lambda$1(scope, parametersHolder);
            case 4:
                return DomainPointsbetMigrationKoinModule0Kt.getDomainModule$lambda$5(scope, parametersHolder);
            case 5:
                return DomainPointsbetMigrationKoinModule0Kt.getDomainModule$lambda$6(scope, parametersHolder);
            case 6:
                return DomainPointsbetMigrationKoinModule0Kt.getDomainModule$lambda$7(scope, parametersHolder);
            case 7:
                // Ids 7 to 13 each reach a different factory function of the post-registration
                // prompts feature module, and 14 reaches its mocks configuration.
                return FeaturePostRegistrationPromptsKoinModule0Kt.createDepositThresholdPromptInteractor$lambda$7(scope, parametersHolder);
            case 8:
                return FeaturePostRegistrationPromptsKoinModule0Kt.createGlobalPromptContainerInteractor$lambda$3(scope, parametersHolder);
            case 9:
                return FeaturePostRegistrationPromptsKoinModule0Kt.createGlobalPromptListenerService$lambda$10(scope, parametersHolder);
            case 10:
                return FeaturePostRegistrationPromptsKoinModule0Kt.createFirstTimeUXInteractor$lambda$5(scope, parametersHolder);
            case 11:
                return FeaturePostRegistrationPromptsKoinModule0Kt.createFirstTimeUxViewDataProvider$lambda$2(scope, parametersHolder);
            case 12:
                return FeaturePostRegistrationPromptsKoinModule0Kt.createDepositThresholdPromptViewDataProvider$lambda$1(scope, parametersHolder);
            case 13:
                return FeaturePostRegistrationPromptsKoinModule0Kt.createActionHandlerFactory$lambda$2(scope, parametersHolder);
            case 14:
                return FeaturePostRegistrationPromptsKoinModule1Kt.configureMocks$lambda$13(scope, parametersHolder);
            case 15:
                // Ids 15 to 28 all call lambdas of one getDomainPostRegistrationPromptsModule
                // function; the lambda numbers reached are 32, 34 to 36, 40, 42 and 44 to 51.
                return DomainPostRegistrationPromptsKoinModule0Kt.getDomainPostRegistrationPromptsModule$lambda$32(scope, parametersHolder);
            case 16:
                return DomainPostRegistrationPromptsKoinModule0Kt.getDomainPostRegistrationPromptsModule$lambda$34(scope, parametersHolder);
            case 17:
                return DomainPostRegistrationPromptsKoinModule0Kt.getDomainPostRegistrationPromptsModule$lambda$35(scope, parametersHolder);
            case 18:
                return DomainPostRegistrationPromptsKoinModule0Kt.getDomainPostRegistrationPromptsModule$lambda$36(scope, parametersHolder);
            case 19:
                return DomainPostRegistrationPromptsKoinModule0Kt.getDomainPostRegistrationPromptsModule$lambda$40(scope, parametersHolder);
            case 20:
                return DomainPostRegistrationPromptsKoinModule0Kt.getDomainPostRegistrationPromptsModule$lambda$42(scope, parametersHolder);
            case 21:
                return DomainPostRegistrationPromptsKoinModule0Kt.getDomainPostRegistrationPromptsModule$lambda$44(scope, parametersHolder);
            case 22:
                return DomainPostRegistrationPromptsKoinModule0Kt.getDomainPostRegistrationPromptsModule$lambda$45(scope, parametersHolder);
            case 23:
                return DomainPostRegistrationPromptsKoinModule0Kt.getDomainPostRegistrationPromptsModule$lambda$46(scope, parametersHolder);
            case 24:
                return DomainPostRegistrationPromptsKoinModule0Kt.getDomainPostRegistrationPromptsModule$lambda$47(scope, parametersHolder);
            case 25:
                return DomainPostRegistrationPromptsKoinModule0Kt.getDomainPostRegistrationPromptsModule$lambda$48(scope, parametersHolder);
            case 26:
                return DomainPostRegistrationPromptsKoinModule0Kt.getDomainPostRegistrationPromptsModule$lambda$49(scope, parametersHolder);
            case 27:
                return DomainPostRegistrationPromptsKoinModule0Kt.getDomainPostRegistrationPromptsModule$lambda$50(scope, parametersHolder);
            case 28:
                return DomainPostRegistrationPromptsKoinModule0Kt.getDomainPostRegistrationPromptsModule$lambda$51(scope, parametersHolder);
            default:
                // The default, covering 29 and any unlisted id, targets lambda 29 of the same
                // function, which is the lowest-numbered lambda this dispatcher uses.
                return DomainPostRegistrationPromptsKoinModule0Kt.getDomainPostRegistrationPromptsModule$lambda$29(scope, parametersHolder);
        }
    }
}
