/*
 * Keeps a list of Poi entries stored as one JSON string under a single MMKV key. Each call reads
 * and parses the whole list, changes it, and writes the whole list back. Nothing is cached in
 * memory, so every read reflects the last save.
 */
package com.zalsara.module_dashcam_hj.utils

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.lanrania.lib_base.mmkv.MMKVUtils
import com.zalsara.module_dashcam_hj.entity.Poi

object CdzUtils {
    private val CDZ_DATA = "CDZ_DATA"
    fun getArray(): MutableList<Poi> {
        // An empty string is the default and means nothing has been stored yet.
        val value = MMKVUtils.get<String>(CDZ_DATA, "")
        if (value.isNotEmpty()) {
            return GsonUtils.fromJson<MutableList<Poi>>(
                value,
                object : TypeToken<MutableList<Poi>>() {}.type
            ) ?: mutableListOf()
        }
        return mutableListOf()
    }

    fun saveCdz(data: Poi) {
        val value = MMKVUtils.get(CDZ_DATA, "")
        if (value.isNotEmpty()) {
            val list =
                GsonUtils.fromJson<MutableList<Poi>>(
                    value,
                    object : TypeToken<MutableList<Poi>>() {}.type
                ) ?: mutableListOf()
            // Entries are unique by id: a second save with an existing id is dropped and does not
            // update the stored entry.
            val hasSameData = list.any { item -> item.id == data.id }
            if (hasSameData) return

            list.add(data)
            MMKVUtils.save(CDZ_DATA, GsonUtils.toJson(list))
        } else {
            // The first save starts a new one-element list.
            MMKVUtils.save(CDZ_DATA, GsonUtils.toJson(arrayListOf(data)))
        }
    }

    /**
     * 删除充电站
     */
    fun deleteCdzById(data: Poi): Boolean {
        val value = MMKVUtils.get(CDZ_DATA, "")
        if (value.isEmpty()) return false

        val list = GsonUtils.fromJson<MutableList<Poi>>(
            value,
            object : TypeToken<MutableList<Poi>>() {}.type
        ) ?: mutableListOf()

        // 使用迭代器方式删除，避免并发修改异常
        val iterator = list.iterator()
        var removed = false
        // Removes every entry with a matching id, not just the first.
        while (iterator.hasNext()) {
            if (iterator.next().id == data.id) {
                iterator.remove()
                removed = true
            }
        }

        // Writes to storage only when something was removed; the return value reports this.
        if (removed) {
            MMKVUtils.save(CDZ_DATA, GsonUtils.toJson(list))
        }
        return removed
    }
}
