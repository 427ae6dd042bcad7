/*
 * The adhkar data: the repository decodes the asset adhkar.json (shipped with the app) through the
 * generated serializers, and the view model loads it once off the main thread and
 * hands the categories to the Adhkar tab and the category screen.
 */
package com.prisania.app.adhkar

import android.app.Application
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.json.Json
import unnamed.StoppableTask
import unnamed.ViewModelScopes

class AdhkarRepository(private val context: Context) {
    @Suppress("UNCHECKED_CAST")
    fun categories(): List<AdhkarCategory> {
        val text = context.assets.open(FILE).bufferedReader().use { it.readText() }
        val file = Json.decodeFromString(AdhkarFile.Companion.serializer(), text) as AdhkarFile
        return file.categories
    }

    companion object {
        const val FILE = "adhkar.json"
    }
}

class AdhkarViewModel(app: Application) : StoppableTask() {
    private val repository = AdhkarRepository(app)

    /** Null until the file is read. */
    val categories: StateFlow<List<AdhkarCategory>?> = flow { emit(repository.categories()) }
        .flowOn(Dispatchers.IO)
        .stateIn(ViewModelScopes.of(this), SharingStarted.Eagerly, null)
}
