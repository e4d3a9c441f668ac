/*
 * Turns the geolocation repository's verification status, region code and feature config into
 * publishers tied to coreViewModelScope, and lets callers choose mocked verification packets.
 * Status values pass through toLocationInformation and are logged, with Idle as the starting
 * value. Region codes start as "Unknown", and provider settings start from a fixed default until
 * the config yields one. State changes come from a separate repository and are published lazily,
 * and emulateBootstrap feeds that same repository. Mock selection is a single field on
 * MockedGeoPacketHandler: setMockScenario and setJsMockScenario write it, and getSelectedPacket
 * reads it back as a VelveTecPacketSelection.
 */
package com.welbezo.shared.location

import com.welbezo.shared.location.domain.GeoDomainErrorType
import com.welbezo.shared.location.domain.GeoVerificationStatus
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toCorePublisherWithState
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.location.domain.GeoActionsRepository
import com.welbezo.shared.location.domain.mock.MockedGeoPacket
import com.welbezo.shared.location.domain.mock.MockedGeoPacketHandler
import com.welbezo.shared.location.domain.statechange.GeoStateChangeRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import org.koin.core.context.GlobalContext

/**
 * Converts a domain verification status into LocationInformation one case at a time. Both the
 * outer and inner whens are expressions returned from the function, so they must be exhaustive:
 * adding a GeoVerificationStatus subtype, a state-code subtype or a GeoDomainErrorType value
 * breaks compilation until it gets a branch here. GeoStatusLoading sits outside the
 * GeoVerificationWithStateCode group, which is why it is matched at the outer level and becomes
 * Loading rather than Verifying.
 */
fun GeoVerificationStatus.toLocationInformation(): LocationInformation {
  return when (this) {
    is GeoVerificationStatus.GeoVerificationWithStateCode ->
      when (this) {
        is GeoVerificationStatus.GeoVerificationWithStateCode.Idle -> LocationInformation.Idle
        is GeoVerificationStatus.GeoVerificationWithStateCode.Verifying -> LocationInformation.Verifying
        is GeoVerificationStatus.GeoVerificationWithStateCode.Successful -> {
          // The ttl value is carried over as is, with no unit conversion or bounds check here, so
          // whatever the domain layer set is what LocationInformation consumers read.
          LocationInformation.Successful(ttl = ttl)
        }
        is GeoVerificationStatus.GeoVerificationWithStateCode.Error -> {
          // Only the error category is translated, and errorMessage is handed over untouched. For
          // example, an Error with type PACKET_ERROR becomes Error(type = PACKET) with the same
          // message text.
          LocationInformation.Error(
            type = when (type) {
              GeoDomainErrorType.SYSTEM -> LocationInfoErrorType.SYSTEM
              GeoDomainErrorType.PACKET_ERROR -> LocationInfoErrorType.PACKET
            },
            message = errorMessage,
          )
        }
      }
    is GeoVerificationStatus.GeoStatusLoading -> LocationInformation.Loading
  }
}

/**
 * Wires six collaborators into one facade. The three public publishers are built while the object
 * is constructed and are handed coreViewModelScope, while the state-change publisher waits until
 * it is first requested. Mock selection is not stored here but on mockedGeoPacketHandler, so every
 * mock method reads or writes that one object.
 */
