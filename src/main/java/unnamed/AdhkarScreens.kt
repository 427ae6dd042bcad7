/*
 * The adhkar screens around the category pager (ContentLambda kind 0): the Adhkar tab listing the
 * categories in the device's language, the pager's page count (DhikrPageCount), progress
 * (DhikrProgress) and page (DhikrPage, one dhikr whose tap counts down to zero and moves to the next
 * through CoroutineInvoker), and the plain tasbih counter and about screens.
 */
package unnamed

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.prisania.app.R
import com.prisania.app.adhkar.AdhkarCategory
import com.prisania.app.adhkar.AdhkarViewModel
import kotlinx.coroutines.CoroutineScope

/** The category's name in the device's language (Arabic or English). */
fun AdhkarCategory.title(): String =
    if (LocalConfiguration.current.locales[0].language == "ar") arabicName else englishName

/** The Adhkar tab: one row a category; a tap opens it by id. */
@JvmOverloads
fun AdhkarScreen(onOpen: (String) -> Any?, vm: AdhkarViewModel = viewModel()) {
    val categories by vm.categories.collectAsState()
    Column(Modifier.fillMaxSize().verticalScroll()) {
        categories?.forEach { category ->
            Text(category.title(), Modifier.fillMaxWidth().clickable { onOpen(category.id) }.padding(16.dp), fontSize = 18.sp)
        }
    }
}

/** The pager's page count. */
class DhikrPageCount(private val category: Any, kind: Byte) : () -> Any? {
    override fun invoke(): Any = (category as AdhkarCategory).items.size
}

/** The progress bar's value: the completed items out of all. */
class DhikrProgress(private val completed: Int, private val category: Any, kind: Byte) : () -> Any? {
    override fun invoke(): Any = completed.toFloat() / (category as AdhkarCategory).items.size.coerceAtLeast(1)
}

/**
 * One dhikr page: its text, rendering, source and what is left to say. A tap counts one; the tap
 * that reaches the item's count moves the pager on, and once every item is done the page says so.
 */
class DhikrPage(
    private val category: AdhkarCategory,
    private val counts: w65,
    private val view: View,
    private val scope: CoroutineScope,
    private val pager: a91,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(pageScope: Any?, page: Any?, composer: Any?, changed: Any?): Any {
        val index = page as Int
        val dhikr = category.items[index]
        val left = dhikr.count - counts[index] as Int
        Column(Modifier.fillMaxSize().clickable(left > 0) { tap(index) }.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally) {
            Text(dhikr.text, fontSize = 24.sp)
            if (dhikr.translation.isNotEmpty()) Text(dhikr.translation, Modifier.padding(top = 12.dp))
            if (dhikr.source.isNotEmpty()) Text(dhikr.source, Modifier.padding(top = 8.dp), fontSize = 12.sp)
            Text(left.toString(), Modifier.padding(top = 24.dp), fontSize = 48.sp)
            if (category.items.indices.all { counts[it] as Int >= category.items[it].count }) {
                Text(stringResource(R.string.adhkar_done), Modifier.padding(top = 16.dp))
            }
        }
        return Unit
    }

    private fun tap(index: Int) {
        val said = counts[index] as Int + 1
        counts[index] = said
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
        if (said >= category.items[index].count && index + 1 < category.items.size) {
            launchBlock(scope, CoroutineInvoker(pager, index, null, 0.toByte()), null)
        }
    }
}

/** The tasbih: a big count that a tap raises and Reset sets back to zero. */
fun TasbihScreen() {
    var count by remember { mutableStateOf(0) }
    Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(count.toString(), Modifier.fillMaxWidth().clickable { count++ }.padding(48.dp), fontSize = 64.sp)
        Text(stringResource(R.string.tasbih_reset), Modifier.clickable { count = 0 }.padding(16.dp))
    }
}

/** About: the app's name and what it is. */
fun AboutScreen() {
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        Text(stringResource(R.string.app_name), fontSize = 28.sp)
        Text(stringResource(R.string.about_text), Modifier.padding(top = 12.dp))
    }
}
