package com.bridetor.gifs.remote;

import java.util.List;
import java.util.Map;

/**
 * Tenor's trending answer: each result has its media formats ("gif", "tinygif", ...) by name.
 */
public class TrendingResponse {
    public List<Result> results;

    public static class Result {
        public List<Map<String, Media>> media;

        public String url(String format) {
            return media.get(0).get(format).url;
        }
    }

    public static class Media {
        public String url;
    }
}
