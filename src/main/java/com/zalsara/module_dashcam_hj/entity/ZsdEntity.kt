package com.zalsara.module_dashcam_hj.entity

/**
 * A plain list of ZsdEntityItem.
 */
class ZsdEntity : ArrayList<ZsdEntityItem>()
