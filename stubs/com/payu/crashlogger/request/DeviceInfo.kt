// Stand-in for the PayU crash logger's device part of an event's contexts.
package com.payu.crashlogger.request

class DeviceInfo
