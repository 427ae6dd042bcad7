// Stands in for lifecycle-viewmodel-compose's viewModel(): the view model of the composition's owner, through Hilt's factory.
package androidx.lifecycle.viewmodel.compose

import unnamed.Factories
import unnamed.OwnerDefaults
import unnamed.StoreOwnerLocals
import unnamed.ViewModels
import unnamed.o42

inline fun <reified VM : Any> viewModel(): VM {
    val composer = o42.current()
    val owner = checkNotNull(StoreOwnerLocals.current(composer)) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    val factory = Factories.create(OwnerDefaults.factoryOf(owner), composer)
    return ViewModels.get(VM::class, owner, factory, OwnerDefaults.extrasOf(owner), composer) as VM
}
