/*
 * The camera missions of the ring screen and their registration in the mission editor. The code
 * mission completes when a frame's code equals the registered one (the payload); the photo mission
 * when the photo taken shows the registered place (files/mission_photos/<payload>.jpg, compared as
 * a grid of brightness). While a section shows, the camera's frames come through its image reader
 * and ImageAvailableListener on the main thread; codes are read by the ML Kit scanner.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.prisania.app.R
import com.prisania.app.alarm.data.MissionConfig
import java.io.File
import kotlin.math.abs

/**
 * Opens the camera while the section shows (a disposable effect) and hands each frame to
 * [onFrame] until it answers false. The newest frame stays open in [latest] for a photo.
 */
private class CameraFrames(private val onFrame: (ImageHandle) -> Boolean) : OneArgFunction, ng2 {
    var latest: ImageHandle? = null
    private var looking = true

    override fun accept(value: Any?): Any? {
        val main = Handler(Looper.getMainLooper())
        val listener = ImageAvailableListener(DeviceCamera.reader, { main.post(it) }, this)
        DeviceCamera.open(listener)
        return Runnable {
            DeviceCamera.close(listener)
            latest?.close()
        }
    }

    override fun onImageAvailable(reader: Any?) {
        val frame = (reader as gg).acquireLatestImage() ?: return
        latest?.close()
        latest = frame
        if (looking) looking = onFrame(frame)
    }
}

private fun scanner(context: Context): pm6 =
    BarcodeScannerStub.asInterface(ScannerCreator()).newBarcodeScanner(RemoteObjects(context), ScannerOptionsParcel(0))

/** A picture as 16×16 cells of brightness (0..255) less its mean, so a change of light counts less. */
private object PhotoScenes {
    private const val N = 16

    private fun grid(w: Int, h: Int, brightness: (Int, Int) -> Int): IntArray {
        val sum = IntArray(N * N)
        val n = IntArray(N * N)
        for (y in 0 until h) for (x in 0 until w) {
            val k = y * N / h * N + x * N / w
            sum[k] += brightness(x, y)
            n[k]++
        }
        val cells = IntArray(N * N) { sum[it] / maxOf(1, n[it]) }
        val mean = cells.sum() / cells.size
        return IntArray(N * N) { cells[it] - mean }
    }

    private fun byte(plane: ImagePlane, x: Int, y: Int) = plane.buffer.get(y * plane.rowStride + x * plane.pixelStride).toInt() and 255

    fun of(frame: ImageHandle): IntArray =
        grid(frame.width, frame.height) { x, y -> (byte(frame.planes[0], x, y) - 16) * 255 / 219 }

    fun of(picture: Bitmap): IntArray {
        val w = picture.width
        val argb = IntArray(w * picture.height).also { picture.getPixels(it, 0, w, 0, 0, w, picture.height) }
        return grid(w, picture.height) { x, y ->
            val p = argb[y * w + x]
            (299 * (p shr 16 and 255) + 587 * (p shr 8 and 255) + 114 * (p and 255)) / 1000
        }
    }

    /** Alike when the cells differ by at most 20 on average. */
    fun matches(a: IntArray, b: IntArray): Boolean = a.indices.sumOf { abs(a[it] - b[it]) } / a.size <= 20

    private fun file(context: Context, name: String) = File(File(context.filesDir, "mission_photos").apply { mkdirs() }, "$name.jpg")

    /** The registered place, or null when there is none. */
    fun registered(context: Context, name: String?): IntArray? =
        name?.let { BitmapFactory.decodeFile(file(context, it).path) }?.let { of(it) }

