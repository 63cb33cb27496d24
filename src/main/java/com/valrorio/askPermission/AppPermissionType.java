/*
 * Kinds of permission a screen can ask for by name; CAMERA is currently the only kind.
 */
package com.valrorio.askPermission;

/** The permissions the registration screen asks for by kind. */
public enum AppPermissionType {
    CAMERA
}
