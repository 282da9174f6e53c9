package com.zalsara.module_dashcam_hj.location

import android.location.Address
import android.location.Location

/**
 * Callbacks of [LocationClient], all on the main thread. Override only what is needed.
 */
open class OnLocationListener {

    /** A new fix (or the last known one, when the request asks for it). */
    open fun onLocationChanged(location: Location) {
    }

    /** The address Geocoder found for the latest fix. */
    open fun onAddressChanged(address: Address) {
    }

    /** [errorCode] is [LocationClient.ERROR_LOCATION] or [LocationClient.ERROR_ADDRESS]. */
    open fun onException(errorCode: Int, e: Exception) {
    }
}
