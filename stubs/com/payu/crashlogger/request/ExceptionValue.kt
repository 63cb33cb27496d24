// Stand-in for the PayU crash logger's exception entry of an event.
package com.payu.crashlogger.request

class ExceptionValue