    /** Keeps the frame as the registered photo and gives its name (the payload). */
    fun save(context: Context, frame: ImageHandle): String {
        val (yp, up, vp) = frame.planes
        val w = frame.width
        val argb = IntArray(w * frame.height) { i ->
            val x = i % w
            val y = i / w
            val l = 1.164f * (byte(yp, x, y) - 16)
            val u = byte(up, x / 2, y / 2) - 128
            val v = byte(vp, x / 2, y / 2) - 128
            fun c(f: Float) = f.toInt().coerceIn(0, 255)
            (0xff shl 24) or (c(l + 1.596f * v) shl 16) or (c(l - 0.391f * u - 0.813f * v) shl 8) or c(l + 2.018f * u)
        }
        val name = System.currentTimeMillis().toString()
        file(context, name).outputStream().use {
            Bitmap.createBitmap(argb, w, frame.height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        return name
    }
}

object CameraMissions {
    private fun hint(text: Int, refused: Int?, c: Composer) {
        Column(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
            Text(StringResources.get(text, c))
            if (refused != null) Text(StringResources.get(refused, c), color = MaterialTheme.colorScheme.error)
        }
    }

    /** Scan the registered code: another code is refused, the registered one completes the mission. */
    @JvmStatic
    fun showBarcodeSection(config: MissionConfig, onActivity: Action, onComplete: Action, composer: UiComposer, changed: Int) {
        composer.startReplaceGroup(-1820523151)
        val context = composer.consume(AndroidLocals.CONTEXT) as Context
        val refused = remember { mutableStateOf(false) }
        val frames = remember(config) {
            val scanner = scanner(context)
            CameraFrames { frame ->
                val code = scanner.scan(frame).firstOrNull() ?: return@CameraFrames true
                onActivity.invoke()
                refused.value = code != config.payload
                if (!refused.value) onComplete.invoke()
                refused.value
            }
        }
        Effects.disposableEffect(config, frames, composer)
        hint(R.string.mission_barcode_hint, R.string.mission_wrong_code.takeIf { refused.value }, composer)
        composer.end(false)
    }

    /** Take a photo of the registered place (any photo when none is registered); another place is refused. */
    @JvmStatic
    fun showPhotoSection(config: MissionConfig, onActivity: Action, onComplete: Action, composer: UiComposer, changed: Int) {
        composer.startReplaceGroup(-1820523150)
        val context = composer.consume(AndroidLocals.CONTEXT) as Context
        val place = remember(config) { PhotoScenes.registered(context, config.payload) }
        val refused = remember { mutableStateOf(false) }
        val frames = remember(config) { CameraFrames { true } }
        Effects.disposableEffect(config, frames, composer)
        hint(R.string.mission_photo_hint, R.string.mission_wrong_photo.takeIf { refused.value }, composer)
        labelButton(StringResources.get(R.string.mission_take_photo, composer)) {
            onActivity.invoke()
            val photo = frames.latest?.let { PhotoScenes.of(it) }
            if (photo != null) {
                refused.value = place != null && !PhotoScenes.matches(place, photo)
                if (!refused.value) onComplete.invoke()
            }
        }
        composer.end(false)
    }

    /** The editor's registration: the first code the camera reads, or the photo taken, becomes the payload. */
    @JvmStatic
    fun showRegisterSection(type: MissionStatus, onRegistered: (String) -> Unit, composer: Composer) {
        composer.startReplaceGroup(-1820523149)
        val context = composer.consume(AndroidLocals.CONTEXT) as Context
        val photo = type == MissionStatus.PHOTO
        val frames = remember(type) {
            val scanner = scanner(context)
            CameraFrames { frame ->
                val code = if (photo) null else scanner.scan(frame).firstOrNull()
                code?.let(onRegistered)
                code == null
            }
        }
        Effects.disposableEffect(type, frames, composer)
        hint(if (photo) R.string.mission_register_photo_hint else R.string.mission_register_code_hint, null, composer)
        if (photo) labelButton(StringResources.get(R.string.mission_take_photo, composer)) {
            frames.latest?.let { onRegistered(PhotoScenes.save(context, it)) }
        }
        composer.end(false)
    }
}
