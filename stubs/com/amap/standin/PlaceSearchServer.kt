package com.amap.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Stand-in for AMap's place search server (restapi.amap.com), which CdzService calls and which can't be
 * reached here. It answers GET /v3/place/around on 127.0.0.1 from stations.json beside this file (read
 * from the project's stubs/ folder, so start it from the project root or app/), in AMap's response shape.
 */
object PlaceSearchServer {

    private val stations: List<JsonObject> by lazy {
        val data = listOf("stubs", "../stubs").map { File(it, "com/amap/standin/stations.json") }.first { it.exists() }
        JsonParser.parseString(data.readText()).asJsonArray.map { it.asJsonObject }
    }

    /** Starts the server on 127.0.0.1:port (0 picks a free port); its address is server.address. */
    fun start(port: Int): HttpServer {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/v3/place/around") { exchange ->
            val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { "=" in it }
                .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            val body = around(query).toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json;charset=UTF-8")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        return server
    }

    private fun around(query: Map<String, String>): JsonObject {
        val center = query["location"]?.split(",")?.mapNotNull { it.trim().toDoubleOrNull() }
        // Any non-empty key passes in this stub, whereas AMap's server checks the key and answers
        // INVALID_USER_KEY for one that is not valid.
        if (query["key"].isNullOrEmpty()) return status("0", "INVALID_USER_KEY", "10001")
        if (center == null || center.size != 2) return status("0", "INVALID_PARAMS", "20000")
        val radius = query["radius"]?.toIntOrNull()?.takeIf { it in 0..50000 } ?: 5000
        val keywords = query["keywords"].orEmpty().split("|").filter { it.isNotBlank() }
        val types = query["types"].orEmpty().split("|").filter { it.isNotBlank() }
        val offset = query["offset"]?.toIntOrNull()?.takeIf { it > 0 } ?: 20
        val page = query["page"]?.toIntOrNull()?.takeIf { it > 0 } ?: 1
        val hits = stations.map { it to metres(center, it["location"].asString) }
            .filter { (poi, distance) ->
                val text = listOf("name", "address", "type").joinToString(" ") { poi[it].asString }
                distance <= radius &&
                    (keywords.isEmpty() || keywords.any { it in text }) &&
                    (types.isEmpty() || types.any { it in poi["type"].asString ||
                        poi["typecode"].asString.startsWith(it.replace(Regex("(00)+$"), "")) })
            }
            .sortedBy { it.second }
        val pois = JsonArray()
        hits.drop((page - 1) * offset).take(offset).forEach { (poi, distance) ->
            pois.add(poi.deepCopy().apply { addProperty("distance", distance.roundToInt().toString()) })
        }
        return status("1", "OK", "10000").apply {
            addProperty("count", hits.size.toString())
            add("pois", pois)
        }
    }

    private fun status(status: String, info: String, infocode: String) = JsonObject().apply {
        addProperty("status", status)
        addProperty("info", info)
        addProperty("infocode", infocode)
    }

    /** Great-circle distance in metres from center (lng, lat) to a "lng,lat" string. */
    private fun metres(center: List<Double>, location: String): Double {
        val (lng, lat) = location.split(",").map { Math.toRadians(it.toDouble()) }
        val (lng0, lat0) = center.map { Math.toRadians(it) }
        val h = sin((lat - lat0) / 2).let { it * it } + cos(lat0) * cos(lat) * sin((lng - lng0) / 2).let { it * it }
        return 2 * 6371000 * asin(sqrt(h))
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val server = start(args.firstOrNull()?.toInt() ?: 8089)
        println("AMap place-search stand-in on http://127.0.0.1:${server.address.port}/v3/place/around")
    }
}
