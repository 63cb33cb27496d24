// Stand-in for LightCompressor's VideoQuality (not served).
package com.abedelazizshe.lightcompressorlibrary

enum class VideoQuality {
    /**
     * Only MEDIUM; LightCompressor also has lower and higher qualities.
     */
    MEDIUM
}
