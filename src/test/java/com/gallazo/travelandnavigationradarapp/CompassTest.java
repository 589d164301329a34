/*
 * Opens the compass from the main screen's tile and feeds it sensor events through Robolectric's
 * sensor manager shadow. Both tests register their sensors before the screen opens; without a
 * magnetometer the screen shows the no-sensor message and its dial is GONE.
 */
package com.gallazo.travelandnavigationradarapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import com.bridetor.compass.R;
import com.bridetor.compass.activities.CompassActivity;
import com.gallazo.travelandnavigationradarapp.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class CompassTest {
    /**
     * Sensors are added to, and events sent through, this shadow of the application's sensor
     * manager.
     */
    private final ShadowSensorManager sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));

    private CompassActivity openFromTheMainTile() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.gallazo.travelandnavigationradarapp.R.id.main_compass).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(CompassActivity.class, intent).setup().get();
    }

    private String headingFor(Sensor accelerometer, Sensor magnetometer, float... field) {
        // Each call opens a fresh compass screen, sends gravity straight down the z axis, as for a
        // device lying flat, then the given magnetic field, and reads the heading text.
        CompassActivity activity = openFromTheMainTile();
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 0, 9.81f}).build());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, field).build());
        return ((TextView) activity.findViewById(R.id.compass_heading)).getText().toString();
    }

    @Test
    public void lyingFlatShowsTheHeadingOfTheField() {
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetometer);
        // Flat device: a field along +y must read 0° N and one along -x 90° E, the text being
        // whole degrees followed by a compass letter.
        assertEquals("0\u00B0 N", headingFor(accelerometer, magnetometer, 0, 30, -40));
        assertEquals("90\u00B0 E", headingFor(accelerometer, magnetometer, -30, 0, -40));
    }

    @Test
    public void withoutAMagneticSensorTheMessageShows() {
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        CompassActivity activity = openFromTheMainTile();
        assertEquals(activity.getString(R.string.compass_no_sensor), ((TextView) activity.findViewById(R.id.compass_heading)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.compass_dial).getVisibility());
    }
}
