/*
 * Supplies Koin definition bodies: each instance holds a fixed index and, when Koin invokes it
 * with a Scope and a ParametersHolder, forwards both to one static factory method chosen by that
 * index and returns whatever that method builds. One class thus stands in for 30 separate
 * definition lambdas across the acquisition-offer, Akamai, analytics, Amelco, Cat and CloudFront
 * modules. The index passed at construction decides which factory runs. Instances share no state
 * beyond their own immutable index.
 */
package com.welbezo.shared.acquisitionoffer.domain.di;

import com.welbezo.shared.akamai.domain.di.DomainAkamaiKoinModule0Kt;
import com.welbezo.shared.analytics.di.FeatureAnalyticsKoinModule0Kt;
import com.welbezo.shared.analytics.domain.di.DomainAnalyticsKoinModule0Kt;
import com.welbezo.shared.api.ats.di.DataAmelcoKoinModule0Kt;
import com.welbezo.shared.api.cat.di.DataCatKoinModule0Kt;
import com.welbezo.shared.api.cloudfront.di.DataCloudfrontKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// Dispatches a Koin definition to the module factory selected by index.
public final class AcquisitionOfferKoinRouter implements Function2 {
    /**
     * Selects the factory in invoke and never changes after construction, so a given router object
     * always produces the same kind of definition.
     */
    public final int index;

    /**
     * Callers use 0 to 28 for the listed factories; any other value, negatives included, reaches
     * the default branch.
     */
    public AcquisitionOfferKoinRouter(int index) {
        this.index = index;
    }

    /**
     * Koin calls this with the resolving Scope and the ParametersHolder from the get or inject
     * call; both casts throw ClassCastException if other types arrive, so the raw Function2 only
     * fits where those are the arguments.
     */
    @Override
    public final Object invoke(Object scopeArg, Object parametersArg) {
        int i = this.index;
        Scope scope = (Scope) scopeArg;
        ParametersHolder parametersHolder = (ParametersHolder) parametersArg;
        // Example: index 13 runs DataAmelcoKoinModule0Kt.j. Inserting or renumbering a case shifts
        // every later index, so the indices given to registered routers must change together with
        // it.
        switch (i) {
            case 0:
                return DomainAcquisitionOfferKoinModule0Kt.b(scope, parametersHolder);
            case 1:
                return DomainAkamaiKoinModule0Kt.a(scope, parametersHolder);
            case 2:
                return FeatureAnalyticsKoinModule0Kt.c(scope, parametersHolder);
            case 3:
                return FeatureAnalyticsKoinModule0Kt.a(scope, parametersHolder);
            case 4:
                return DomainAnalyticsKoinModule0Kt.d(scope, parametersHolder);
            case 5:
                return DomainAnalyticsKoinModule0Kt.g(scope, parametersHolder);
            case 6:
                return DomainAnalyticsKoinModule0Kt.f(scope, parametersHolder);
            case 7:
                return DomainAnalyticsKoinModule0Kt.j(scope, parametersHolder);
            case 8:
                return DomainAnalyticsKoinModule0Kt.c(scope, parametersHolder);
            case 9:
                return DomainAnalyticsKoinModule0Kt.i(scope, parametersHolder);
            case 10:
                return DomainAnalyticsKoinModule0Kt.h(scope, parametersHolder);
            case 11:
                return DomainAnalyticsKoinModule0Kt.b(scope, parametersHolder);
            case 12:
                return DomainAnalyticsKoinModule0Kt.e(scope, parametersHolder);
            case 13:
                return DataAmelcoKoinModule0Kt.j(scope, parametersHolder);
            case 14:
                return DataAmelcoKoinModule0Kt.e(scope, parametersHolder);
            case 15:
                return DataAmelcoKoinModule0Kt.k(scope, parametersHolder);
            case 16:
                return DataAmelcoKoinModule0Kt.h(scope, parametersHolder);
            case 17:
                return DataAmelcoKoinModule0Kt.b(scope, parametersHolder);
            case 18:
                return DataAmelcoKoinModule0Kt.d(scope, parametersHolder);
            case 19:
                return DataAmelcoKoinModule0Kt.a(scope, parametersHolder);
            case 20:
                return DataAmelcoKoinModule0Kt.c(scope, parametersHolder);
            case 21:
                return DataAmelcoKoinModule0Kt.f(scope, parametersHolder);
            case 22:
                return DataAmelcoKoinModule0Kt.i(scope, parametersHolder);
            case 23:
                return DataCatKoinModule0Kt.f(scope, parametersHolder);
            case 24:
                return DataCatKoinModule0Kt.b(scope, parametersHolder);
            case 25:
                return DataCatKoinModule0Kt.d(scope, parametersHolder);
            case 26:
                return DataCatKoinModule0Kt.c(scope, parametersHolder);
            case 27:
                return DataCatKoinModule0Kt.e(scope, parametersHolder);
            case 28:
                return DataCloudfrontKoinModule0Kt.a(scope, parametersHolder);
            // Handles 29 and every out-of-range index, so such an index still builds the
            // DataCloudfrontKoinModule0Kt.d result rather than throwing.
            default:
                return DataCloudfrontKoinModule0Kt.d(scope, parametersHolder);
        }
    }
}
