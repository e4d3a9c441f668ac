/*
 * Dispatches Android messages in one of three ways fixed at construction: request lifecycle events
 * are written to the SDK log, dialog button and dismiss messages are forwarded to a dialog, or
 * ranging, monitoring, scan-interval and settings requests carried in message bundles are applied
 * to a beacon service. Each constructor stores its target in a weak reference and sets mode.
 * handleMessage branches on mode and casts the referent to the matching type. The beacon branch
 * locks the region map, or the object at b.e_2, while changing it.
 */
package lib.android.paypal.com.magnessdk.network.base;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import kotlin.reflect.jvm.internal.impl.load.java.descriptors.j;

import lib.android.paypal.com.magnessdk.SdkContext;
import lib.android.paypal.com.magnessdk.RequestEvent;
import lib.android.paypal.com.magnessdk.ApiUrls;
import lib.android.paypal.com.magnessdk.log.SdkLogger;

import org.altbeacon.beacon.Region;
import org.altbeacon.beacon.service.BeaconService;
import org.altbeacon.beacon.service.StartRMData;
import org.altbeacon.beacon.service.m;

public final class BeaconServiceHandler extends Handler {
    public static BeaconServiceHandler instance;
    /**
     * Selects the branch in handleMessage: 0 logs request events, 1 drives a dialog, and any other
     * value (only the BeaconService constructor sets one, 2) takes the beacon branch.
     */
    public final int mode;
    /**
     * Held weakly so queued messages do not keep the referent alive. Every constructor assigns it,
     * so it is set before any message arrives.
     */
    public WeakReference serviceRef;

    /**
     * Dialog mode, built with the no-argument Handler constructor, which binds to the calling
     * thread's looper; it must be created on a thread that has one, and messages run there.
     */
    public BeaconServiceHandler(DialogInterface dialogInterface) {
        this.mode = 1;
        this.serviceRef = new WeakReference(dialogInterface);
    }

    /**
     * Logging mode; the SDK context is only checked for being alive, since the log lines do not
     * use it.
     */
    public BeaconServiceHandler(Looper looper, SdkContext sdkContext) {
        super(looper);
        this.mode = 0;
        this.serviceRef = new WeakReference(sdkContext);
    }

    /**
     * Beacon mode, always on the main looper, so range and monitor changes run on the main thread
     * whichever thread sends the message.
     */
    public BeaconServiceHandler(BeaconService beaconService) {
        super(Looper.getMainLooper());
        this.mode = 2;
        this.serviceRef = new WeakReference(beaconService);
    }

