/*
 * The hifz setup's view model (GameViewModel): the suras (GameItem) to choose a range from and the ayat most
 * often missed (ayah_stats), both loaded once when the screen opens.
 */
package unnamed

import com.prisania.app.core.db.AppDatabase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class GameViewModel(ayahs: AyahRepository, database: AppDatabase) : StoppableTask() {
    @JvmField val entries = MutableStateFlow<List<GameItem>>(emptyList())
    @JvmField val status = MutableStateFlow<List<WeakAyah>>(emptyList())
    /** The sura (1-based) that hifz/setup?start= asks for; null selects the first. */
    @JvmField var startIndex: Int? = null

    init {
        ViewModelScopes.of(this).launch {
            entries.value = QuranRepository(ayahs, database).infos().map { GameItem(it) }
            @Suppress("UNCHECKED_CAST")
            status.value = DatabaseRunner.perform(database, true, false, WeakAyah.query(15)) as List<WeakAyah>
        }
    }
}

/** A sura as the hifz setup offers it (GameScreen's entries); the setup body reads it as its SegmentInfo. */
class GameItem(s: SegmentInfo) : SegmentInfo(s.number, s.name, s.latinName, s.firstAyah, s.ayahCount, s.page)
