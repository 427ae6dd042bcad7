/*
 * The adhkar/{id} screen: the category's name over the dhikr pager
 * (ContentLambda kind 0), which draws nothing until the category is loaded.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.prisania.app.adhkar.AdhkarViewModel

@JvmOverloads
fun AdhkarCategoryScreen(id: String, vm: AdhkarViewModel = viewModel()) {
    val categories by vm.categories.collectAsState()
    val category = categories?.firstOrNull { it.id == id }
    Scaffold(topBar = { Text(category?.title() ?: "", Modifier.padding(16.dp), fontSize = 20.sp) }) { padding ->
        ContentLambda(category, 0).d(padding, o42.current(), 0)
    }
}
