/*
 * A PermissionHandler that shows a short "Granted" toast over the owner's activity when permission
 * is granted.
 */
package com.valrorio.activity

import android.widget.Toast

import com.valrorio.askPermission.PermissionHandler

internal class ToastPermissionHandler(private val owner: DashBoardMenuSubscriber) : PermissionHandler() {
    override fun onGranted() {
        Toast.makeText(owner.activity, "Granted", Toast.LENGTH_SHORT)
            .show()
    }
}
