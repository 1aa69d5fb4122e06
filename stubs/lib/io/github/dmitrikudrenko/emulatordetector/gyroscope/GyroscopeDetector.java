package io.github.dmitrikudrenko.emulatordetector.gyroscope;

import android.hardware.Sensor;

import io.github.dmitrikudrenko.emulatordetector.SensorDetector;

/**
 * Stand-in for the emulator detector's gyroscope check (io.github.dmitrikudrenko.emulatordetector,
 * not served), written from the app's callers: samples the device's gyroscope.
 */
public class GyroscopeDetector extends SensorDetector {
    private GyroscopeDetector(int delay, int eventCount) {
        super(Sensor.TYPE_GYROSCOPE, delay, eventCount);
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

        public GyroscopeDetector build() {
            return new GyroscopeDetector(delay, eventCount);
        }
    }
}
