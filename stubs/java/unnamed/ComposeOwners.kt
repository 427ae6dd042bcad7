// Stands in for lifecycle-runtime-compose, lifecycle-viewmodel-compose, activity-compose and hilt-navigation-compose: the owner locals, viewModel(), remembered activity-result launchers and the Hilt factory of a composition.
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import kotlin.reflect.KClass

/** The activity a composition runs in. */
private fun activityOf(composer: Composer): Activity {
    var context = composer.consume(AndroidLocals.CONTEXT) as Context
    while (context !is Activity) context = (context as ContextWrapper).baseContext
    return context
}

/** LocalLifecycleOwner; nothing provides it, so it reads the lifecycle of the owner ViewUtils finds from the composition's view. */
object OwnerLocals {
    @JvmField
    val owner = StaticLocal<ContextOwner>({
        object : ContextOwner {
            override fun getLifecycle() = ViewUtils.findLifecycleOwner(o42.current().consume(AndroidLocals.VIEW) as View)!!.getLifecycle()
        }
    })
}

/** LocalViewModelStoreOwner.current: a provided owner, else the composition's activity. */
object StoreOwnerLocals {
    @JvmField
    val local = StaticLocal<x76?>(null)

    @JvmStatic
    fun current(composer: Composer): StoreOwner? =
        (composer.consume(local) ?: activityOf(composer)) as? StoreOwner
}

object b53 {
    @JvmStatic
    fun a(composer: Composer): x76? = StoreOwnerLocals.current(composer)
}

/** viewModel(modelClass, owner, factory, extras): the owner's stored model of that class, else the factory's. */
object ViewModels {
    @JvmStatic
    fun get(modelClass: KClass<*>, owner: x76, factory: t76?, extras: g11, composer: Composer): Any =
        owner.getViewModelStore().get(modelClass.java, factory ?: OwnerDefaults.factoryOf(owner), extras)

    /** The same, for a class key (KClasses.of) as ReaderUi passes it. */
    @JvmStatic
    fun get(modelClass: ClassKey, owner: x76, factory: t76?, extras: g11, composer: Composer): Any =
        owner.getViewModelStore().get(modelClass.jClass, factory ?: OwnerDefaults.factoryOf(owner), extras)
}

object ve7 {
    @JvmStatic
    fun d(modelClass: KClass<*>, owner: x76, factory: t76?, extras: g11, composer: Composer): Any =
        ViewModels.get(modelClass, owner, factory, extras, composer)

    @JvmStatic
    fun d(modelClass: ClassKey, owner: x76, factory: t76?, extras: g11, composer: Composer): Any =
        d(modelClass.jClass.kotlin, owner, factory, extras, composer)
}

/** createHiltViewModelFactory: the app component's view models first, the owner's factory for the rest. */
open class Factories {
    companion object {
        @JvmStatic
        fun create(delegate: t76, composer: Composer): FactoryHolder =
            ViewModelFactories.getActivityFactory(activityOf(composer), delegate as? ViewModelSupport ?: DelegateFactory(delegate)) as FactoryHolder
    }

    private class DelegateFactory(private val delegate: t76) : ViewModelSupport {
        override fun create(modelClass: Class<*>, extras: g11) = delegate.create(modelClass, extras)
    }
}

object r47 {
    @JvmStatic
    fun b(delegate: Any, composer: Composer): t76 = Factories.create(delegate as t76, composer)
}

/** ManagedActivityResultLauncher: launch starts the contract through the activity and hands the result to the latest callback. */
open class ActivityLauncher(private val activity: BaseActivity, private val contract: ResultContracts) {
    @JvmField var callback: Function1<Any?, Any?>? = null

    fun launch(input: Any?) {
        activity.launchForResult(contract, input) { result -> callback?.invoke(result) }
    }
}

class ResultLauncher(activity: BaseActivity, contract: ResultContracts) : ActivityLauncher(activity, contract)

/** rememberLauncherForActivityResult: one launcher per call site, its callback kept current. */
open class Launchers {
    companion object {
        @JvmStatic
        fun rememberLauncher(contract: ResultContracts, onResult: Function1<Any?, Any?>, composer: Composer, changed: Int): ActivityLauncher =
            remember(composer) { ActivityLauncher(activityOf(composer) as BaseActivity, contract) }.also { it.callback = onResult }

        @JvmStatic
        internal fun <T : ActivityLauncher> remember(composer: Composer, make: () -> T): T {
            @Suppress("UNCHECKED_CAST")
            var launcher = composer.rememberedValue() as? T
            if (launcher == null) {
                launcher = make()
                composer.updateRememberedValue(launcher)
            }
            return launcher
        }
    }
}

object ResultLaunchers {
    @JvmStatic
    fun remember(contract: ResultContract, onResult: Function1<Any?, Any?>, composer: Composer, changed: Int): ResultLauncher =
        Launchers.remember(composer) { ResultLauncher(activityOf(composer) as BaseActivity, contract) }.also { it.callback = onResult }

    /** The same launcher under the name the settings screen takes (h83). */
    @JvmStatic
    fun rememberH83(contract: ResultContracts, onResult: Function1<Any?, Any?>, composer: Composer): h83 =
        Launchers.remember(composer) { h83(activityOf(composer) as BaseActivity, contract) }.also { it.callback = onResult }
}
