/*
 * Where a smooth scroll leaves its target item.
 */
package com.valrorio.utils.snappysmoothscroller;

/** Where SnappyLinearLayoutManager brings an item it scrolls to. */
public enum SnapType {
    START,
    CENTER,
    END
}