class GeoLocationService(private val geoStateLocationDomainProvider: GeoStateLocationRepository,
                         private val mockedGeoPacketHandler: MockedGeoPacketHandler,
                         private val logbook: Logbook,
                         private val stateChangeRepository: GeoStateChangeRepository,
                         private val geoActionsRepository: GeoActionsRepository,
                         private val featureConfigDomainActions: FeatureConfigDomainActions) : CoreInteractor() {

    companion object {
        ///
        /// Returns the GeoLocationService instance from the Koin context
        ///
        fun get(): GeoLocationService {
            // Resolves the instance by type from Koin's global context. This throws if Koin has
            // not been started or no GeoLocationService definition is registered. Whether two
            // calls return the same object depends on how the Koin module declares it.
            return GlobalContext.get().get()
        }
    }

    ///CorePublisher exposures
    val locationUpdates: CorePublisher<LocationInformation> = geoStateLocationDomainProvider.listenForGeoStatus.mapNotNull { status ->
        status?.toLocationInformation()
    }.onEach { update ->
        logbook.d {
            "Location Information Updated - $update"
        }
    }.toCorePublisher(coreViewModelScope, LocationInformation.Idle)

    /**
     * filterNotNull drops null region codes before they reach the publisher. Subscribers therefore
     * see "Unknown" until the first real code arrives, and a later null is skipped rather than
     * published, so it never turns the value back into "Unknown".
     */
    val regionCodeUpdates: CorePublisher<String> = geoStateLocationDomainProvider.listenForRegionCode.filterNotNull().toCorePublisher(coreViewModelScope, "Unknown")

    /**
     * primaryProvider is derived from isGCPrimary: true gives "VelveTec" and false gives
     * "Fanatics". distinctUntilChanged compares the mapped settings, so a config change that
     * leaves these five values equal emits nothing new.
     */
    val geoProviderSettings: CorePublisher<GeoProviderSettings> = featureConfigDomainActions.listenForDistinctConfig { it.geoProviderConfiguration }.map { config ->
        GeoProviderSettings(velveTecEnabled = config.isGCEnabled,
            fanGeoEnabled = config.isFanGeoEnabled,
            primaryProvider = if(config.isGCPrimary) "VelveTec" else "Fanatics", obCurrentCollection = config.fanGeoCollectionName,
            obDeviceIntegrityCheckEnabled = config.deviceIntegrityCheckEnabled)
    }.distinctUntilChanged().toCorePublisher(coreViewModelScope, GeoProviderSettings(velveTecEnabled = true, fanGeoEnabled = false, primaryProvider = "VelveTec", obCurrentCollection = "N/A", obDeviceIntegrityCheckEnabled = true))

    /**
     * Only forwards to the repository. The publishers above already exist by the time this runs
     * because they are created with the object, so calling initialize is not what creates them.
     */
    fun initialize() {
        geoStateLocationDomainProvider.initialize()
    }

    /**
     * lazy defers building this until listenForStateChanges is first called, so stateChangeUpdates
     * is not collected before then; updates emitted earlier reach subscribers only if that flow
     * itself replays them. Each update is reduced to its regionCode, and any other field it
     * carries is not passed on. The stateIn step turns the mapped flow into a StateFlow with
     * NoResult as its first value before toCorePublisherWithState wraps it.
     */
    private val stateChangePublisher: CorePublisher<StateChangeResult> by lazy {
        stateChangeRepository.stateChangeUpdates
            .map { update ->
                StateChangeResult.StateChange(update.regionCode)
            }
            .stateIn(coreViewModelScope, SharingStarted.Eagerly, StateChangeResult.NoResult)
            .toCorePublisherWithState(coreViewModelScope)
    }

    fun listenForStateChanges(): CorePublisher<StateChangeResult> {
        // The StateFlow is built once, on the first call, with SharingStarted.Eagerly, and every
        // call returns that same publisher, whose collector lives as long as coreViewModelScope.
        // Callers see NoResult until the first update arrives. Being a StateFlow, it keeps only
        // the latest value and drops an update equal to the current one.
        return stateChangePublisher
    }

    fun retry() {
        geoActionsRepository.retry()
    }

    /**
     * Hands a region code directly to stateChangeRepository, the same repository whose
     * stateChangeUpdates feed listenForStateChanges. The string is passed on unchecked, and no
     * empty or unknown code is filtered here.
     */
    fun emulateBootstrap(regionCode: String) {
        stateChangeRepository.invokeStateChange(regionCode)
    }

    ///
    /// Selects a mocked packet scenario.
    ///
    fun setMockScenario(mockedGeoPacket: VelveTecPacketSelection) {
        // The mapping is written out because the names differ in places: SUCCESS_OHIO maps to
        // SUCCESS_OH, and PA_CASINO_BOUNDARY maps to CASINO_BOUNDARY_PA. Adding a
        // VelveTecPacketSelection entry fails compilation until a branch is added here.
        val packet = when(mockedGeoPacket) {
            VelveTecPacketSelection.SUCCESS_TN -> MockedGeoPacket.SUCCESS_TN
            VelveTecPacketSelection.SUCCESS_VA -> MockedGeoPacket.SUCCESS_VA
            VelveTecPacketSelection.SUCCESS_OHIO -> MockedGeoPacket.SUCCESS_OH
            VelveTecPacketSelection.OVERRIDE_TN -> MockedGeoPacket.OVERRIDE_TN
            VelveTecPacketSelection.OVERRIDE_OH -> MockedGeoPacket.OVERRIDE_OH
            VelveTecPacketSelection.SUCCESS_MI -> MockedGeoPacket.SUCCESS_MI
            VelveTecPacketSelection.OVERRIDE_MI -> MockedGeoPacket.OVERRIDE_MI
            VelveTecPacketSelection.SUCCESS_MA -> MockedGeoPacket.SUCCESS_MA
            VelveTecPacketSelection.SUCCESS_KY -> MockedGeoPacket.SUCCESS_KY
            VelveTecPacketSelection.SUCCESS_WV -> MockedGeoPacket.SUCCESS_WV
            VelveTecPacketSelection.SUCCESS_MD -> MockedGeoPacket.SUCCESS_MD
            VelveTecPacketSelection.SUCCESS_CO -> MockedGeoPacket.SUCCESS_CO
            VelveTecPacketSelection.SUCCESS_CT -> MockedGeoPacket.SUCCESS_CT
            VelveTecPacketSelection.SUCCESS_NY -> MockedGeoPacket.SUCCESS_NY
            VelveTecPacketSelection.SUCCESS_NC -> MockedGeoPacket.SUCCESS_NC
            VelveTecPacketSelection.SUCCESS_VT -> MockedGeoPacket.SUCCESS_VT
            VelveTecPacketSelection.SUCCESS_AZ -> MockedGeoPacket.SUCCESS_AZ
            VelveTecPacketSelection.OVERRIDE_MA -> MockedGeoPacket.OVERRIDE_MA
            VelveTecPacketSelection.OVERRIDE_MD -> MockedGeoPacket.OVERRIDE_MD
            VelveTecPacketSelection.FAILURE -> MockedGeoPacket.FAILURE
            VelveTecPacketSelection.NONE -> MockedGeoPacket.NONE
            VelveTecPacketSelection.SUCCESS_PA -> MockedGeoPacket.SUCCESS_PA
            VelveTecPacketSelection.SUCCESS_NJ -> MockedGeoPacket.SUCCESS_NJ
            VelveTecPacketSelection.OVERRIDE_PA -> MockedGeoPacket.OVERRIDE_PA
            VelveTecPacketSelection.OVERRIDE_NJ -> MockedGeoPacket.OVERRIDE_NJ
            VelveTecPacketSelection.OVERRIDE_KY -> MockedGeoPacket.OVERRIDE_KY
            VelveTecPacketSelection.OVERRIDE_WV -> MockedGeoPacket.OVERRIDE_WV
            VelveTecPacketSelection.OVERRIDE_CO -> MockedGeoPacket.OVERRIDE_CO
            VelveTecPacketSelection.OVERRIDE_CT -> MockedGeoPacket.OVERRIDE_CT
            VelveTecPacketSelection.OVERRIDE_NY -> MockedGeoPacket.OVERRIDE_NY
            VelveTecPacketSelection.OVERRIDE_NC -> MockedGeoPacket.OVERRIDE_NC
            VelveTecPacketSelection.OVERRIDE_VT -> MockedGeoPacket.OVERRIDE_VT
            VelveTecPacketSelection.OVERRIDE_AZ -> MockedGeoPacket.OVERRIDE_AZ
            VelveTecPacketSelection.OVERRIDE_VA -> MockedGeoPacket.OVERRIDE_VA
            VelveTecPacketSelection.PA_CASINO_BOUNDARY -> MockedGeoPacket.CASINO_BOUNDARY_PA
            VelveTecPacketSelection.PA_SHORT_EXPIRATION -> MockedGeoPacket.PA_SHORT_EXPIRATION
            VelveTecPacketSelection.MI_CASINO_BOUNDARY -> MockedGeoPacket.CASINO_BOUNDARY_MI
            VelveTecPacketSelection.MI_SHORT_EXPIRATION -> MockedGeoPacket.MI_SHORT_EXPIRATION
            VelveTecPacketSelection.NJ_CASINO_BOUNDARY -> MockedGeoPacket.CASINO_BOUNDARY_NJ
            VelveTecPacketSelection.NJ_SHORT_EXPIRATION -> MockedGeoPacket.NJ_SHORT_EXPIRATION
            VelveTecPacketSelection.SUCCESS_IA -> MockedGeoPacket.SUCCESS_IA
            VelveTecPacketSelection.SUCCESS_IL -> MockedGeoPacket.SUCCESS_IL
            VelveTecPacketSelection.SUCCESS_KS -> MockedGeoPacket.SUCCESS_KS
            VelveTecPacketSelection.SUCCESS_IN -> MockedGeoPacket.SUCCESS_IN
            VelveTecPacketSelection.SUCCESS_WY -> MockedGeoPacket.SUCCESS_WY
            VelveTecPacketSelection.SUCCESS_LA -> MockedGeoPacket.SUCCESS_LA
            VelveTecPacketSelection.SUCCESS_DC -> MockedGeoPacket.SUCCESS_DC
            VelveTecPacketSelection.OVERRIDE_IA -> MockedGeoPacket.OVERRIDE_IA
            VelveTecPacketSelection.OVERRIDE_IL -> MockedGeoPacket.OVERRIDE_IL
            VelveTecPacketSelection.OVERRIDE_KS -> MockedGeoPacket.OVERRIDE_KS
            VelveTecPacketSelection.OVERRIDE_IN -> MockedGeoPacket.OVERRIDE_IN
            VelveTecPacketSelection.OVERRIDE_WY -> MockedGeoPacket.OVERRIDE_WY
            VelveTecPacketSelection.OVERRIDE_LA -> MockedGeoPacket.OVERRIDE_LA
            VelveTecPacketSelection.OVERRIDE_DC -> MockedGeoPacket.OVERRIDE_DC

        }

        // The chosen packet is stored on mockedGeoPacketHandler, which setJsMockScenario also
        // writes and getSelectedPacket reads, so whichever setter ran last decides the active
        // mock. This method starts no verification itself; it only writes the field.
        mockedGeoPacketHandler.mockedPacket = packet
    }

    /**
     * Uses the same ordering as getMockedScenarios, wrapped in the serializable
     * VelveTecPacketSelectionContainer so it can be encoded as one object. sortedBy puts NONE's
     * null stateCode first and then orders by code text, for example AZ, CO, CT, DC, then
     * FAILURE's "FA", then IA. The sort is stable, so entries sharing a code keep their
     * declaration order: for PA that is SUCCESS_PA, OVERRIDE_PA, PA_CASINO_BOUNDARY,
     * PA_SHORT_EXPIRATION.
     */
    fun getJSMockedScenarios(): VelveTecPacketSelectionContainer {
        return VelveTecPacketSelectionContainer(VelveTecPacketSelection.entries.sortedBy {
            it.stateCode
        })
    }

    ///
    /// Sets the mocked scenario by packet name, falling back to NONE when no packet matches.
    ///
    fun setJsMockScenario(mockedGeoPacket: String) {
        // The match is exact and case-sensitive against MockedGeoPacket names, not
        // VelveTecPacketSelection names. For example "SUCCESS_OH" selects a packet, while
        // "SUCCESS_OHIO" or "success_oh" falls back to NONE.
        val packet = MockedGeoPacket.entries.find { it.name == mockedGeoPacket}
        // NONE doubles as the fallback, so an unrecognised name replaces any earlier selection
        // with NONE instead of keeping it.
        mockedGeoPacketHandler.mockedPacket = packet ?: MockedGeoPacket.NONE
    }

    /**
     * Returns a new sorted list on each call. The ordering rules are the ones described on
     * getJSMockedScenarios, with NONE first.
     */
    fun getMockedScenarios(): List<VelveTecPacketSelection> {
        return VelveTecPacketSelection.entries.sortedBy {
            it.stateCode
        }
    }

    ///
    /// Returns the currently selected mocked scenario.
    ///
    fun getSelectedPacket(): VelveTecPacketSelection {
        // Reverses the mapping in setMockScenario and reads the handler's current packet,
        // whichever setter wrote it. Renamed pairs translate back, for example SUCCESS_OH to
        // SUCCESS_OHIO and CASINO_BOUNDARY_MI to MI_CASINO_BOUNDARY, so a selection set there
        // reads back as the same entry. The when is an expression over MockedGeoPacket, so every
        // packet, including one chosen by name through setJsMockScenario, has a branch, and a new
        // MockedGeoPacket entry fails compilation until it is mapped.
        return when(mockedGeoPacketHandler.mockedPacket) {
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.SUCCESS_VA -> VelveTecPacketSelection.SUCCESS_VA
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.SUCCESS_TN -> VelveTecPacketSelection.SUCCESS_TN
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.SUCCESS_OH -> VelveTecPacketSelection.SUCCESS_OHIO
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.SUCCESS_MI -> VelveTecPacketSelection.SUCCESS_MI
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.OVERRIDE_TN -> VelveTecPacketSelection.OVERRIDE_TN
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.OVERRIDE_OH -> VelveTecPacketSelection.OVERRIDE_OH
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.OVERRIDE_MI -> VelveTecPacketSelection.OVERRIDE_MI
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.SUCCESS_MA -> VelveTecPacketSelection.SUCCESS_MA
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.SUCCESS_KY -> VelveTecPacketSelection.SUCCESS_KY
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.SUCCESS_WV -> VelveTecPacketSelection.SUCCESS_WV
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.SUCCESS_MD -> VelveTecPacketSelection.SUCCESS_MD
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.OVERRIDE_MA -> VelveTecPacketSelection.OVERRIDE_MA
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.OVERRIDE_MD -> VelveTecPacketSelection.OVERRIDE_MD
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.NONE -> VelveTecPacketSelection.NONE
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.FAILURE -> VelveTecPacketSelection.FAILURE
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.CASINO_BOUNDARY_PA -> VelveTecPacketSelection.PA_CASINO_BOUNDARY
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.SUCCESS_PA -> VelveTecPacketSelection.SUCCESS_PA
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.SUCCESS_NJ -> VelveTecPacketSelection.SUCCESS_NJ
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.OVERRIDE_PA -> VelveTecPacketSelection.OVERRIDE_PA
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.OVERRIDE_NJ -> VelveTecPacketSelection.OVERRIDE_NJ
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.OVERRIDE_KY -> VelveTecPacketSelection.OVERRIDE_KY
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.OVERRIDE_WV -> VelveTecPacketSelection.OVERRIDE_WV
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.OVERRIDE_CO -> VelveTecPacketSelection.OVERRIDE_CO
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.OVERRIDE_CT -> VelveTecPacketSelection.OVERRIDE_CT
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.OVERRIDE_NY -> VelveTecPacketSelection.OVERRIDE_NY
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.OVERRIDE_NC -> VelveTecPacketSelection.OVERRIDE_NC
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.OVERRIDE_VT -> VelveTecPacketSelection.OVERRIDE_VT
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.OVERRIDE_AZ -> VelveTecPacketSelection.OVERRIDE_AZ
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.PA_SHORT_EXPIRATION -> VelveTecPacketSelection.PA_SHORT_EXPIRATION
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.MI_SHORT_EXPIRATION -> VelveTecPacketSelection.MI_SHORT_EXPIRATION
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.CASINO_BOUNDARY_MI -> VelveTecPacketSelection.MI_CASINO_BOUNDARY
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.NJ_SHORT_EXPIRATION -> VelveTecPacketSelection.NJ_SHORT_EXPIRATION
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.CASINO_BOUNDARY_NJ -> VelveTecPacketSelection.NJ_CASINO_BOUNDARY
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.SUCCESS_CO -> VelveTecPacketSelection.SUCCESS_CO
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.SUCCESS_CT -> VelveTecPacketSelection.SUCCESS_CT
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.SUCCESS_NY -> VelveTecPacketSelection.SUCCESS_NY
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.SUCCESS_NC -> VelveTecPacketSelection.SUCCESS_NC
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.SUCCESS_VT -> VelveTecPacketSelection.SUCCESS_VT
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.SUCCESS_AZ -> VelveTecPacketSelection.SUCCESS_AZ
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.OVERRIDE_VA -> VelveTecPacketSelection.OVERRIDE_VA
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.SUCCESS_IA -> VelveTecPacketSelection.SUCCESS_IA
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.SUCCESS_IL -> VelveTecPacketSelection.SUCCESS_IL
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.SUCCESS_KS -> VelveTecPacketSelection.SUCCESS_KS
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.SUCCESS_IN -> VelveTecPacketSelection.SUCCESS_IN
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.SUCCESS_WY -> VelveTecPacketSelection.SUCCESS_WY
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.SUCCESS_LA -> VelveTecPacketSelection.SUCCESS_LA
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.SUCCESS_DC -> VelveTecPacketSelection.SUCCESS_DC
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.OVERRIDE_IA -> VelveTecPacketSelection.OVERRIDE_IA
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.OVERRIDE_IL -> VelveTecPacketSelection.OVERRIDE_IL
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.OVERRIDE_KS -> VelveTecPacketSelection.OVERRIDE_KS
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.OVERRIDE_IN -> VelveTecPacketSelection.OVERRIDE_IN
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.OVERRIDE_WY -> VelveTecPacketSelection.OVERRIDE_WY
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.OVERRIDE_LA -> VelveTecPacketSelection.OVERRIDE_LA
            com.welbezo.shared.location.domain.mock.MockedGeoPacket.OVERRIDE_DC -> VelveTecPacketSelection.OVERRIDE_DC
       }
    }

    /**
     * Passes the repository's last packet through as a nullable string. A null from the repository
     * is returned as is, and no parsing happens here.
     */
    fun getLastPacket(): String? {
        return geoStateLocationDomainProvider.lastPacket
    }

    ///
    /// Returns the last successful packet value.
    ///
    fun getLastSuccessfulPacket(): String? {
        // Reads a different repository field from getLastPacket, so the two may hold different
        // values. A null is returned as is.
        return geoStateLocationDomainProvider.lastSuccessfulPacket
    }
}
