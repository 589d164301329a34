package com.bridetor.core.tutorial;

/**
 * Where the tutorial places an ad slot.
 */
public enum AdPosition {
    TOP,
    BOTTOM
}
