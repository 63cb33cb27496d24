// Stand-in for LightCompressor's Configuration (not served): the settings a compression is asked for.
package com.abedelazizshe.lightcompressorlibrary.config

import com.abedelazizshe.lightcompressorlibrary.VideoQuality

/**
 * Two of LightCompressor's many settings.
 */
data class Configuration(
    val quality: VideoQuality,
    val isMinBitrateCheckEnabled: Boolean
)
