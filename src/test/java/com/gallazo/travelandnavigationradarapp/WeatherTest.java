/*
 * Checks the weather screen against a local MockWebServer that TestUtil.serve starts before each
 * test, with its root URL put into the weather.base_url property. Paths starting with /forecast
 * get three forecast entries and other paths get one current entry. Every answer uses the status
 * and delay fields, which a test may change before the screen makes its requests. The tests cover
 * the values shown and their unit conversion, the timer threads that start and end with the
 * screen, colours and ad hooks set through WeatherConfig.Builder, and the loading state left after
 * a server error.
 */
package com.gallazo.travelandnavigationradarapp;

import static com.gallazo.travelandnavigationradarapp.TestUtil.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridetor.core.AdHelper;
import com.bridetor.weather.R;
import com.bridetor.weather.WeatherConfig;
import com.bridetor.weather.activities.WeatherActivity;
import com.gallazo.travelandnavigationradarapp.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
    /**
     * %s takes the temperature, so the forecast holds 32, 50 and 68 while the current reading is
     * 50; dt is in seconds.
     */
    private static final String ENTRY = "{\"dt\":1700000000,\"main\":{\"temp\":%s,\"pressure\":1012,\"humidity\":70},"
            + "\"weather\":[{\"description\":\"light rain\",\"icon\":\"10d\"}],\"wind\":{\"speed\":4.5}}";
    private MockWebServer server;
    /**
     * dispatch reads these on every request, so changing them before the screen opens affects all
     * of its answers.
     */
    private int status = 200;
    private long delay;

    @Before
    public void serve() throws Exception {
        server = TestUtil.serve("weather.base_url", new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                boolean forecast = request.getPath().startsWith("/forecast");
                String body = forecast ? "{\"list\":[" + String.format(ENTRY, 32) + "," + String.format(ENTRY, 50) + "," + String.format(ENTRY, 68) + "]}"
                        : String.format(ENTRY, 50);
                return new MockResponse().setResponseCode(status).setBody(body).setHeadersDelay(delay, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
        });
    }

    @After
    public void stop() throws Exception {
        System.clearProperty("weather.base_url");
        server.shutdown();
    }

    private WeatherActivity openFromTheMainTile() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.gallazo.travelandnavigationradarapp.R.id.main_weather).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(WeatherActivity.class, intent).setup().get();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheServedWeatherAndForecast() throws Exception {
        WeatherActivity activity = openFromTheMainTile();
        RecyclerView forecast = activity.findViewById(R.id.recyclerForecast);
        // The views fill in on the main looper after work on other threads, so idleUntil keeps
        // idling until the temperature is set and the forecast has three rows.
        idleUntil(() -> text(activity.getWindow().getDecorView(), R.id.tempTxt).length() > 0 && forecast.getAdapter().getItemCount() == 3);
        // The recorded request asks the server for imperial units.
        assertTrue(server.takeRequest().getPath().contains("units=imperial"));
        // The 50 served in Fahrenheit shows as (50 − 32) × 5 / 9 = 10.0 °C.
        assertEquals("10.0\u00B0C", text(activity.getWindow().getDecorView(), R.id.tempTxt));
        assertEquals("light rain", text(activity.getWindow().getDecorView(), R.id.weatherStatus));
        // Pressure and humidity appear as served, with the pressure carrying an "IN" suffix.
        assertEquals("1012 IN", text(activity.getWindow().getDecorView(), R.id.pressureText));
        assertEquals("4.5", text(activity.getWindow().getDecorView(), R.id.windText));
        assertEquals("70", text(activity.getWindow().getDecorView(), R.id.humidityext));
        assertEquals(View.GONE, activity.findViewById(R.id.loadingWeather).getVisibility());
        forecast.measure(0, 0);
        // A very wide layout lets the list bind all three forecast rows, so position 2 has a
        // holder.
        forecast.layout(0, 0, 100000, 1000);
        // The third entry, 68, converts to (68 − 32) × 5 / 9 = 20.0.
        assertEquals("20.0", text(forecast.findViewHolderForAdapterPosition(2).itemView, R.id.item_celcius));
        // The 1700000000 seconds become milliseconds, and the expected text is formatted with the
        // same pattern in the default zone, so the check holds in any time zone.
        assertEquals(new java.text.SimpleDateFormat("dd/MM/yyyy HH:mm").format(1700000000000L),
                text(forecast.findViewHolderForAdapterPosition(0).itemView, R.id.item_date));
    }

    private static long timers() {
        // Counts live threads named with the "Timer-" prefix, the default name of java.util.Timer
        // threads, as the number of timers running.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    @Test
    public void leavingTheScreenStopsItsAutoScroll() throws Exception {
        long before = timers();
        ActivityController<WeatherActivity> loaded = Robolectric.buildActivity(WeatherActivity.class).setup();
        RecyclerView forecast = loaded.get().findViewById(R.id.recyclerForecast);
        idleUntil(() -> forecast.getAdapter().getItemCount() == 3);
        // Loading the forecast starts exactly one timer.
        assertEquals(before + 1, timers());
        loaded.pause().stop().destroy();
        // The timer thread can end after destroy returns, so the count is polled until it is back
        // at its starting value.
        idleUntil(() -> timers() == before);
        // Left before the answers came: they start no timer either.
        delay = 300;
        Robolectric.buildActivity(WeatherActivity.class).setup().pause().stop().destroy();
        Thread.sleep(1000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(before, timers());
    }

    @Test
    public void theBuilderSetsColoursAndAds() {
        // holo_red_dark is passed as a colour resource id, so the check compares against its
        // resolved value from getColor.
        new WeatherConfig.Builder(RuntimeEnvironment.getApplication()).setBackgroundColor(android.R.color.holo_red_dark).setAdHelper(new AdHelper() {
            @Override
            public void loadTop(Activity activity, View view) {
                // Tagging the view shows the top hook was called with the view whose id is top.
                view.setTag("top ad");
            }

            @Override
            public void loadBottom(Activity activity, View view) {
            }
        }).build();
        WeatherActivity activity = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        assertEquals(activity.getColor(android.R.color.holo_red_dark), ((ColorDrawable) activity.findViewById(R.id.rootLayout).getBackground()).getColor());
        assertEquals("top ad", activity.findViewById(R.id.top).getTag());
    }

    @Test
    public void aServerErrorLeavesTheScreenLoading() throws Exception {
        status = 500;
        WeatherActivity activity = openFromTheMainTile();
        // Each takeRequest blocks until a request arrives, so after two calls both requests have
        // been answered with 500; 500 ms of looper time then lets any callbacks run.
        server.takeRequest();
        server.takeRequest();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        // After the error the loading view stays visible, the temperature stays empty and the
        // activity does not finish.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loadingWeather).getVisibility());
        assertEquals("", text(activity.getWindow().getDecorView(), R.id.tempTxt));
        assertTrue(!activity.isFinishing());
    }
}
