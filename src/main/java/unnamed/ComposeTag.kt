/*
 * Gathers several unrelated roles in one class whose byte kind changes only apply and toString:
 * fixed answers for many small interfaces, a bottom-sheet drag handle composable, a model-file
 * installer, camera retry rules and a key-event-to-command mapper. installModel streams input into
 * a .part file and puts it in place only after it passes a header and size check.
 * keyEventToCommand tries its lookup tables in a fixed order, so a match in an earlier table hides
 * any later one. The retry helpers depend only on their arguments and the running SDK level. The
 * only shared mutable state is the companion's lazily created instance.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Magnifier
import com.prisania.app.R
import java.io.BufferedOutputStream
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * One instance answers every implemented interface with constant behaviour, and kind picks among
 * the few kind-dependent branches, so the companion keeps one preset instance per kind.
 */
class ComposeTag(
    val kind: Byte
): MagnifierFactory, DensityOwner, MutationPolicy, DirectionOwner, ValueFunction, OffsetSource, LongMapper, CallerLocator, SlotKey {
    override fun create(
        view: View, useTextureView: Boolean, sourceCenter: Long, size: Float, magnifierCorner: Float,
        zoom: Boolean, platformMagnifierFactory: DensityInfo, defaultElevation: Float
    ): MagnifierHandle {
        // The handle is built from the view alone; the other arguments do not reach the platform
        // Magnifier here.
        return MagnifierHandle(Magnifier(view), 16)
    }

    /**
     * Follows the restartable-composable protocol: open a restart group, settle defaults, emit the
     * surface or skip, then register a restart lambda carrying the values actually used.
     */
    fun dragHandle(
        elevation: Float,
        width: Float,
        changed: Int,
        color: Long,
        composer: ComposerScope,
        modifier: UiModifier,
        shape: ShapeSpec,
    ) {
        // Held in vars because the defaults branch may overwrite them, and the restart lambda must
        // capture the final values.
        var handleWidth = elevation
        var handleHeight = width
        var handleColor = color
        composer.startRestartGroup(-1364277227)
        // The default flags are always set, so the defaults are recomputed unless the group is skipped.
        val dirty = changed or 0x2496
        val currentModifier: UiModifier
        val currentShape: ShapeSpec
        if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            composer.startDefaults()
            // When bit 1 of changed is set and the defaults are still valid, the caller's modifier
            // and shape are kept and the theme defaults are not recomputed.
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                currentModifier = modifier
                currentShape = shape
            } else {
                // Default path: extra-large theme shape, colour from token 18, an empty modifier
                // and a 32 by 4 handle.
                currentShape = (composer.consume(ThemeLocals.current) as ThemeValues).shapes.extraLarge
                handleColor = ThemeColors.fromToken(18, composer)
                currentModifier = EmptyUiModifier
                handleWidth = 32f
                handleHeight = 4f
            }
            composer.endDefaults()
            val a11yLabel = StringResources.get(R.string.m3c_bottom_sheet_drag_handle_description, composer)
            SheetTokens.marker
            // Pads the modifier vertically by 22 on each side, leaving the horizontal padding at
            // 0.
            val padded = Paddings.symmetric(currentModifier, 0f, 22f, 1)
            val labelChanged = composer.changed(a11yLabel)
            var semanticsBlock = composer.rememberedValue()
            // The semantics block is rebuilt only when the label changed or the slot has never
            // been filled, so recompositions with the same label reuse the stored object.
            if (labelChanged || semanticsBlock === ComposerSlots.EMPTY) {
                semanticsBlock = LabelSemantics(a11yLabel, 2)
                composer.updateRememberedValue(semanticsBlock)
            }

            Surfaces.surface(
                SemanticsModifiers.semantics(padded, false, semanticsBlock as SemanticsBlock),
                currentShape,
                handleColor,
                0L,
                0f,
                0f,
                ComposableLambdas.create(-1039573072, DragHandleContent(handleWidth, handleHeight), composer),
                composer,
                12582912,
                120
            )
        } else {
            // Skipped pass: nothing is emitted, and the incoming arguments are passed on so the
            // restart lambda stays correct.
            composer.skipToGroupEnd()
            currentModifier = modifier
            currentShape = shape
        }
        val scope = composer.endRestartGroup()
        // A null scope means nothing read in this group can trigger recomposition, so no restart
        // lambda is needed.
        if (scope != null) {
            // On recomposition the lambda calls this function again with the same width, height,
            // shape, colour and original changed flags.
            scope.block = DragHandleRestart(this, currentModifier, handleWidth, handleHeight, currentShape, handleColor, changed)
        }
    }

    /**
     * For kind 12 the cast throws ClassCastException on a non-null value that is not a ByteArray;
     * null passes through, and every other kind returns the value unchanged.
     */
    override fun apply(value: Any?): Any? {
        if (kind.toInt() == 12) {
            return value as ByteArray?
        }
        return value
    }

    /**
     * Always false, so any two values, even the same reference, count as different and every write
     * is reported as a change.
     */
    override fun equivalent(a: Any?, b: Any?): Boolean = false

    /**
     * Both density and font scale are 1, so dp and sp values convert one-to-one into pixels.
     */
    override val density: DensityInfo get() = unitDensity

    /**
     * A fixed packed constant, returned unchanged whatever the kind.
     */
    override val defaultOffset: Long get() = 9205357640488583168L

    /**
     * Reports that zoom can never be changed on an existing handle, so a zoom change means
     * creating a new one.
     */
    override val canUpdateZoom: Boolean get() = false

    override val layoutDirection: LayoutDir get() = LayoutDir.Ltr

    /**
     * Identity mapping: the packed long comes back untouched.
     */
    override fun transform(value: Long): Long = value

    /**
     * Copies the model from [stream] into the app's models folder, reporting progress in steps of
     * more than one percent when [totalBytes] is known. The copy replaces the installed model only
     * if it starts with the GGML magic and holds at least 1,000,000 bytes.
     */
    @Throws(IOException::class)
    suspend fun installModel(
        context: Context,
        stream: InputStream,
        totalBytes: Long,
        onProgress: suspend (Float) -> Unit,
    ): Boolean {
        // mkdirs has no effect if the folder already exists; its result is not checked, so a
        // failure shows up as an exception when the .part file is opened.
        val modelsDir = File(context.filesDir, "models")
        modelsDir.mkdirs()
        val modelFile = File(modelsDir, "ggml-tarteel-base-q8_0.bin")
        // Writing to a sibling .part file means a broken or rejected download never overwrites the
        // installed model.
        val partFile = File(modelFile.path + ".part")
        var written = 0L
        var lastProgress = 0f
        // use closes and flushes the output before the header is read back, so the check sees
        // every written byte.
        BufferedOutputStream(FileOutputStream(partFile), 8192).use { output ->
            val buffer = ByteArray(262144)
            while (true) {
                val read = stream.read(buffer)
                if (read < 0) break
                output.write(buffer, 0, read)
                written += read
                // With an unknown or zero total, bytes are still copied but progress is never
                // reported.
                if (totalBytes <= 0L) continue
                val progress = written.toFloat() / totalBytes
                // Throttling example: with a total of 10,000,000 and 262,144-byte reads, the first
                // read gives about 0.026, which is reported, and the next report comes once the
                // fraction is more than 0.01 higher.
                if (!(progress - lastProgress > 0.01f)) continue
                lastProgress = progress
                onProgress(progress)
            }
        }
        // GGML files start with the magic 0x67676D6C stored little-endian; a file shorter than
        // the magic has none.
        val hasMagic = written >= 4 && DataInputStream(FileInputStream(partFile)).use { input ->
            Integer.reverseBytes(input.readInt()) == 1734831468
        }
        // Both conditions must hold: a 500,000-byte file with the right header is still rejected
        // and deleted.
        if (hasMagic && written >= 1000000L) {
            // The old model is removed first, so the rename does not depend on replacing an
            // existing file; the result of renameTo becomes the return value.
            modelFile.delete()
            return partFile.renameTo(modelFile)
        }
        partFile.delete()
        return false
    }

    companion object {
        /**
         * Created by ensureInstance with kind 0; it stays null until that runs.
         */
        var instance: ComposeTag? = null

        val modelInstaller = ComposeTag(1)
        val indexedKey0 = IndexedKey(0); val indexedKey1 = IndexedKey(1); val indexedKey2 = IndexedKey(2)
        val kind3Tag = ComposeTag(3)

        val defaultLayoutDirection = LayoutDir.Ltr
        val unitDensity = DensityValues(1f, 1f)

        val kind4Tag = ComposeTag(4)
        val neverEqualPolicy = ComposeTag(5)
        val kind6Tag = ComposeTag(6)
        val kind7Tag = ComposeTag(7)
        val kind8Tag = ComposeTag(8)
        val defaultCallerFinder = ComposeTag(9)
        val kind10Tag = ComposeTag(10)
        val kind11Tag = ComposeTag(11)
        val byteArrayPassThrough = ComposeTag(12)


        /**
         * Synchronized so that concurrent first calls create only one kind-0 instance.
         */
        @Synchronized
        fun ensureInstance() {
            if (instance == null) {
                instance = ComposeTag(0)
            }
        }

        fun isActiveResumeMode(activity: Int, isServerPhotoEnabled: Boolean): Boolean {
            // Q until TIRAMISU covers API levels 29 to 32; outside that range, or with server
            // photos off, active resume never applies, whatever the activity code.
            return isServerPhotoEnabled && Build.VERSION.SDK_INT in Build.VERSION_CODES.Q until Build.VERSION_CODES.TIRAMISU && (activity == 1 || activity == 2 || activity == 6)
        }

        fun shouldRetry(
            activity: Int,
            attempts: Int,
            elapsed: Long,
            shouldUseLoggi: Boolean,
            isServerPhotoEnabled: Boolean,
            serverTime: DurationValue?,
        ): Boolean {
            // Example: activity 2 with server photos enabled on API 31 uses the active-resume
            // window; the same call on API 33 uses the standard one.
            val MIN_RECOVERY_TIME = if (isActiveResumeMode(activity, isServerPhotoEnabled)) {
                Log.d("CXCP", "shouldRetry: Active resume mode is activated")
                RetryWindows.activeResume
            } else {
                RetryWindows.standard
            }
            // The smaller of the mode's window and the given limit applies.
            val recoveryTime = if (serverTime != null && DurationValue.compare(MIN_RECOVERY_TIME, serverTime.value) >= 0) {
                serverTime.value
            } else {
                MIN_RECOVERY_TIME
            }
            // Past the recovery time no retry is allowed, whatever the activity or attempt count.
            if (DurationValue.compare(elapsed, recoveryTime) > 0) return false
            // Codes 0, 8 and 11 allow only a first retry; 2 and 4 to 7 always retry within the
            // window; 10, 12 and 13 never do.
            when (activity) {
                0 -> return attempts <= 1
                // Before API 29 only one attempt is allowed; from API 29 on, attempts are not
                // limited here.
                1 -> return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || attempts <= 1)
                2 -> return true
                // Example: with shouldUseLoggi true and attempts 2 this returns false; with
                // shouldUseLoggi false it returns true for any attempt count.
                3 -> return !shouldUseLoggi || attempts <= 1
                4, 5, 6, 7 -> return true
                8 -> return attempts <= 1
                10 -> return false
                11 -> return attempts <= 1
                12, 13 -> return false
                else -> {
                    // Codes with no branch, such as 9 or any negative value, log an error and are
                    // never retried.
                    Log.e("CXCP", "Unexpected CameraError: " + CameraErrorCodes.unexpected)
                    return false
                }
            }

        }

    }

    // Key codes are compared in packed form, with the key code in the upper 32 bits.
    fun keyEventToCommand(keyEvent: KeyEvent): KeyCommand? {
        // First table: modifier masks 9 and 1 map a few packed codes to line and document-edge
        // movement, with mask 9 giving the selecting variants.
        val command = when (KeyModifiers.mask(keyEvent)) {
            9 -> {
                val keyCombination = keyEvent.keyCode.toLong() shl 32
                when {
                    KeyCodes.same(keyCombination, 90194313216L) -> KeyCommand.SELECT_LINE_LEFT
                    KeyCodes.same(keyCombination, 94489280512L) -> KeyCommand.SELECT_LINE_RIGHT
                    KeyCodes.same(keyCombination, 81604378624L) -> KeyCommand.SELECT_HOME
                    KeyCodes.same(keyCombination, 85899345920L) -> KeyCommand.SELECT_END
                    else -> null
                }
            }

            1 -> {
                val keyCombination = keyEvent.keyCode.toLong() shl 32
                when {
                    KeyCodes.same(keyCombination, 90194313216L) -> KeyCommand.LINE_LEFT
                    KeyCodes.same(keyCombination, 94489280512L) -> KeyCommand.LINE_RIGHT
                    KeyCodes.same(keyCombination, 81604378624L) -> KeyCommand.HOME
                    KeyCodes.same(keyCombination, 85899345920L) -> KeyCommand.END
                    KeyCodes.same(keyCombination, 287762808832L) -> KeyCommand.DELETE_FROM_LINE_START
                    else -> null
                }
            }

            else -> null
        }
        if (command != null) return command

        val platform: Int = KeyModifiers.mask(keyEvent)
        val keyCombination = keyEvent.keyCode.toLong() shl 32
        // Second table: the return inside the when leaves the function at once for masks 0, 8 and
        // 12, while masks 2 and 10 produce a value that is returned on the next check.
        val command1: KeyCommand? = if (KeyCodes.same(keyCombination, 287762808832L)) when (platform) {
            0, 8, 12 -> return KeyCommand.DELETE_PREV_CHAR
            2, 10 -> KeyCommand.DELETE_PREV_WORD
            else -> null
        } else if (KeyCodes.same(keyCombination, 283467841536L) || KeyCodes.same(keyCombination, 687194767360L)) {
            when (platform) {
                0, 8, 2, 10 -> return KeyCommand.NEW_LINE
                else -> null
            }
        } else null

        if (command1 != null) return command1

        // Third table: mask 10 gives word and paragraph selection, mask 2 the same moves without
        // selection plus some deletions, and mask 8 selects to line start or end.
        val command2: KeyCommand? = when (KeyModifiers.mask(keyEvent)) {
            10 -> {
                val keyCombination = keyEvent.keyCode.toLong() shl 32
                when {
                    // Each move accepts either of two packed codes, a positive one and a negative
                    // one, and both give the same command.
                    KeyCodes.same(keyCombination, 90194313216L) || KeyCodes.same(keyCombination, -4294967308884901888L) -> KeyCommand.SELECT_LEFT_WORD
                    KeyCodes.same(keyCombination, 94489280512L) || KeyCodes.same(keyCombination, -4294967313179869184L) -> KeyCommand.SELECT_RIGHT_WORD
                    KeyCodes.same(keyCombination, 81604378624L) || KeyCodes.same(keyCombination, -4294967300294967296L) -> KeyCommand.SELECT_PREV_PARAGRAPH
                    KeyCodes.same(keyCombination, 85899345920L) || KeyCodes.same(keyCombination, -4294967304589934592L) -> KeyCommand.SELECT_NEXT_PARAGRAPH
                    else -> null
                }
            }

            2 -> {
                val keyCombination = keyEvent.keyCode.toLong() shl 32
                when {
                    KeyCodes.same(keyCombination, 90194313216L) || KeyCodes.same(keyCombination, -4294967308884901888L) -> KeyCommand.LEFT_WORD
                    KeyCodes.same(keyCombination, 94489280512L) || KeyCodes.same(keyCombination, -4294967313179869184L) -> KeyCommand.RIGHT_WORD
                    KeyCodes.same(keyCombination, 81604378624L) || KeyCodes.same(keyCombination, -4294967300294967296L) -> KeyCommand.PREV_PARAGRAPH
                    KeyCodes.same(keyCombination, 85899345920L) || KeyCodes.same(keyCombination, -4294967304589934592L) -> KeyCommand.NEXT_PARAGRAPH
                    // This packed code gives DELETE_PREV_CHAR only under mask 2; other masks reach
                    // different entries or none.
                    KeyCodes.same(keyCombination, 154618822656L) -> KeyCommand.DELETE_PREV_CHAR
                    KeyCodes.same(keyCombination, 481036337152L) -> KeyCommand.DELETE_NEXT_WORD
                    KeyCodes.same(keyCombination, 313532612608L) -> KeyCommand.DESELECT
                    else -> null
                }
            }

            8 -> {
                val keyCombination = keyEvent.keyCode.toLong() shl 32
                when {
                    KeyCodes.same(keyCombination, 523986010112L) || KeyCodes.same(keyCombination, -4294967317474836480L) -> KeyCommand.SELECT_LINE_START
                    KeyCodes.same(keyCombination, 528280977408L) || KeyCodes.same(keyCombination, -4294967321769803776L) -> KeyCommand.SELECT_LINE_END
                    else -> null
                }
            }

            1 -> {
                val keyCombination = keyEvent.keyCode.toLong() shl 32
                when {
                    KeyCodes.same(keyCombination, 481036337152L) -> KeyCommand.DELETE_TO_LINE_END
                    else -> null
                }
            }

            else -> null
        }
        if (command2 != null) return command2

        KeyMappings.common.fallback
        // Final table, reached only when nothing earlier matched; a key absent here for its mask
        // gives null, meaning no command.
        return when (KeyModifiers.mask(keyEvent)) {
            // Under mask 10 only this one packed code is recognised, and it maps to REDO.
            10 -> if (KeyCodes.same(keyEvent.keyCode.toLong() shl 32, 231928233984L)) KeyCommand.REDO else null
            2 -> {
                val keyCombination = keyEvent.keyCode.toLong() shl 32
                when {
                    KeyCodes.same(keyCombination, 133143986176L) || KeyCodes.same(keyCombination, 532575944704L) || KeyCodes.same(keyCombination, -4294967334654705664L) -> KeyCommand.COPY
                    KeyCodes.same(keyCombination, 214748364800L) -> KeyCommand.PASTE
                    KeyCodes.same(keyCombination, 223338299392L) -> KeyCommand.CUT
                    KeyCodes.same(keyCombination, 124554051584L) -> KeyCommand.SELECT_ALL
                    KeyCodes.same(keyCombination, 227633266688L) -> KeyCommand.REDO
                    KeyCodes.same(keyCombination, 231928233984L) -> KeyCommand.UNDO
                    else -> null
                }
            }

            8 -> {
                val keyCombination = keyEvent.keyCode.toLong() shl 32
                when {
                    KeyCodes.same(keyCombination, 90194313216L) || KeyCodes.same(keyCombination, -4294967308884901888L) -> KeyCommand.SELECT_LEFT_CHAR
                    KeyCodes.same(keyCombination, 94489280512L) || KeyCodes.same(keyCombination, -4294967313179869184L) -> KeyCommand.SELECT_RIGHT_CHAR
                    KeyCodes.same(keyCombination, 81604378624L) || KeyCodes.same(keyCombination, -4294967300294967296L) -> KeyCommand.SELECT_UP
                    KeyCodes.same(keyCombination, 85899345920L) || KeyCodes.same(keyCombination, -4294967304589934592L) -> KeyCommand.SELECT_DOWN
                    KeyCodes.same(keyCombination, 395136991232L) || KeyCodes.same(keyCombination, -4294967326064771072L) -> KeyCommand.SELECT_PAGE_UP
                    KeyCodes.same(keyCombination, 399431958528L) || KeyCodes.same(keyCombination, -4294967330359738368L) -> KeyCommand.SELECT_PAGE_DOWN
                    KeyCodes.same(keyCombination, 523986010112L) || KeyCodes.same(keyCombination, -4294967317474836480L) -> KeyCommand.SELECT_LINE_START
                    KeyCodes.same(keyCombination, 528280977408L) || KeyCodes.same(keyCombination, -4294967321769803776L) -> KeyCommand.SELECT_LINE_END
                    // Under mask 8 the last packed pair maps to PASTE, while the same positive
                    // code under mask 2 gives COPY.
                    KeyCodes.same(keyCombination, 532575944704L) || KeyCodes.same(keyCombination, -4294967334654705664L) -> KeyCommand.PASTE
                    else -> null
                }
            }

            0 -> {
                val keyCombination = keyEvent.keyCode.toLong() shl 32
                when {
                    KeyCodes.same(keyCombination, 90194313216L) || KeyCodes.same(keyCombination, -4294967308884901888L) -> KeyCommand.LEFT_CHAR
                    KeyCodes.same(keyCombination, 94489280512L) || KeyCodes.same(keyCombination, -4294967313179869184L) -> KeyCommand.RIGHT_CHAR
                    KeyCodes.same(keyCombination, 81604378624L) || KeyCodes.same(keyCombination, -4294967300294967296L) -> KeyCommand.UP
                    KeyCodes.same(keyCombination, 85899345920L) || KeyCodes.same(keyCombination, -4294967304589934592L) -> KeyCommand.DOWN
                    KeyCodes.same(keyCombination, 98784247808L) -> KeyCommand.CENTER
                    KeyCodes.same(keyCombination, 395136991232L) || KeyCodes.same(keyCombination, -4294967326064771072L) -> KeyCommand.PAGE_UP
                    KeyCodes.same(keyCombination, 399431958528L) || KeyCodes.same(keyCombination, -4294967330359738368L) -> KeyCommand.PAGE_DOWN
                    KeyCodes.same(keyCombination, 523986010112L) || KeyCodes.same(keyCombination, -4294967317474836480L) -> KeyCommand.LINE_START
                    KeyCodes.same(keyCombination, 528280977408L) || KeyCodes.same(keyCombination, -4294967321769803776L) -> KeyCommand.LINE_END
                    KeyCodes.same(keyCombination, 283467841536L) || KeyCodes.same(keyCombination, 687194767360L) -> KeyCommand.NEW_LINE
                    KeyCodes.same(keyCombination, 287762808832L) -> KeyCommand.DELETE_PREV_CHAR
                    KeyCodes.same(keyCombination, 481036337152L) -> KeyCommand.DELETE_NEXT_CHAR
                    // These three codes map to clipboard commands with no modifier mask,
                    // separately from the mask-2 clipboard entries.
                    KeyCodes.same(keyCombination, 1198295875584L) -> KeyCommand.PASTE
                    KeyCodes.same(keyCombination, 1189705940992L) -> KeyCommand.CUT
                    KeyCodes.same(keyCombination, 1194000908288L) -> KeyCommand.COPY
                    KeyCodes.same(keyCombination, 261993005056L) -> KeyCommand.TAB
                    else -> null
                }
            }

            else -> null
        }
    }

    override fun toString(): String {
        // Only kinds 9, 5 and 28 have fixed names; every other kind falls back to the default
        // Any.toString.
        if (kind.toInt() == 9) {
            return "Default stack-based caller finder"
        }
        if (kind.toInt() == 5) {
            return "NeverEqualPolicy"
        }
        if (kind.toInt() == 28) {
            return "ReusedSlotId"
        }
        return super.toString()
    }
}
