/*
 * The lambdas of the hifz setup body (RecitationContent, body 0): its fixed labels (HifzSetupLabels),
 * the from/to ayah slider listeners, the whole-surah action, the hide-text switch and its row,
 * the chosen surah and the weak-ayah rows (headline, missed count, open action). The picker's
 * opener is x7 kind 10 (RingScreen.kt).
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.prisania.app.R
import kotlin.math.roundToInt

/** A composable block that shows one string resource, as slot content with or without a scope. */
class LabelBlock(private val res: Int) : m32, o32 {
    override fun m(first: Any?, second: Any?): Any? {
        Text(m27.a(res, first as o42))
        return kotlin.Unit
    }

    override fun d(first: Any?, second: Any?, third: Any?): Any? = m(second, third)
}

/** The setup body's composable singletons: the surah headline, the whole-surah and the recite labels. */
object HifzSetupLabels {
    @JvmField val c = jt0(1517284421, false, LabelBlock(R.string.hifz_surah))
    @JvmField val d = jt0(-1280744393, false, LabelBlock(R.string.hifz_whole_surah))
    @JvmField val e = jt0(-1744823290, false, LabelBlock(R.string.hifz_recite))
}

// The k14 states come in as Any: k14 is package-private, so a public constructor cannot name it.

/** Slider listeners: kind 0 sets the first ayah, kind 1 the last; the other end follows so from <= to. */
class AyahRangeSliderListener(fromState: Any, toState: Any, private val kind: Byte) : y22 {
    private val from = fromState as k14
    private val to = toState as k14

    override fun b(value: Any?): Any? {
        val ayah = (value as Float).roundToInt()
        if (kind.toInt() == 0) {
            from.i(ayah)
            if (to.g() < ayah) to.i(ayah)
        } else {
            to.i(ayah)
            if (from.g() > ayah) from.i(ayah)
        }
        return kotlin.Unit
    }
}

/** The range action (kind 8): the whole surah, from its first ayah to its last. */
class WholeSurahAction(private val segment: SegmentInfo, fromState: Any, toState: Any, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Any? {
    private val from = fromState as k14
    private val to = toState as k14

    override fun invoke(): Any? {
        from.i(1)
        to.i(segment.ayahCount)
        return kotlin.Unit
    }
}

/** The hide-text switch's listener (kind 10): stores the checked value. */
class SwitchStateListener(private val state: ul3, @Suppress("UNUSED_PARAMETER") kind: Byte) : y22 {
    override fun b(value: Any?): Any? {
        state.setValue(value)
        return kotlin.Unit
    }
}

/** The chosen surah under the headline (kind 4): number, Arabic and Latin name. */
class SurahHeadline(@Suppress("UNUSED_PARAMETER") kind: Byte, private val segment: SegmentInfo, @Suppress("UNUSED_PARAMETER") dark: Boolean) : m32 {
    override fun m(first: Any?, second: Any?): Any? {
        Text("${segment.number}. ${segment.name} · ${segment.latinName}")
        return kotlin.Unit
    }
}

/** A weak ayah's headline (kind 0): its surah and its place in it. */
class WeakAyahHeadline(@Suppress("UNUSED_PARAMETER") kind: Byte, private val ayah: Int, private val segment: SegmentInfo,
          @Suppress("UNUSED_PARAMETER") dark: Boolean) : m32 {
    override fun m(first: Any?, second: Any?): Any? {
        Text("${segment.latinName} ${segment.number}:$ayah")
        return kotlin.Unit
    }
}

/** A weak ayah's trailing action (kind 20): practise that one ayah, text shown. */
class WeakAyahOpenAction(private val onOpen: o32, private val weak: WeakAyah, @Suppress("UNUSED_PARAMETER") kind: Byte) : m32 {
    override fun m(first: Any?, second: Any?): Any? {
        labelButton(m27.a(R.string.open_ayah, first as o42)) { onOpen.d(weak.ayah, weak.ayah, false) }
        return kotlin.Unit
    }
}

/** Rows of the settings-like screens. */
object SettingRows {
    /** A label taking the free width and a switch at the end. */
    @JvmStatic
    fun switchRow(label: String, checked: Boolean, onChange: y22, composer: Any?, changed: Int) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f))
            e57.a(checked, onChange, null, true, null, o42.current(), 0)
        }
    }
}

/** A weak ayah's supporting line (kind 24): how often it was missed. FocusKeyEventNode's kind 8 is another role of this name. */
class qg4(private val owner: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte) : m32 {
    override fun m(first: Any?, second: Any?): Any? {
        val weak = owner as WeakAyah
        Text(m27.b(R.string.hifz_weak_stats, arrayOf<Any>(weak.failedCount, weak.attempts), first as o42))
        return kotlin.Unit
    }
}
