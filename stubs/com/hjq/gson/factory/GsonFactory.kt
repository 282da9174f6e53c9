package com.hjq.gson.factory

import com.google.gson.Gson

/**
 * Stand-in for GsonFactory (com.hjq gson-factory), which no registry here serves: hands on to one plain Gson.
 */
object GsonFactory {
    private val gson by lazy { Gson() }

    @JvmStatic
    fun getSingletonGson(): Gson = gson
}
