/*
 * Gives each XML resource bundled with the app a fixed int id, running from 2132017152 to
 * 2132017161 in steps of one, for Android calls that load XML resources by id. The private
 * constructor keeps the class from being instantiated.
 */
package com.gallazo.travelandnavigationradarapp;

public final class R$xml {
    public static final int admost_network_security_config = 2132017152;
    public static final int admost_security_config = 2132017153;
    public static final int image_share_filepaths = 2132017154;
    public static final int ipapi_network_security_config = 2132017155;
    public static final int network_security_config = 2132017156;
    public static final int provider_paths = 2132017157;
    public static final int standalone_badge = 2132017158;
    public static final int standalone_badge_gravity_bottom_end = 2132017159;
    public static final int standalone_badge_gravity_bottom_start = 2132017160;
    public static final int standalone_badge_gravity_top_start = 2132017161;

    private R$xml() {
    }
}
