package io.github.dmitrikudrenko.emulatordetector.accelerometer;

import android.hardware.Sensor;

import io.github.dmitrikudrenko.emulatordetector.SensorDetector;

/**
 * Stand-in for the emulator detector's accelerometer check (io.github.dmitrikudrenko.emulatordetector,
 * not served), written from the app's callers: samples the device's accelerometer.
 */
public class AccelerometerDetector extends SensorDetector {
    private AccelerometerDetector(int delay, int eventCount) {
        super(Sensor.TYPE_ACCELEROMETER, delay, eventCount);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private int delay = 500;
        private int eventCount = 5;

        /** Milliseconds between two readings. */
        public Builder setDelay(int delay) {
            this.delay = delay;
            return this;
        }

        public Builder setEventCount(int eventCount) {
            this.eventCount = eventCount;
            return this;
        }

        public AccelerometerDetector build() {
            return new AccelerometerDetector(delay, eventCount);
        }
    }
}
