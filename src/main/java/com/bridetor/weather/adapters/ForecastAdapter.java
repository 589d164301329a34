/*
 * Fills each forecast row from an HourlyWeathers. Rows use the item_forecast layout passed to
 * BaseRecyclerAdapter, and newViewHolder wraps each row view in a ViewHolder. Each holder finds
 * its views once and takes the shared WeatherConfig when it is created. bind then applies any
 * non-zero card and text color resources and writes the icon, wind, pressure, humidity, Celsius
 * value, description and date.
 */
package com.bridetor.weather.adapters;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bridetor.weather.R;
import com.bridetor.weather.WeatherConfig;
import com.bridetor.weather.day.HourlyWeathers;
import com.bumptech.glide.Glide;

import ui.adapter.base.BaseRecyclerAdapter;
import ui.adapter.base.BaseRecyclerViewHolder;

import java.text.SimpleDateFormat;

public class ForecastAdapter extends BaseRecyclerAdapter<HourlyWeathers, ForecastAdapter.ViewHolder> {

    public ForecastAdapter(Activity activity) {
        super(activity, R.layout.item_forecast);

    }

    @Override
    protected ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    public
    class ViewHolder extends BaseRecyclerViewHolder<HourlyWeathers> {

        private ImageView icon;
        private TextView celsiusText;
        private TextView windText;
        private TextView pressureText;
        private TextView humidityText;
        private TextView statusText;
        private TextView dateText;

        /**
         * Read once per holder, so a config built later does not reach holders that already exist.
         */
        private final WeatherConfig weatherConfig;
        private final LinearLayout itemRoot;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.item_icon);
            windText = itemView.findViewById(R.id.item_wind);
            pressureText = itemView.findViewById(R.id.item_pressure);
            humidityText = itemView.findViewById(R.id.item_humidity);
            celsiusText = itemView.findViewById(R.id.item_celcius);
            dateText = itemView.findViewById(R.id.item_date);
            statusText = itemView.findViewById(R.id.item_status);
            itemRoot = itemView.findViewById(R.id.itemRoot);

            weatherConfig = WeatherConfig.getInstance();
        }

        @Override
        public void bind(Activity activity, HourlyWeathers hourlyWeathers, int position) {
            // With no config the row keeps its layout colors, but the data is still bound below.
            if (weatherConfig != null) {
                if (weatherConfig.cardBackgroundColor != 0)
                    itemRoot.setBackgroundColor(ContextCompat.getColor(activity,weatherConfig.cardBackgroundColor));
                if (weatherConfig.textColor != 0){
                    dateText.setTextColor(ContextCompat.getColor(activity,weatherConfig.textColor));
                    windText.setTextColor(ContextCompat.getColor(activity,weatherConfig.textColor));
                    pressureText.setTextColor(ContextCompat.getColor(activity,weatherConfig.textColor));
                    celsiusText.setTextColor(ContextCompat.getColor(activity,weatherConfig.textColor));
                    humidityText.setTextColor(ContextCompat.getColor(activity,weatherConfig.textColor));
                    statusText.setTextColor(ContextCompat.getColor(activity,weatherConfig.textColor));
                }
            }

            // Glide is tied to the activity, so the image load follows that screen's lifecycle.
            Glide.with(activity).load(hourlyWeathers.getImgUrl()).into(icon);
            windText.setText(String.valueOf(hourlyWeathers.getWindSpeed()));
            pressureText.setText(String.valueOf(hourlyWeathers.getPressure()));
            humidityText.setText(String.valueOf(hourlyWeathers.getHumidity()));
            // Shown with String.valueOf, without the five-character cut the screen's header
            // applies to its temperature.
            celsiusText.setText(String.valueOf(hourlyWeathers.getCelsius()));
            statusText.setText(hourlyWeathers.getDescription());
            // getDate holds epoch milliseconds, set from the service's seconds × 1000.
            // SimpleDateFormat.format accepts such a Number and shows it in the default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            String date = sdf.format(hourlyWeathers.getDate());
            dateText.setText(date);


        }
    }
}
