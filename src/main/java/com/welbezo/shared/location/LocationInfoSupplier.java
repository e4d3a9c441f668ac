/*
 * A zero-argument supplier that forwards invoke() to one of nine static no-argument lambdas,
 * picked by the index set in its constructor. Indices 0 to 2 reach LocationSyncLockInteractor$1
 * lambdas. Indices 3 to 7 reach the serializer factories of VelveTecPacketSelection,
 * LocationInfoErrorType and the LocationInformation types.
 */
package com.welbezo.shared.location;

import kotlin.jvm.functions.Function0;

// Supplies the value of the lambda chosen by caseIndex.
public final class LocationInfoSupplier implements Function0 {
    public final int caseIndex;

    public LocationInfoSupplier(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return LocationSyncLockInteractor$1.loop$lambda$2$lambda$0();
            case 1:
                return LocationSyncLockInteractor$1.loop$lambda$2$lambda$1();
            case 2:
                return LocationSyncLockInteractor$1.invoke$lambda$1$lambda$0();
            case 3:
                return VelveTecPacketSelection.serializer$lambda$0();
            case 4:
                return LocationInfoErrorType.createSerializer$lambda$0();
            case 5:
                return LocationInformation.createSerializer$lambda$0();
            case 6:
                return LocationInformation.Idle.createSerializer$lambda$0();
            case 7:
                return LocationInformation.Loading.createSerializer$lambda$0();
            // Index 8, any larger index and any negative index all build the Verifying serializer,
            // because no case checks the range.
            default:
                return LocationInformation.Verifying.createSerializer$lambda$0();
        }
    }
}
