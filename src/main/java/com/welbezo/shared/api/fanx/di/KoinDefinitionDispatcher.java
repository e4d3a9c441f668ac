/*
 * Maps a numeric index to one Koin definition factory, so a single class can serve as the (Scope,
 * ParametersHolder) -> Object lambda for many bindings across several data modules. Each instance
 * fixes its index at construction, and each invoke call casts its two arguments to Scope and
 * ParametersHolder and forwards them to the module function for that index, returning whatever
 * that function builds. The indices are grouped by module: 0 reaches the fanx module, 1 to 4
 * Google Places, 5 to 8 network util, 9 to 13 payments, 14 to 18 search, 19 to 22 data
 * visualization, and 23 to 28 plus every other value video streaming. The instance holds no state
 * besides the index.
 */
package com.welbezo.shared.api.fanx.di;

import com.welbezo.shared.api.googleplaces.di.DataGooglePlacesKoinModule0Kt;
import com.welbezo.shared.api.networkutil.di.DataNetworkUtilKoinModule0Kt;
import com.welbezo.shared.api.pay.di.DataPaymentsKoinModule0Kt;
import com.welbezo.shared.api.search.di.DataSearchKoinModule0Kt;
import com.welbezo.shared.api.tracker.di.DataDataVisualizationKoinModule0Kt;
import com.welbezo.shared.api.video.di.DataVideoStreamingKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Each instance behaves as one fixed definition lambda: the index chosen at construction decides
 * which factory every later invoke call reaches, and it cannot change afterwards.
 */
public final class KoinDefinitionDispatcher implements Function2 {
    /**
     * Selects the branch in invoke. The values 0 through 28 each name one factory, and any value
     * outside that range, such as 29 or -1, takes the default branch instead of failing.
     */
    public final int index;

