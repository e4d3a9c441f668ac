/*
 * Builds one Koin definition per instance. invoke takes the Scope and ParametersHolder that Koin
 * hands to a definition lambda, casts them, and forwards both to a static function picked by the
 * stored index. Indices 0–2 go to the cloudfront module functions, 3–8 to content service, 9–13 to
 * the Fanatics Ds module, 14–18 to geo, 19–22 to fanid, and 23 onward to fanx. The index is the
 * only state, so one instance returns the same function's result on every resolution.
 */
package com.welbezo.shared.api.cloudfront.di;

import com.welbezo.shared.api.contentservice.di.DataContentServiceKoinModule0Kt;
import com.welbezo.shared.api.fanatics.dsea.di.DataFanaticsDsKoinModule0Kt;
import com.welbezo.shared.api.fanatics.geo.di.DataFanaticsGeoKoinModule0Kt;
import com.welbezo.shared.api.fanid.di.DataFanidKoinModule0Kt;
import com.welbezo.shared.api.fanx.di.DataFanxKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// Shared Koin definition lambda; the index selects which definition is built.
public final class CloudfrontKoinModuleDispatcher implements Function2 {
    /**
     * Set once in the constructor. Values 0 to 28 map to one case each. Any other value, negative
     * or above 28, runs the default fanx function, so a wrong index builds an unrelated definition
     * instead of failing.
     */
    public final int index;

    @Override
    public final Object invoke(Object o, Object o2) {
        // These casts throw ClassCastException unless the first argument is a Scope and the second
        // a ParametersHolder, in that order.
        final Scope scope = (Scope)o;
        final ParametersHolder parametersHolder = (ParametersHolder)o2;
        switch (this.index) {
            case 0: {
                // Case numbers do not follow the letter order of the called functions (0 goes to
                // b, 1 to f, 2 to c), so each mapping has to be read case by case.
                return DataCloudfrontKoinModule0Kt.b(scope, parametersHolder);
            }
            case 1: {
                return DataCloudfrontKoinModule0Kt.f(scope, parametersHolder);
            }
            case 2: {
                return DataCloudfrontKoinModule0Kt.c(scope, parametersHolder);
            }
            case 3: {
                return DataContentServiceKoinModule0Kt.f(scope, parametersHolder);
            }
            case 4: {
                return DataContentServiceKoinModule0Kt.e(scope, parametersHolder);
            }
            case 5: {
                return DataContentServiceKoinModule0Kt.d(scope, parametersHolder);
            }
            case 6: {
                return DataContentServiceKoinModule0Kt.b(scope, parametersHolder);
            }
            case 7: {
                return DataContentServiceKoinModule0Kt.g(scope, parametersHolder);
            }
            case 8: {
                return DataContentServiceKoinModule0Kt.a(scope, parametersHolder);
            }
            case 9: {
                return DataFanaticsDsKoinModule0Kt.b(scope, parametersHolder);
            }
            case 10: {
                return DataFanaticsDsKoinModule0Kt.e(scope, parametersHolder);
            }
            case 11: {
                return DataFanaticsDsKoinModule0Kt.a(scope, parametersHolder);
            }
            case 12: {
                return DataFanaticsDsKoinModule0Kt.f(scope, parametersHolder);
            }
            case 13: {
                return DataFanaticsDsKoinModule0Kt.c(scope, parametersHolder);
            }
            case 14: {
                return DataFanaticsGeoKoinModule0Kt.e(scope, parametersHolder);
            }
            case 15: {
                return DataFanaticsGeoKoinModule0Kt.b(scope, parametersHolder);
            }
            case 16: {
                return DataFanaticsGeoKoinModule0Kt.c(scope, parametersHolder);
            }
            case 17: {
                return DataFanaticsGeoKoinModule0Kt.d(scope, parametersHolder);
            }
            case 18: {
                return DataFanaticsGeoKoinModule0Kt.f(scope, parametersHolder);
            }
            case 19: {
                return DataFanidKoinModule0Kt.c(scope, parametersHolder);
            }
            case 20: {
                return DataFanidKoinModule0Kt.a(scope, parametersHolder);
            }
            case 21: {
                return DataFanidKoinModule0Kt.d(scope, parametersHolder);
            }
            case 22: {
                return DataFanidKoinModule0Kt.e(scope, parametersHolder);
            }
            case 23: {
                return DataFanxKoinModule0Kt.a(scope, parametersHolder);
            }
            case 24: {
                return DataFanxKoinModule0Kt.h(scope, parametersHolder);
            }
            case 25: {
                return DataFanxKoinModule0Kt.e(scope, parametersHolder);
            }
            case 26: {
                return DataFanxKoinModule0Kt.i(scope, parametersHolder);
            }
            case 27: {
                return DataFanxKoinModule0Kt.f(scope, parametersHolder);
            }
            case 28: {
                return DataFanxKoinModule0Kt.d(scope, parametersHolder);
            }
            default: {
                // Reached for 29 and for every unlisted index. A new definition therefore needs
                // its own case above this default, and changing existing numbers changes what any
                // instance built with them produces.
                return DataFanxKoinModule0Kt.c(scope, parametersHolder);
            }
        }
    }

    public CloudfrontKoinModuleDispatcher(final int index) {
        this.index = index;
    }
}
