/*
 * Calls CdzRequestUtils' place search against a local HttpServer from PlaceSearchServer. The
 * server starts once for the class on a free port, and its address reaches the client through the
 * cdz.base.url system property. The tests cover ordering by distance, page size, keyword filtering
 * and error answers that come back as status "0".
 */
package com.zalsara.module_dashcam_hj.data.net

import com.amap.standin.PlaceSearchServer
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test

class CdzRequestUtilsTest {

    companion object {
        private const val TIANANMEN = "116.397428,39.90923"
        private lateinit var server: HttpServer

        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            // Port 0 lets the system choose a free port, which is then read back from the server's
            // address.
            server = PlaceSearchServer.start(0)
            System.setProperty("cdz.base.url", "http://127.0.0.1:${server.address.port}/")
        }

        @AfterClass
        @JvmStatic
        fun stopStandIn() {
            server.stop(0)
            // The property is cleared so that later test classes do not see this server.
            System.clearProperty("cdz.base.url")
        }
    }

    /**
     * A getter, so every use reads the service from the current instance.
     */
    private val service get() = CdzRequestUtils.instance.cdzService

    @Test
    fun getPlaceReturnsStationsWithinRadiusNearestFirst() = runBlocking {
        // The stations are expected nearest first, as the distance strings below show, from 482 up
        // to 2014.
        val all = service.getPlace("test-key", TIANANMEN, "011100", null, 3000, 20)
        assertEquals("1", all.status)
        assertEquals("4", all.count)
        assertEquals(listOf("B000STN001", "B000STN002", "B000STN003", "B000STN004"), all.pois.map { it.id })
        assertEquals(listOf("482", "1235", "1463", "2014"), all.pois.map { it.distance })

        // With a page size of 2, count still gives the total of 4 while pois holds only the first
        // page.
        val firstTwo = service.getPlace("test-key", TIANANMEN, "011100", null, 3000, 2)
        assertEquals("4", firstTwo.count)
        assertEquals(listOf("B000STN001", "B000STN002"), firstTwo.pois.map { it.id })
    }

    @Test
    fun keywordNarrowsTheStations() = runBlocking {
        // The keyword keeps only the two stations whose names match, and these are searched within
        // a wider radius.
        val tesla = service.getPlace("test-key", TIANANMEN, "011100", "特斯拉", 10000, 20)
        assertEquals(listOf("特斯拉超级充电站(东方广场)", "特斯拉超级充电站(国贸)"), tesla.pois.map { it.name })
    }

    @Test
    fun errorAnswerComesBackAsFailedStatus() = runBlocking {
        // An empty key and a location that is not a coordinate pair each come back as status "0"
        // rather than an exception.
        assertEquals("0", service.getPlace("", TIANANMEN, "011100", null, 3000, 20).status)
        assertEquals("0", service.getPlace("test-key", "beijing", "011100", null, 3000, 20).status)
    }
}
