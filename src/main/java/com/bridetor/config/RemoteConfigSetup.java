package com.bridetor.config;

import java.util.HashMap;

/**
 * Remote config setup. The builder runs in Application.onCreate, where no config is initialised
 * yet, so it hands the defaults to AdConfig, which applies them when it is initialised.
 */
public class RemoteConfigSetup {
    public static class Builder {
        private final HashMap<String, Object> defaults;

        public Builder(HashMap<String, Object> defaults) {
            this.defaults = defaults;
        }

        public void build() {
            AdConfig.setDefaults(defaults);
        }
    }
}
