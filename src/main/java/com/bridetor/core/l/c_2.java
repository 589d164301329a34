package com.bridetor.core.l;

/**
 * Where the tutorial places an ad slot.
 */
public enum c_2 {
    TOP,
    BOTTOM
}
