/*
 * An immutable set of options that can be made only through Builder. Its setters each change one
 * field and return the builder, so they chain, and build copies the values held at that moment.
 */
package com.zalsara.module_dashcam_hj.location

/**
 * What [LocationClient] asks the system for. [accuracy], [powerRequirement] and [costAllowed] take
 * the values of android.location.Criteria and choose the provider; [minTime] (ms) and
 * [minDistance] (m) space the updates.
 */
class LocationRequest private constructor(
    val logEnabled: Boolean,
    val costAllowed: Boolean,
    val accuracy: Int,
    val powerRequirement: Int,
    val minTime: Long,
    val minDistance: Int,
    val onceLocation: Boolean,
    val lastKnownLocation: Boolean
) {

    /**
     * Defaults: no logging, cost allowed, accuracy and power 0, which is Criteria's no-requirement
     * value. Updates come at least 1000 ms apart, with no distance threshold, keep coming rather
     * than stopping after one, and no cached fix is sent first.
     */
    class Builder {
        private var logEnabled = false
        private var costAllowed = true
        private var accuracy = 0
        private var powerRequirement = 0
        private var minTime = 1000L
        private var minDistance = 0
        private var onceLocation = false
        private var lastKnownLocation = false

        fun setLogEnabled(enabled: Boolean) = apply { logEnabled = enabled }

        fun setCostAllowed(allowed: Boolean) = apply { costAllowed = allowed }

        fun setAccuracy(accuracy: Int) = apply { this.accuracy = accuracy }

        fun setPowerRequirement(power: Int) = apply { powerRequirement = power }

        fun setMinTime(minTime: Long) = apply { this.minTime = minTime }

        fun setMinDistance(minDistance: Int) = apply { this.minDistance = minDistance }

        fun setOnceLocation(once: Boolean) = apply { onceLocation = once }

        fun setLastKnownLocation(lastKnown: Boolean) = apply { lastKnownLocation = lastKnown }

        /**
         * Each call makes a new request from the current values, so one builder can produce
         * several requests that differ only in what was set between calls.
         */
        fun build() = LocationRequest(
            logEnabled, costAllowed, accuracy, powerRequirement,
            minTime, minDistance, onceLocation, lastKnownLocation
        )
    }
}
