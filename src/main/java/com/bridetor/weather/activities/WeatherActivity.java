/*
 * Shows the current weather and a horizontally auto-scrolling forecast list, styled from the
 * shared WeatherConfig. onCreate binds the views, applies the theme, creates the Retrofit
 * ApiService, writes today's date and starts two asynchronous requests. The current-weather
 * response fills the header views and icon. The forecast response turns each entry into an
 * HourlyWeathers, hands the list to ForecastAdapter and starts a Timer. Each timer tick posts one
 * scroll step to the main thread through the Handler. Lifting a finger off the list, or destroying
 * the screen, cancels that timer.
 */
package com.bridetor.weather.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridetor.weather.R;
import com.bridetor.weather.WeatherConfig;
import com.bridetor.weather.adapters.ForecastAdapter;
import com.bridetor.weather.day.HourlyWeathers;
import com.bridetor.weather.day.MyWeather;
import com.bridetor.weather.forecast.Forecast;
import com.bridetor.weather.forecast.ForecastEntry;
import com.bridetor.weather.remote.ApiService;
import com.bridetor.weather.remote.RetrofitClient;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeatherActivity extends AppCompatActivity implements View.OnTouchListener {


    private Timer refreshTimer;
    private ForecastAdapter forecastAdapter;
    private ProgressBar loadingProgress;
    private TextView dateText;
    private ImageView weatherIcon;
    private TextView statusText;
    private RecyclerView forecastList;
    private TextView windText;
    private TextView humidityText;
    /**
     * Milliseconds between auto-scroll steps.
     */
    private int scrollDelay = 4000;
    /**
     * The no-argument Handler binds to the thread that builds the activity, the main thread, so
     * steps posted from the Timer thread can touch views.
     */
    private Handler handler = new Handler();
    private TextView tempText;
    /**
     * Scroll direction and position are read and written only inside posted runnables, so all
     * access stays on the main thread.
     */
    private boolean scrollingForward;
    private int scrollPosition = 0;
    private ApiService apiService;
    private TextView pressureText;
    private TimerTask scrollTask;
    private LinearLayout dailyLayout;
    private String tempString;
    private LinearLayout rootLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather);


        // Must run first: applyTheme and updateDate write to the view fields it fills.
        bindViews();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            setTitle(R.string.weather);
        }

        applyTheme();

        // The base URL comes from a string resource, so each build can point at its own server.
        apiService = RetrofitClient.getClient(getString(R.string.base_url)).create(ApiService.class);
        // Created here so loadForecast can attach it to the list before any data arrives.
        forecastAdapter = new ForecastAdapter(WeatherActivity.this);
        updateDate();

        loadCurrentWeather();

        loadForecast();

        // The listener only cancels auto-scroll; it returns false, so the list still scrolls by
        // hand.
        forecastList.setOnTouchListener(this);
    }


    public static void start(Context context){
        Intent intent = new Intent(context, WeatherActivity.class);
        context.startActivity(intent);
    }

    /**
     * Example: 77°F gives (77 - 32) * 5 / 9 = 225 / 9 = 25.0°C. The Double is unboxed, so a null
     * value throws.
     */
    private double fahrenheitToCelsius(Double fahrenheit) {
        return (fahrenheit - 32) * 5 / 9;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow just closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The timer thread would keep posting scroll steps and hold on to this screen.
        if (refreshTimer != null)
            refreshTimer.cancel();
        super.onDestroy();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // the timer only exists once the forecast has loaded
        if (event.getAction() == MotionEvent.ACTION_UP && refreshTimer != null)
            refreshTimer.cancel();
        // Returning false leaves the gesture to the RecyclerView. After one lift no new timer is
        // made, so auto-scroll stays stopped for the rest of this screen's life.
        return false;
    }

    /**
     * A color id of 0 counts as unset, and that view keeps its layout color. Ads load only when
     * the config holds a helper, into the views with ids top and bottom.
     */
    private void applyTheme() {
        WeatherConfig weatherConfig = WeatherConfig.getInstance();
        if (weatherConfig != null) {
            if (weatherConfig.adHelper != null) {
                weatherConfig.adHelper.loadTop(this, findViewById(R.id.top));
                weatherConfig.adHelper.loadBottom(this, findViewById(R.id.bottom));
            }

            if(weatherConfig.rootBackgroundColor != 0){
                rootLayout.setBackgroundColor(ContextCompat.getColor(this,weatherConfig.rootBackgroundColor));
            }
            if(weatherConfig.cardBackgroundColor != 0){
                dailyLayout.setBackgroundColor(ContextCompat.getColor(this,weatherConfig.cardBackgroundColor));
                // The card color also goes on the four detail views, so their backgrounds match
                // the daily card.
                humidityText.setBackgroundColor(ContextCompat.getColor(this,weatherConfig.cardBackgroundColor));
                windText.setBackgroundColor(ContextCompat.getColor(this,weatherConfig.cardBackgroundColor));
                pressureText.setBackgroundColor(ContextCompat.getColor(this,weatherConfig.cardBackgroundColor));
                tempText.setBackgroundColor(ContextCompat.getColor(this,weatherConfig.cardBackgroundColor));
            }
            if(weatherConfig.textColor != 0){
                dateText.setTextColor(ContextCompat.getColor(this,weatherConfig.textColor));
                statusText.setTextColor(ContextCompat.getColor(this,weatherConfig.textColor));
                windText.setTextColor(ContextCompat.getColor(this,weatherConfig.textColor));
                humidityText.setTextColor(ContextCompat.getColor(this,weatherConfig.textColor));
                pressureText.setTextColor(ContextCompat.getColor(this,weatherConfig.textColor));
                tempText.setTextColor(ContextCompat.getColor(this,weatherConfig.textColor));
            }
        } else {
            // Without a built config there is nothing to style from, so the screen logs a hint and
            // closes.
            Log.e("ADM","init Weather module in Application class");
            finish();
        }
    }

    private void updateDate() {
        Date date = new Date();
        // "EEEE" gives the full weekday name, and the second format gives day/month/year. Both use
        // the default locale, so the text reads "weekday , dd/MM/yyyy".
        String day = (String) DateFormat.format("EEEE", date);
        String today = new SimpleDateFormat("dd/MM/yyyy").format(date);
        dateText.setText(day + " , " + today);
    }

    private void bindViews() {
        rootLayout = findViewById(R.id.rootLayout);
        loadingProgress = findViewById(R.id.loadingWeather);
        weatherIcon = findViewById(R.id.weatherIcon);
        dateText = findViewById(R.id.weatherDate);
        statusText = findViewById(R.id.weatherStatus);
        windText = findViewById(R.id.windText);
        humidityText = findViewById(R.id.humidityext);
        pressureText = findViewById(R.id.pressureText);
        tempText = findViewById(R.id.tempTxt);
        forecastList = findViewById(R.id.recyclerForecast);
        dailyLayout = findViewById(R.id.dailyLayout);
    }

    private void loadCurrentWeather() {
        Call<MyWeather> call = apiService.myWeather();

        // Retrofit on Android runs these callbacks on the main thread, so views can be set
        // straight from them.
        call.enqueue(new Callback<MyWeather>() {
            @Override
            public void onResponse(Call<MyWeather> call, Response<MyWeather> response) {

                MyWeather weathers = response.body();
                // A missing body leaves every field unset and the progress bar showing. A response
                // that comes after the screen is gone is dropped: Glide refuses a destroyed screen.
                if (weathers == null || isDestroyed())
                    return;
                // Only the first entry of the weather list is used, both for the description and
                // for the icon.
                statusText.setText(String.valueOf(weathers.getWeather().get(0).getDescription()));
                // The pressure number is shown as the service returns it, with " IN" appended.
                pressureText.setText(weathers.getMain().getPressure() + " IN");
                windText.setText(String.valueOf(weathers.getWind().getSpeed()));
                humidityText.setText(String.valueOf(weathers.getMain().getHumidity()));
                tempText.setText(getTemperatureText(weathers));

                // Icon URL is the imgUrl resource, then the service's icon code, then ".png".
                Glide.with(WeatherActivity.this).load(getString(R.string.imgUrl) + weathers.getWeather().get(0).getIcon() + ".png").into(weatherIcon);
                // getTemperatureText always ends in "°C", so the progress bar is hidden once the
                // header is filled.
                if (!tempText.getText().toString().equalsIgnoreCase(""))
                    loadingProgress.setVisibility(View.GONE);
            }


            @Override
            public void onFailure(Call<MyWeather> call, Throwable t) {
                String error = t.getMessage();
                // On failure the spinner is hidden too, so the screen doesn't stay in a loading
                // state, and the exception message is toasted.
                loadingProgress.setVisibility(View.GONE);
                Toast.makeText(WeatherActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loadForecast() {
        // Items run side by side; auto-scroll moves across this horizontal list.
        forecastList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        forecastList.setAdapter(forecastAdapter);
        Call<Forecast> call = apiService.myForecastWeathers();
        call.enqueue(new Callback<Forecast>() {
            @Override
            public void onResponse(Call<Forecast> call, Response<Forecast> response) {

                // A missing body leaves the list empty and never starts auto-scroll, and so does a
                // response that comes after the screen is gone.
                if (response.body() == null || isDestroyed())
                    return;
                // Each forecast entry becomes one HourlyWeathers, with its temperature in Celsius,
                // time in milliseconds and full icon URL.
                List<ForecastEntry> list = response.body().getList();
                List<HourlyWeathers> weathers = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    HourlyWeathers weather = new HourlyWeathers();
                    weather.setCelsius(fahrenheitToCelsius(list.get(i).getMain().getTemp()));
                    // The service gives seconds and the adapter formats milliseconds. The cast
                    // comes first, so the ×1000 is done in long: 2,000,000,000 × 1000 would
                    // overflow an int.
                    weather.setDate((long) list.get(i).getDt() * 1000l);
                    weather.setDescription(list.get(i).getWeather().get(0).getDescription());
                    weather.setHumidity(list.get(i).getMain().getHumidity());
                    weather.setImgUrl(getString(R.string.imgUrl) + list.get(i).getWeather().get(0).getIcon() + ".png");
                    weather.setPressure(list.get(i).getMain().getPressure());
                    weather.setWindSpeed(list.get(i).getWind().getSpeed());
                    weathers.add(weather);
                }
                forecastAdapter.setItems(weathers);
                // Auto-scroll starts only after the items are set, so the first tick already has a
                // real item count.
                startAutoScroll();
            }

            @Override
            public void onFailure(Call<Forecast> call, Throwable t) {
                String error = t.getMessage();
                // Unlike the current-weather failure this leaves the spinner alone; only a toast
                // is shown.
                Toast.makeText(WeatherActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void startAutoScroll() {
        // Stored in the field so onTouch and onDestroy can cancel it. It is only made here, once
        // per successful forecast response.
        refreshTimer = new Timer();
        scrollTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's background thread, so the scroll step is posted to
                // the main thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Makes the position bounce between 0 and the last index (at least 1). It
                        // starts at 0 and not forward, so the first tick flips direction and moves
                        // to 1. With 3 items it runs 1, 2, then 1, 0, then forward again.
                        if (scrollingForward && scrollPosition >= forecastAdapter.getItemCount() - 1) {
                            //forward end reached
                            scrollingForward = false;
                            scrollPosition = Math.max(forecastAdapter.getItemCount() - 1, 1);
                        } else if (scrollPosition == 0 && !scrollingForward) {
                            // backward end reached
                            scrollingForward = true;
                            scrollPosition = 0;
                        }
                        if (scrollingForward) {
                            scrollPosition++;
                        } else {
                            scrollPosition--;
                        }
                        // Smooth scrolling animates toward the index rather than jumping to it.
                        forecastList.smoothScrollToPosition(scrollPosition);
                    }
                });
            }

        };
        // Delay 0 runs the first step at once; later steps come every scrollDelay ms.
        refreshTimer.schedule(scrollTask, 0, scrollDelay);

    }

    /**
     * Cuts the Celsius text to its first five characters, without rounding. 80°F gives
     * 26.666666666666668, shown as "26.66°C". 77°F gives "25.0", only four characters, shown whole
     * as "25.0°C". The result is also kept in tempString.
     */
    private String getTemperatureText(MyWeather weathers) {
        double celsius = fahrenheitToCelsius(weathers.getMain().getTemp());
        if (String.valueOf(celsius).length() >= 5) {
            tempString = String.valueOf(celsius).substring(0, 5) + "\u00B0" + "C";
        } else {
            tempString = celsius + "\u00B0" + "C";
        }
        return tempString;
    }
}
