// Stands in for CameraX's quirk of devices that throw while reading flash availability; only named as a quirk key.
package androidx.camera.camera2.compat.quirk;

public final class FlashAvailabilityBufferUnderflowQuirk {}
