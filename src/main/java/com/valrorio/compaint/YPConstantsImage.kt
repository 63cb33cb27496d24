/*
 * Holds the string keys the complaint form uses to put photo-picker options into an Intent, so the
 * sender and the picker use the same names.
 */
package com.valrorio.compaint

/**
 * Extra keys of the photo picker that the complaint form opens (ClickImageActivity): LIMIT and
 * IS_GALLERY are the keys it reads; the shape keys go along and are not read by it.
 */
object YPConstantsImage {
    const val LIMIT = "picCount"
    const val IS_GALLERY = "isGallery"
    const val IS_CAMERA = "isCamera"
    const val IS_SQUARE = "isSquare"
    const val FLG_RATIO = "flgRatio"
}
