package io.github.dmitrikudrenko.emulatordetector;

/**
 * Stand-in for the emulator detector's callback (io.github.dmitrikudrenko.emulatordetector, not
 * served), written from the app's callers. Both methods are called on the main thread.
 */
public interface Callback {
    void onDetect(boolean isEmulator);

    void onError(Exception e);
}
