/*
 * Holds one constant string resource id, and the private constructor keeps the class from being
 * instantiated.
 */
package com.dormedor.lib_ironsource;

public final class R$string {
    public static final int app_name = 2131820623;

    private R$string() {
    }
}
