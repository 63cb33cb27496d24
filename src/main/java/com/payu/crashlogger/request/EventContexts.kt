/*
 * Groups the app, device and OS info for one event.
 */
package com.payu.crashlogger.request

data class EventContexts(
    val app: AppInfo,
    val device: DeviceInfo,
    val os: OsInfo
) {
    override fun toString(): String = "Contexts(app=$app, device=$device, os=$os)"
}
