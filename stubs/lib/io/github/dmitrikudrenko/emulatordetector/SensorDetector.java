package io.github.dmitrikudrenko.emulatordetector;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the emulator detector's per-sensor check (io.github.dmitrikudrenko.emulatordetector,
 * not served), written from the app's callers. It listens to the device's sensor of one type and
 * takes {@code eventCount} readings, {@code delay} ms apart. The readings look emulated when the
 * sensor is missing or they never differ (a sensor that reports nothing gives no readings).
 */
public abstract class SensorDetector {
    private final int sensorType;
    private final int delay;
    private final int eventCount;

    protected SensorDetector(int sensorType, int delay, int eventCount) {
        this.sensorType = sensorType;
        this.delay = delay;
        this.eventCount = eventCount;
    }

    interface Result {
        void onSampled(boolean emulated);

        void onError(Exception e);
    }

    /** Called on {@code handler}'s thread, which also receives the sensor events and the result. */
    void sample(Context context, final Handler handler, final Result result) {
        final SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) {
            result.onError(new IllegalStateException("Датчики устройства недоступны"));
            return;
        }
        Sensor sensor = sensorManager.getDefaultSensor(sensorType);
        if (sensor == null) {
            result.onSampled(true);
            return;
        }
        final float[][] latest = new float[1][];
        final SensorEventListener listener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                latest[0] = event.values.clone();
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
        if (!sensorManager.registerListener(listener, sensor, delay * 1000, handler)) {
            result.onError(new IllegalStateException("Не удалось подключиться к датчику: " + sensor.getName()));
            return;
        }
        handler.postDelayed(new Runnable() {
            private final Set<String> readings = new HashSet<>();
            private int taken;

            @Override
            public void run() {
                if (latest[0] != null) {
                    readings.add(Arrays.toString(latest[0]));
                }
                if (++taken < eventCount) {
                    handler.postDelayed(this, delay);
                } else {
                    sensorManager.unregisterListener(listener);
                    result.onSampled(readings.size() < 2);
                }
            }
        }, delay);
    }
}
