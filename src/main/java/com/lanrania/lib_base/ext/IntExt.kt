package com.lanrania.lib_base.ext

/** A random Int from min to max, both included; called as Int.randomRange(min, max). */
fun Int.Companion.randomRange(min: Int, max: Int): Int = (min..max).random()
