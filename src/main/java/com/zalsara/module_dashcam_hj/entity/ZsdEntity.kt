package com.zalsara.module_dashcam_hj.entity

/**
 * Every override here only calls super, so this list behaves exactly like
 * ArrayList<ZsdEntityItem>.
 */
class ZsdEntity : ArrayList<ZsdEntityItem>() {
    override val size: Int
        get() = super.size

    override fun contains(element: ZsdEntityItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: ZsdEntityItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ZsdEntityItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes by position; remove below matches by equals instead.
     */
    override fun removeAt(index: Int): ZsdEntityItem {
        return super.removeAt(index)
    }

    override fun remove(element: ZsdEntityItem): Boolean {
        return super.remove(element)
    }

}
