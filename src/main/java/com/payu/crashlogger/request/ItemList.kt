package com.payu.crashlogger.request

/**
 * List of items.
 */
class ItemList {
    /** Items  */
    var items: ArrayList<*>? = ArrayList<Any>()
}
