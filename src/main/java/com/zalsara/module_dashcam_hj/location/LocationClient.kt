/*
 * startLocation reads locationRequest once and picks a provider from its Criteria fields. If
 * asked, it first delivers the last known fix, then registers one shared listener for a single
 * update or repeated ones. deliver is the common path for every fix: it logs, hands the Location
 * to the listener, then queues a one-result reverse geocode on a single background thread and
 * posts the Address or the error back through mainHandler. stopLocation removes the listener;
 * release also drops the callback and shuts the geocoding thread down, so call it last.
 */
package com.zalsara.module_dashcam_hj.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.LogUtils
import java.io.IOException
import java.util.Locale
import java.util.concurrent.Executors

/**
 * Location updates from the system's LocationManager, each followed by its address from Geocoder
 * (looked up on a background thread). Every callback reaches the listener on the main thread.
 */
class LocationClient(context: Context) {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val geocoder = Geocoder(context.applicationContext, Locale.getDefault())
    /**
     * One thread, so lookups run one at a time in the order the fixes arrived.
     */
    private val geocodeExecutor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Nulled by release. deliver and the posted results read it when they run, so results that
     * land after release reach nobody.
     */
    private var onLocationListener: OnLocationListener? = null

    /** Read when [startLocation] runs: a new request takes effect on the next start. */
    var locationRequest: LocationRequest = LocationRequest.Builder().build()

    /**
     * Becomes true only after a request is registered; stays false when startLocation ends in the
     * catch.
     */
    var isStarted = false
        private set

    /**
     * The same object serves every request, so removeUpdates in stopLocation cancels whichever
     * kind of request was made.
     */
    private val systemListener = LocationListener { location -> deliver(location) }

    fun setOnLocationListener(listener: OnLocationListener) {
        onLocationListener = listener
    }

    @SuppressLint("MissingPermission")
    fun startLocation() {
        val request = locationRequest
        try {
            val criteria = Criteria().apply {
                accuracy = request.accuracy
                powerRequirement = request.powerRequirement
                isCostAllowed = request.costAllowed
            }
            // With enabledOnly true, getBestProvider returns null when no enabled provider fits
            // the criteria, and GPS is then tried instead.
            val provider = locationManager.getBestProvider(criteria, true) ?: LocationManager.GPS_PROVIDER
            if (request.logEnabled) LogUtils.d("定位开始: $provider, ${request.minTime}ms, ${request.minDistance}m")
            // The cached fix goes through deliver before updates are registered, so the listener
            // may first get an old fix, and a geocode is queued for it too.
            if (request.lastKnownLocation) {
                locationManager.getLastKnownLocation(provider)?.let { deliver(it) }
            }
            // Passing the main Looper makes the system call systemListener, and so deliver, on the
            // main thread in both branches.
            if (request.onceLocation) {
                locationManager.requestSingleUpdate(provider, systemListener, Looper.getMainLooper())
            } else {
                locationManager.requestLocationUpdates(
                    provider, request.minTime, request.minDistance.toFloat(), systemListener, Looper.getMainLooper()
                )
            }
            isStarted = true
        } catch (e: Exception) {
            // No permission (SecurityException) or no such provider.
            onLocationListener?.onException(ERROR_LOCATION, e)
        }
    }

    fun stopLocation() {
        // The geocode queue is left alone, so addresses for fixes already delivered can still
        // arrive after this.
        locationManager.removeUpdates(systemListener)
        isStarted = false
    }

    fun release() {
        stopLocation()
        onLocationListener = null
        // Queued lookups still run, but execute would reject any new one, so the client is not
        // restarted after release.
        geocodeExecutor.shutdown()
    }

    private fun deliver(location: Location) {
        if (locationRequest.logEnabled) LogUtils.d("定位: ${location.latitude}, ${location.longitude}")
        onLocationListener?.onLocationChanged(location)
        geocodeExecutor.execute {
            try {
                @Suppress("DEPRECATION")
                val address = geocoder.getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
                    ?: throw IOException("No address for ${location.latitude}, ${location.longitude}")
                mainHandler.post { onLocationListener?.onAddressChanged(address) }
            } catch (e: Exception) {
                mainHandler.post { onLocationListener?.onException(ERROR_ADDRESS, e) }
            }
        }
    }

    companion object {
        /** Updates could not be started. */
        const val ERROR_LOCATION = 1

        /** No address could be found for a fix. */
        const val ERROR_ADDRESS = 2
    }
}
