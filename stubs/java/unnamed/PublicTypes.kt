// Stands in for library types that Kotlin callers of this package name in public signatures (CameraX
// surface configs and camera-pipe ids, Play services certificates and store, appcompat menus, small
// holders), so they are public Kotlin declarations rather than package-private Java ones.
package unnamed

import android.content.Context
import android.util.Size

/** CameraX SurfaceConfig: config type, size class, config source, use case. */
enum class FormatType { PRIV, YUV, JPEG, JPEG_R, RAW }
enum class SizeClass(@JvmField val size: Size?) {
    VGA(Size(640, 480)), PREVIEW(null), RECORD(null), MAXIMUM(null), ULTRA_MAXIMUM(null),
    S720P_16_9(Size(1280, 720)), S1440P_4_3(Size(1920, 1440)), NOT_SUPPORT(null)
}
enum class SizeSource { CAPTURE_SESSION_TABLES, FEATURE_COMBINATION_TABLE }
open class UseCase
class SurfaceSpec(@JvmField val format: FormatType, @JvmField val size: SizeClass, @JvmField val useCase: UseCase) {
    companion object {
        @JvmField val DEFAULT_USE_CASE = UseCase()
        @JvmField val FORMAT_TYPES: Map<Int, FormatType> =
            mapOf(35 to FormatType.YUV, 256 to FormatType.JPEG, 4101 to FormatType.JPEG_R, 32 to FormatType.RAW)
        @JvmField val SIZE_CLASSES = listOf(SizeClass.VGA, SizeClass.S720P_16_9, SizeClass.S1440P_4_3)
    }
}
/** CameraX SurfaceSizeDefinition: sizes by image format. */
class SizeDefinition(@JvmField var previewSize: Size, @JvmField var recordSize: Size) {
    @JvmField var vgaSize = Size(640, 480)
    @JvmField val maximumSizes = HashMap<Int, Size>()
    @JvmField val ultraMaximumSizes = HashMap<Int, Size>()
    @JvmField val s720pSizes = HashMap<Int, Size>()
    @JvmField val s1440pSizes = HashMap<Int, Size>()
}

/** camera-pipe CameraId. */
data class CameraId(@JvmField val value: String)
/** Camera devices and their critical errors; listCameras reads the device's ids. */
abstract class CameraManager {
    abstract fun checkCriticalError(cameraId: String): Boolean
    abstract fun listCameras(): List<CameraId>?
    companion object { const val DELAY = 500L }
}
/** camera-pipe durations in nanoseconds. */
class DurationValue(@JvmField val value: Long) {
    companion object { @JvmStatic fun compare(a: Long, b: Long) = a.compareTo(b) }
}

/** Play services certificate data, compared by its bytes. */
abstract class CertificateData {
    abstract fun bytes(): ByteArray
    override fun equals(other: Any?) = other is CertificateData && other.bytes().contentEquals(bytes())
    override fun hashCode() = bytes().contentHashCode()
}
/** A process-wide store made once from the application context. */
class SharedStore(@JvmField val context: Context) {
    companion object { @JvmField @Volatile var instance: SharedStore? = null }
}

/** appcompat MenuBuilder. */
open class MenuModel
class SupportQuery
class EmptyHelper
class FlagValue(@JvmField val value: Int)
class IndexedKey(@JvmField val index: Int)