    /**
     * Modes 0 and 2 return without doing anything when the weak reference has been cleared. Mode 1
     * does not check, so a cleared dialog reaches the click listener as null.
     */
    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        String str;
        switch (this.mode) {
            case 0:
                if (((SdkContext) this.serviceRef.get()) != null) {
                    // When fromValue returns null the message is dropped. Otherwise the event's
                    // ordinal goes through RequestEventSwitchMap, so cases 1 to 6 follow that
                    // table, not the enum order, and an unmapped event reads 0 and falls to
                    // default.
                    RequestEvent event = RequestEvent.fromValue(message.what);
                    if (event != null) {
                        switch (RequestEventSwitchMap.switchMap[event.ordinal()]) {
                            case 1:
                                // The start case logs the fixed RAMP_CONFIG_URL; the others
                                // concatenate message.obj, so a null obj prints as "null". Start
                                // and success lines use level 0, error lines level 3.
                                SdkLogger.log("GET request to " + ApiUrls.RAMP_CONFIG_URL.toString(), 0, BeaconServiceHandler.class);
                                return;
                            case 2:
                                str = "GET request to " + message.obj + " succeeded";
                                SdkLogger.log(str, 0, BeaconServiceHandler.class);
                                return;
                            case 3:
                                SdkLogger.log("GET request to " + message.obj + " error.", 3, BeaconServiceHandler.class);
                                return;
                            case 4:
                                str = "POST request to " + message.obj + " started.";
                                SdkLogger.log(str, 0, BeaconServiceHandler.class);
                                return;
                            case 5:
                                str = "POST request to " + message.obj + " successfully.";
                                SdkLogger.log(str, 0, BeaconServiceHandler.class);
                                return;
                            case 6:
                                SdkLogger.log("POST request to " + message.obj + " error.", 3, BeaconServiceHandler.class);
                                return;
                            default:
                                return;
                        }
                    }
                    return;
                }
                return;
            case 1:
                // -3, -2 and -1 are DialogInterface.BUTTON_NEUTRAL, BUTTON_NEGATIVE and
                // BUTTON_POSITIVE; obj must then be an OnClickListener and gets the stored dialog
                // and the same value. what 1 treats obj as a dialog to dismiss; other codes are
                // ignored, and a wrong obj type throws ClassCastException.
                int what = message.what;
                if (what == -3 || what == -2 || what == -1) {
                    ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) this.serviceRef.get(), message.what);
                    return;
                } else if (what != 1) {
                    return;
                } else {
                    ((DialogInterface) message.obj).dismiss();
                    return;
                }
            // The bundle is first parsed as StartRMData; when that succeeds, what 2 to 6 select
            // start ranging, stop ranging, start monitoring, stop monitoring and set intervals,
            // and other codes go to Handler's default. Code 7 is checked only when the bundle does
            // not parse as StartRMData.
            default:
                BeaconService beaconService = (BeaconService) this.serviceRef.get();
                if (beaconService != null) {
                    StartRMData startData = StartRMData.fromBundle(message.getData());
                    if (startData != null) {
                        int request = message.what;
                        if (request == 2) {
                            j.g("BeaconService", "start ranging received");
                            Region regionData = startData.getRegionData();
                            org.altbeacon.beacon.service.a callback = new org.altbeacon.beacon.service.a(startData.getCallbackPackageName());
                            // Re-ranging a region removes its old entry first, so the new callback
                            // replaces it: starting region R twice leaves one entry holding the
                            // second callback.
                            synchronized ((HashMap) beaconService.b.f) {
                                if (((HashMap) beaconService.b.f).containsKey(regionData)) {
                                    j.g("BeaconService", "Already ranging that region -- will replace existing region.");
                                    ((HashMap) beaconService.b.f).remove(regionData);
                                }
                                ((HashMap) beaconService.b.f).put(regionData, new org.altbeacon.beacon.service.e(callback));
                                ((HashMap) beaconService.b.f).size();
                            }
                            // The k flag is set, and j(TRUE) called unless j_2 is already true; a
                            // null scanner skips this and the interval update below.
                            org.altbeacon.beacon.service.scanner.b scanner = (org.altbeacon.beacon.service.scanner.b) beaconService.b.d;
                            if (scanner != null) {
                                scanner.k = true;
                                if (!scanner.j_2) {
                                    scanner.j(Boolean.TRUE);
                                }
                            }
                            // Each start and stop branch ends by passing the request's scan
                            // period, between-scan period and background flag to l.
                            long scanPeriod = startData.getScanPeriod();
                            long betweenScanPeriod = startData.getBetweenScanPeriod();
                            boolean backgroundFlag = startData.getBackgroundFlag();
                            org.altbeacon.beacon.service.scanner.b intervalScanner = (org.altbeacon.beacon.service.scanner.b) beaconService.b.d;
                            if (intervalScanner != null) {
                                intervalScanner.l(scanPeriod, betweenScanPeriod, backgroundFlag);
                                return;
                            }
                            return;
                        } else if (request == 3) {
                            j.g("BeaconService", "stop ranging received");
                            Region regionData = startData.getRegionData();
                            int size;
                            // The size is read inside the lock so it reflects the removal just
                            // made; removing an absent region changes nothing.
                            synchronized ((HashMap) beaconService.b.f) {
                                ((HashMap) beaconService.b.f).remove(regionData);
                                size = ((HashMap) beaconService.b.f).size();
                                ((HashMap) beaconService.b.f).size();
                            }
                            // With two ranged regions, stopping one leaves size 1 and o() is not
                            // called; stopping the second gives 0, and o() runs if e() on the
                            // object at b.e_2 is also 0.
                            if (size == 0 && ((org.altbeacon.beacon.service.d) beaconService.b.e_2).e() == 0) {
                                org.altbeacon.beacon.service.scanner.b scanner = (org.altbeacon.beacon.service.scanner.b) beaconService.b.d;
                                if (scanner != null) {
                                    scanner.o();
                                }
                            }
                            long scanPeriod = startData.getScanPeriod();
                            long betweenScanPeriod = startData.getBetweenScanPeriod();
                            boolean backgroundFlag = startData.getBackgroundFlag();
                            org.altbeacon.beacon.service.scanner.b scanner = (org.altbeacon.beacon.service.scanner.b) beaconService.b.d;
                            if (scanner != null) {
                                scanner.l(scanPeriod, betweenScanPeriod, backgroundFlag);
                                return;
                            }
                            return;
                        } else if (request == 4) {
                            j.g("BeaconService", "start monitoring received");
                            Region regionData = startData.getRegionData();
                            org.altbeacon.beacon.service.a callback = new org.altbeacon.beacon.service.a(startData.getCallbackPackageName());
                            // Monitoring changes lock this object rather than the region map, so
                            // the ranging and monitoring branches never hold the same lock.
                            org.altbeacon.beacon.service.d monitoring = (org.altbeacon.beacon.service.d) beaconService.b.e_2;
                            synchronized (monitoring) {
                                monitoring.a(regionData, callback);
                                monitoring.f();
                            }
                            ((org.altbeacon.beacon.service.d) beaconService.b.e_2).e();
                            org.altbeacon.beacon.service.scanner.b scanner = (org.altbeacon.beacon.service.scanner.b) beaconService.b.d;
                            if (scanner != null) {
                                scanner.k = true;
                                if (!scanner.j_2) {
                                    scanner.j(Boolean.TRUE);
                                }
                            }
                            long scanPeriod = startData.getScanPeriod();
                            long betweenScanPeriod = startData.getBetweenScanPeriod();
                            boolean backgroundFlag = startData.getBackgroundFlag();
                            org.altbeacon.beacon.service.scanner.b intervalScanner = (org.altbeacon.beacon.service.scanner.b) beaconService.b.d;
                            if (intervalScanner != null) {
                                intervalScanner.l(scanPeriod, betweenScanPeriod, backgroundFlag);
                                return;
                            }
                            return;
                        } else if (request == 5) {
                            j.g("BeaconService", "stop monitoring received");
                            Region regionData = startData.getRegionData();
                            org.altbeacon.beacon.service.d monitoring = (org.altbeacon.beacon.service.d) beaconService.b.e_2;
                            synchronized (monitoring) {
                                // As with ranging, o() runs only when e() is 0 and the region map
                                // is empty; here the map size is read without its lock.
                                monitoring.c().remove(regionData);
                                monitoring.f();
                            }
                            ((org.altbeacon.beacon.service.d) beaconService.b.e_2).e();
                            if (((org.altbeacon.beacon.service.d) beaconService.b.e_2).e() == 0 && ((HashMap) beaconService.b.f).size() == 0) {
                                org.altbeacon.beacon.service.scanner.b scanner = (org.altbeacon.beacon.service.scanner.b) beaconService.b.d;
                                if (scanner != null) {
                                    scanner.o();
                                }
                            }
                            long scanPeriod = startData.getScanPeriod();
                            long betweenScanPeriod = startData.getBetweenScanPeriod();
                            boolean backgroundFlag = startData.getBackgroundFlag();
                            org.altbeacon.beacon.service.scanner.b scanner = (org.altbeacon.beacon.service.scanner.b) beaconService.b.d;
                            if (scanner != null) {
                                scanner.l(scanPeriod, betweenScanPeriod, backgroundFlag);
                                return;
                            }
                            return;
                        } else if (request == 6) {
                            // Regions are untouched; without a scanner the message has no effect.
                            j.g("BeaconService", "set scan intervals received");
                            long scanPeriod = startData.getScanPeriod();
                            long betweenScanPeriod = startData.getBetweenScanPeriod();
                            boolean backgroundFlag = startData.getBackgroundFlag();
                            org.altbeacon.beacon.service.scanner.b scanner = (org.altbeacon.beacon.service.scanner.b) beaconService.b.d;
                            if (scanner != null) {
                                scanner.l(scanPeriod, betweenScanPeriod, backgroundFlag);
                                return;
                            }
                            return;
                        } else {
                            super.handleMessage(message);
                            return;
                        }
                    } else if (message.what == 7) {
                        // When m.fromBundle returns null, j.q is called with a missing-data
                        // message and nothing is applied.
                        j.g("BeaconService", "Received settings update from other process");
                        m settings = m.fromBundle(message.getData());
                        if (settings != null) {
                            settings.apply(beaconService);
                            return;
                        } else {
                            j.q("BeaconService", "Settings data missing");
                            return;
                        }
                    }
                    // Codes other than 7 whose bundle has no StartRMData only reach this call.
                    j.g("BeaconService", "Received unknown message from other process : " + message.what);
                    return;
                }
                return;
        }
    }
}
