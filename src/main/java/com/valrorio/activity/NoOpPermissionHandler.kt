/*
 * A PermissionHandler whose granted callback does nothing.
 */
package com.valrorio.activity

import com.valrorio.askPermission.PermissionHandler

internal class NoOpPermissionHandler : PermissionHandler() {
    override fun onGranted() {}
}
