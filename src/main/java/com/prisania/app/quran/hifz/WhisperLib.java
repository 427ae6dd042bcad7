/*
 * Loads the prisania_whisper native library once, during class initialization, and declares native
 * calls that create and free a model context, report system information and transcribe float
 * samples. isAvailable records whether loading succeeded. Calling a native method after a failed
 * load throws UnsatisfiedLinkError.
 */
package com.prisania.app.quran.hifz;

import unnamed.FailureResult;
import kotlin.Unit;

/**
 * Thin wrapper around the native whisper binding.
 *
 * If the native library fails to load, {@code isAvailable} is false.
 */
public final class WhisperLib {

  public static final WhisperLib INSTANCE = new WhisperLib();

  public static final boolean isAvailable;

  static {
    Object loaded;
    try {
      System.loadLibrary("prisania_whisper");
      loaded = Unit.INSTANCE;
    } catch (Throwable e) {
      // Any throwable is caught, so class initialization never fails; the failure shows only as
      // isAvailable being false.
      loaded = new FailureResult(e);
    }
    isAvailable = !(loaded instanceof FailureResult);
  }

  public final native void freeContext(long context);

  public final native long initContext(String modelPath);

  public final native String systemInfo();

  /** Runs whisper over {@code samples} and returns the result as bytes. */
  public final native byte[] transcribe(long context, float[] samples, int numThreads);
}