    /**
     * Stores n without a range check, so an out-of-range index is only noticed through the default
     * branch when invoke runs.
     */
    public KoinDefinitionDispatcher(int n) {
        this.index = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Scope scope;
        ParametersHolder parameters;
        switch (this.index) {
            // Reached by every index not listed below, including 29 and negative values; for
            // example index 40 also builds the video location environment configuration.
            default: {
                scope = (Scope) object;
                parameters = (ParametersHolder) object2;
                return DataVideoStreamingKoinModule0Kt.createVideoLocationEnvironmentConfiguration(scope, parameters);
            }
            // Indices 23 to 28, together with the default branch, all go to the video streaming
            // module.
            case 28: {
                scope = (Scope) object;
                parameters = (ParametersHolder) object2;
                return DataVideoStreamingKoinModule0Kt.createVideoEnvironmentConfiguration(scope, parameters);
            }
            case 27: {
                scope = (Scope) object;
                parameters = (ParametersHolder) object2;
                return DataVideoStreamingKoinModule0Kt.createVideoEnvironmentConfigActions(scope, parameters);
            }
            case 26: {
                scope = (Scope) object;
                parameters = (ParametersHolder) object2;
                return DataVideoStreamingKoinModule0Kt.createVideoGeniusApiClient(scope, parameters);
            }
            case 25: {
                scope = (Scope) object;
                parameters = (ParametersHolder) object2;
                return DataVideoStreamingKoinModule0Kt.createVideoUATApi(scope, parameters);
            }
            case 24: {
                scope = (Scope) object;
                parameters = (ParametersHolder) object2;
                return DataVideoStreamingKoinModule0Kt.createVideoApi(scope, parameters);
            }
            case 23: {
                scope = (Scope) object;
                parameters = (ParametersHolder) object2;
                return DataVideoStreamingKoinModule0Kt.createDmaApi(scope, parameters);
            }
            // Indices 19 to 22 go to the data visualization module; its createApiClient at 19 is a
            // different function from the search module's createApiClient at 17, so only the index
            // tells the two apart.
            case 22: {
                scope = (Scope) object;
                parameters = (ParametersHolder) object2;
                return DataDataVisualizationKoinModule0Kt.createTrackerApi(scope, parameters);
            }
            case 21: {
                scope = (Scope) object;
                parameters = (ParametersHolder) object2;
                return DataDataVisualizationKoinModule0Kt.createTrackerEnvironmentConfigActions(scope, parameters);
            }
            case 20: {
                scope = (Scope) object;
                parameters = (ParametersHolder) object2;
                return DataDataVisualizationKoinModule0Kt.createTrackerEnvironmentConfiguration(scope, parameters);
            }
            case 19: {
                scope = (Scope) object;
                parameters = (ParametersHolder) object2;
                return DataDataVisualizationKoinModule0Kt.createApiClient(scope, parameters);
            }
            // Indices 14 to 18 go to the search module.
            case 18: {
                scope = (Scope) object;
                parameters = (ParametersHolder) object2;
                return DataSearchKoinModule0Kt.provideSearchConfigStateConfigUpdate(scope, parameters);
            }
            case 17: {
                scope = (Scope) object;
                parameters = (ParametersHolder) object2;
                return DataSearchKoinModule0Kt.createApiClient(scope, parameters);
            }
            case 16: {
                scope = (Scope) object;
                parameters = (ParametersHolder) object2;
                return DataSearchKoinModule0Kt.provideSearchEnvironmentConfiguration(scope, parameters);
            }
            case 15: {
                scope = (Scope) object;
                parameters = (ParametersHolder) object2;
                return DataSearchKoinModule0Kt.provideSearchEnvironmentConfigActions(scope, parameters);
            }
            case 14: {
                scope = (Scope) object;
                parameters = (ParametersHolder) object2;
                return DataSearchKoinModule0Kt.provideSearchApi(scope, parameters);
            }
            // Indices 9 to 13 go to the payments module; provideApiClient here, at 8 and at 4
            // belong to three different module classes.
            case 13: {
                scope = (Scope) object;
                parameters = (ParametersHolder) object2;
                return DataPaymentsKoinModule0Kt.provideApiClient(scope, parameters);
            }
            case 12: {
                scope = (Scope) object;
                parameters = (ParametersHolder) object2;
                return DataPaymentsKoinModule0Kt.providePayConfigurationAuthDelegate(scope, parameters);
            }
            case 11: {
                scope = (Scope) object;
                parameters = (ParametersHolder) object2;
                return DataPaymentsKoinModule0Kt.providePayEnvironmentConfiguration(scope, parameters);
            }
            case 10: {
                scope = (Scope) object;
                parameters = (ParametersHolder) object2;
                return DataPaymentsKoinModule0Kt.providePayEnvironmentConfigActions(scope, parameters);
            }
            case 9: {
                scope = (Scope) object;
                parameters = (ParametersHolder) object2;
                return DataPaymentsKoinModule0Kt.providePaymentsApi(scope, parameters);
            }
            // Indices 5 to 8 go to the network util module.
            case 8: {
                scope = (Scope) object;
                parameters = (ParametersHolder) object2;
                return DataNetworkUtilKoinModule0Kt.provideApiClient(scope, parameters);
            }
            case 7: {
                scope = (Scope) object;
                parameters = (ParametersHolder) object2;
                return DataNetworkUtilKoinModule0Kt.provideEnvironmentConfiguration(scope, parameters);
            }
            case 6: {
                scope = (Scope) object;
                parameters = (ParametersHolder) object2;
                return DataNetworkUtilKoinModule0Kt.provideConfigActions(scope, parameters);
            }
            case 5: {
                scope = (Scope) object;
                parameters = (ParametersHolder) object2;
                return DataNetworkUtilKoinModule0Kt.provideNetworkUtilApi(scope, parameters);
            }
            // Indices 1 to 4 go to the Google Places module.
            case 4: {
                scope = (Scope) object;
                parameters = (ParametersHolder) object2;
                return DataGooglePlacesKoinModule0Kt.provideApiClient(scope, parameters);
            }
            case 3: {
                scope = (Scope) object;
                parameters = (ParametersHolder) object2;
                return DataGooglePlacesKoinModule0Kt.provideEnvironmentConfiguration(scope, parameters);
            }
            case 2: {
                scope = (Scope) object;
                parameters = (ParametersHolder) object2;
                return DataGooglePlacesKoinModule0Kt.provideConfigActions(scope, parameters);
            }
            case 1: {
                scope = (Scope) object;
                parameters = (ParametersHolder) object2;
                return DataGooglePlacesKoinModule0Kt.provideGooglePlacesApi(scope, parameters);
            }
            // Case 0 has no statements and is the last label, so control leaves the switch and
            // runs the code below; index 0 is the only value that gets there.
            case 0: 
        }
        // Reached only for index 0, which builds the fanx definition with the same casts as the
        // other branches.
        scope = (Scope) object;
        parameters = (ParametersHolder) object2;
        return DataFanxKoinModule0Kt.provideFanxDefinition(scope, parameters);
    }
}
