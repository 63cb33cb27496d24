/*
 * Posts one crash event as JSON to an HTTPS endpoint and returns a JSON result. send works in two
 * phases. First it opens the connection and writes the body. Then it reads the status and the
 * response, and readStream turns the response into one string. The endpoint key is sent in an auth
 * header, and the kind of return value shows which phase ended the call.
 */
package com.payu.crashlogger.network

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.payu.crashlogger.Logger
import org.json.JSONObject
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.URL
import javax.net.ssl.HttpsURLConnection

object CrashReportSender {
    fun send(
        urlString: String,
        event: JSONObject,
        xAuth: String,
    ): JSONObject? {
        // Turns the event into JSON text, which becomes the POST body.
        val reData: String? = event.toString()
        var conn: HttpsURLConnection? = null
        var os: OutputStream? = null
        try {
            val url = URL(urlString)
            // The connection is wrapped by Firebase Performance monitoring. A non-HTTPS URL fails
            // the cast, and the catch below handles it.
            conn = (FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpsURLConnection)
            conn.doOutput = true
            conn.requestMethod = "POST"
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            conn.setRequestProperty(
                "X-Sentry-Auth",
                "Sentry sentry_version=7,sentry_client=com.payu.crashlogger/1.1.9,sentry_key=$xAuth",
            )
            if (reData != null) {
                val content = reData.toByteArray()
                // Counts the bytes of the encoded body written below.
                conn.setRequestProperty("Content-Length", content.size.toString())
                os = conn.outputStream
                os.write(content)
            }
        } catch (ex: Exception) {
            Logger.log("Ex " + ex.message)
            // Setting conn to null marks a failure in setup or writing, so the response phase is
            // skipped.
            conn = null
        } finally {
            try {
                os?.close()
            } catch (e: IOException) {
                Logger.log("Ex " + e.message)
            }
        }

        if (conn == null) {
            Logger.log("Http null")
            // A setup failure returns an empty JSONObject. This is different from the null
            // returned when the response phase throws.
            return JSONObject()
        }
        var bis: BufferedInputStream? = null
        try {
            Logger.log("Http Call to Server")
            // Reading responseCode sends the request and waits for the reply.
            if (conn.responseCode == HttpsURLConnection.HTTP_OK) {
                bis = BufferedInputStream(conn.inputStream)
                val data = readStream(bis)
                val response = JSONObject(data)
                Logger.log("Data " + data)
                Logger.log("response " + response.toString())
                Logger.log("Http Response " + conn.responseCode.toString())
                return response
            } else {
                Logger.log("Error ")
            }
            // Any status other than 200 returns the original event object unchanged.
            return event
        } catch (ex: Exception) {
            Logger.log("Ex " + ex.message)
            // Null covers I/O errors and a 200 body that is not a JSON object.
            return null
        } finally {
            try {
                bis?.close()
            } catch (e: IOException) {
                Logger.log("Ex " + e.message)
            }
        }
    }

    fun readStream(bis: BufferedInputStream): String {
        val reader = BufferedReader(InputStreamReader(bis))
        val sb = StringBuilder()
        // forEachLine drops line endings, so the lines of a multi-line body are joined with no
        // separators. It also closes the reader.
        reader.forEachLine {
            sb.append(it)
        }
        return sb.toString()
    }
}
