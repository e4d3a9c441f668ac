package ie.imobile.extremepush.beacons

/**
 * The details a transaction details screen shows: the wallet's detail data
 * (DetailedTransactionHolder, printed as V1) or the transaction history's (V2). The original build
 * merged this base class into the ExtremePush beacons package under this name; only the base is
 * written here.
 */
abstract class f
