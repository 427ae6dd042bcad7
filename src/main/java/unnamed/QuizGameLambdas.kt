/*
 * The lambdas of the hifz setup screen (QuizComposables.GameScreen) and of the progress
 * dialog (ProgressHeader: a page download, a summed-up session): the saved states' initial values, the back and dialog buttons,
 * the sura picker dialog and the effect that selects the route's sura once the suras are loaded.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.materialIcon
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.prisania.app.R
import kotlin.coroutines.Continuation

/** Initial values of GameScreen's saved states: kinds 7-9 the sura position and the from/to ayah (1), kind 10 the hide-text flag. */
class InitLambda(private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = if (kind.toInt() == 10) StateCell(false) else IntState(1)
}

/** Kind 7: the top bar's back button; kind 9: a dialog's cancel button (the sura picker, the progress dialog); kind 10: the progress dialog's reset button. */
class ActionLambda(private val callback: () -> Any?, private val kind: Byte) : m32 {
    override fun m(first: Any?, second: Any?): Any? {
        when (kind.toInt()) {
            7 -> IconButton({ callback.invoke() }) { Icon(materialIcon("AutoMirrored.Filled.ArrowBack"), null) }
            9 -> labelButton(m27.a(R.string.hifz_cancel, first as o42)) { callback.invoke() }
            else -> labelButton(m27.a(R.string.hifz_reset, first as o42)) { callback.invoke() }
        }
        return kotlin.Unit
    }
}

/** Kind 9: closes the sura picker. */
class ToggleLambda(private val visible: ul3, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        visible.value = false
        return kotlin.Unit
    }
}

/** Selects the sura at a 1-based position with its whole range. */
internal fun selectSura(entries: List<*>, position: Int, positionState: Any, from: Any, to: Any) {
    if (entries.isEmpty()) return
    val p = position.coerceIn(1, entries.size)
    (positionState as k14).i(p)
    (from as k14).i(1)
    (to as k14).i((entries[p - 1] as SegmentInfo).ayahCount)
}

/** GameScreen's effect, keyed on the start index and the suras: selects the start sura (the first without one). */
class GameEffect(
    private val model: GameViewModel, private val entries: ul3, private val position: Any, private val from: Any,
    private val to: Any, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : m32 {
    override fun m(first: Any?, second: Any?): Any? {
        selectSura(entries.value as List<*>, model.startIndex ?: 1, position, from, to)
        return kotlin.Unit
    }
}

/** The sura picker's body: one row per sura; a tap selects it and closes the picker. */
class DialogContent(
    private val entries: ul3, private val visible: ul3, private val position: Any, private val from: Any,
    private val to: Any, private val dark: Boolean
) : m32 {
    override fun m(first: Any?, second: Any?): Any? {
        val list = entries.value as List<*>
        Column {
            list.forEachIndexed { i, s ->
                Column(Modifier.fillMaxWidth().clickable {
                    selectSura(list, i + 1, position, from, to)
                    visible.value = false
                }.padding(8.dp)) { SurahHeadline(4, s as SegmentInfo, dark).m(first, second) }
            }
        }
        return kotlin.Unit
    }
}

/** The dialogs' fixed parts: the picker's title, the progress dialog's title. */
object DialogDefaults {
    @JvmField val dialogTitle = jt0(1016335370, false, LabelBlock(R.string.hifz_choose_surah))
    @JvmField val progressTitle = jt0(-329167094, false, LabelBlock(R.string.hifz_progress))
}
