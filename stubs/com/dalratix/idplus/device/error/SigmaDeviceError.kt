// Stand-in for the Dalratix Sigma device SDK: the kind of error a request reports.
package com.dalratix.idplus.device.error

enum class SigmaDeviceError {
    UnknownError,
}
