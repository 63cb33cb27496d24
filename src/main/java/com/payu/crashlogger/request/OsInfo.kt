/*
 * Describes the device OS, with the name fixed to Android.
 */
package com.payu.crashlogger.request

data class OsInfo(
    val build: String,
    val kernelVersion: String,
    val version: String
) {
    val name = "Android"

    /**
     * name is not a constructor property, so the data-class equals ignores it while this hashCode
     * includes it. Since name is constant, equal objects still get equal hashes.
     */
    override fun hashCode(): Int {
        var result = build.hashCode()
        result = 31 * result + kernelVersion.hashCode()
        result = 31 * result + name.hashCode()
        return 31 * result + version.hashCode()
    }

    override fun toString(): String =
        "Os(build=$build, kernel_version=$kernelVersion, name=$name, version=$version)"
}
