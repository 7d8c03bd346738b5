package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SiteInventoryBean
import com.google.gson.reflect.TypeToken

/**
 * @作用：gson的List解析的类型参数化
 */
class SiteInventoryListTypeToken : TypeToken<ArrayList<SiteInventoryBean>>() {
}
