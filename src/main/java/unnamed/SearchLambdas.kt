/*
 * The ayah search (RecitationContent, body 1): its view model (AyahSearchViewModel) runs the query over the Quran
 * text database, and the lambdas of its screen: the field's placeholder and icon (SearchFieldSlots),
 * the query listener (y03 kind 18), the result and default lists (bi kind 1, SuraListContent), the chosen-ayah
 * card (ChosenAyahCard), its click (ky1 kind 22), the clear button (r04 kind 4) and the progress label (ProgressLabel).
 */
package unnamed

import android.app.Application
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.materialIcon
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.prisania.app.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Searches the ayat whose plain text or translation holds the query; null results mean no search. */
class AyahSearchViewModel(app: Application) : StoppableTask() {
    private val ayahs = AyahRepository(app)
    @JvmField val results = MutableStateFlow<List<Ayah>?>(null)
    private var job: Job? = null

    fun search(text: String) {
        job?.cancel()
        if (text.isBlank()) {
            results.value = null
            return
        }
        job = ViewModelScopes.of(this).launch {
            results.value = ayahs.query(
                "SELECT id, sura, aya, page, juz, quarter, uthmani, simple, en FROM ayahs " +
                    "WHERE simple LIKE ? OR en LIKE ? ORDER BY id LIMIT 200",
                arrayOf("%$text%", "%$text%"), ayahs::ayah
            )
        }
    }
}

/** The search field's placeholder and leading icon. */
object SearchFieldSlots {
    @JvmField val placeholder = jt0(-1402254120, false, LabelBlock(R.string.search_ayah))
    @JvmField val leadingIcon = jt0(1120442535, false, object : m32 {
        override fun m(first: Any?, second: Any?): Any? {
            Icon(materialIcon("Filled.Search"), contentDescription = null)
            return kotlin.Unit
        }
    })
}

/**
 * Kind 18: the query field's listener, which keeps the text and searches it. Kind 29 (a scroll
 * scope over scope a and owner b, WhisperModelCoroutine) has no body.
 */
class y03(private val a: Any?, private val b: Any?, private val kind: Byte) : y22 {
    constructor(a: Any?, b: Any?, kind: Int) : this(a, b, kind.toByte())

    override fun b(value: Any?): Any? {
        if (kind != 18.toByte()) return kotlin.Unit
        (b as ul3).value = value
        (a as AyahSearchViewModel).search(value as String)
        return kotlin.Unit
    }
}

/** One found ayah; a tap opens it in the reader (onSelect takes page and ayah id) and marks it chosen. */
internal fun ayahRow(ayah: Ayah, translation: Boolean, onSelect: m32, chosen: ul3) {
    Column(Modifier.fillMaxWidth().clickable {
        chosen.value = ayah
        onSelect.m(ayah.page, ayah.id)
    }.padding(16.dp, 8.dp)) {
        Text("${ayah.sura}:${ayah.aya}  ${ayah.uthmani}")
        if (translation && ayah.en != null) Text(ayah.en)
    }
}

/** The result list (bi kind 1): the count, then one row per ayah. */
internal fun resultItems(scope: ListScope, results: List<*>, translation: Boolean, onSelect: m32, chosen: ul3) {
    scope.item(null, null, jt0(-1045281131, false, object : o32 {
        override fun d(first: Any?, second: Any?, third: Any?): Any? {
            Text(m27.b(R.string.results_count, arrayOf<Any>(results.size), second as o42), Modifier.padding(16.dp, 8.dp))
            return kotlin.Unit
        }
    }))
    scope.items(results.size, null, null, object : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
            ayahRow(results[p2 as Int] as Ayah, translation, onSelect, chosen)
            return kotlin.Unit
        }
    })
}

/** The list shown before a search: the suras in matches; a tap opens one at its first page and ayah (onSelect). */
class SuraListContent(
    private val progress: Any, private val chosen: ul3, private val onSelect: m32, private val translation: Boolean,
    private val matches: ul3, private val searchState: ul3
) : y22 {
    override fun b(value: Any?): Any? {
        val suras = matches.value as? List<*> ?: emptyList<Any>()
        (value as ListScope).items(suras.size, null, null, object : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
            override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
                val s = suras[p2 as Int] as SegmentInfo
                return Text("${s.number}. ${s.name} · ${s.latinName}",
                    Modifier.fillMaxWidth().clickable { onSelect.m(s.page, s.firstAyah) }.padding(16.dp, 8.dp)).let { kotlin.Unit }
            }
        })
        return kotlin.Unit
    }
}

/** Kind 2: the chosen-ayah card's text, or nothing when none is chosen. */
class ChosenAyahCard(private val chosen: ul3, @Suppress("UNUSED_PARAMETER") kind: Byte) : o32 {
    override fun d(first: Any?, second: Any?, third: Any?): Any? {
        (chosen.value as? Ayah)?.let { Text("${it.sura}:${it.aya}  ${it.uthmani}", Modifier.padding(16.dp)) }
        return kotlin.Unit
    }
}

/** Kind 3: the progress bar's label, the ayah position it shows. */
class ProgressLabel(private val progress: Any, @Suppress("UNUSED_PARAMETER") kind: Byte) : m32 {
    override fun m(first: Any?, second: Any?): Any? {
        Text((progress as k14).g().toString())
        return kotlin.Unit
    }
}
