/*
 * Sends fixed analytics events through the Adjust SDK; each public method maps to one event token
 * and passes it to sendEvent.
 */
package com.gallazo.travelandnavigationradarapp.util;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

public class AdjustTracker {
    public static void trackFirstEvent(){
        sendEvent("ADJUST_EVENT_TOKEN_1");
    }

    public static void trackSecondEvent(){
        sendEvent("ADJUST_EVENT_TOKEN_2");
    }

    public static void trackThirdEvent(){
        sendEvent("ADJUST_EVENT_TOKEN_3");
    }

    public static void trackFourthEvent(){
        sendEvent("ADJUST_EVENT_TOKEN_4");
    }

    public static void trackFifthEvent(){
        sendEvent("ADJUST_EVENT_TOKEN_5");
    }

    public static void trackSixthEvent(){
        sendEvent("ADJUST_EVENT_TOKEN_6");
    }

    public static void trackSeventhEvent(){
        sendEvent("ADJUST_EVENT_TOKEN_7");
    }

    public static void trackEighthEvent(){
        sendEvent("ADJUST_EVENT_TOKEN_8");
    }

    public static void trackNinthEvent(){
        sendEvent("ADJUST_EVENT_TOKEN_9");
    }

    public static void trackTenthEvent(){
        sendEvent("ADJUST_EVENT_TOKEN_10");
    }

    private static void sendEvent(String token){
        // A new AdjustEvent holding only the token is built on every call and passed straight to
        // Adjust.trackEvent, with no revenue or parameters attached.
        Adjust.trackEvent(new AdjustEvent(token));
    }
}
