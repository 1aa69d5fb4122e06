package io.github.dmitrikudrenko.emulatordetector;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.github.dmitrikudrenko.emulatordetector.accelerometer.AccelerometerDetector;
import io.github.dmitrikudrenko.emulatordetector.gyroscope.GyroscopeDetector;

/**
 * Stand-in for the sensor-based emulator detector (io.github.dmitrikudrenko.emulatordetector, not
 * served), written from the app's callers. It runs each sensor check on the main thread and
 * reports an emulator when any of them finds its readings emulated.
 */
public class EmulatorDetector {
    private final SensorDetector[] detectors;

    public EmulatorDetector(AccelerometerDetector accelerometer, GyroscopeDetector gyroscope) {
        this.detectors = new SensorDetector[]{accelerometer, gyroscope};
    }

    public void detect(final Context context, final Callback callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            private int pending = detectors.length;
            private boolean emulated;
            private boolean failed;

            @Override
            public void run() {
                for (SensorDetector detector : detectors) {
                    detector.sample(context, handler, new SensorDetector.Result() {
                        @Override
                        public void onSampled(boolean isEmulated) {
                            emulated |= isEmulated;
                            if (--pending == 0 && !failed) {
                                callback.onDetect(emulated);
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            if (!failed) {
                                failed = true;
                                callback.onError(e);
                            }
                        }
                    });
                }
            }
        });
    }
}
