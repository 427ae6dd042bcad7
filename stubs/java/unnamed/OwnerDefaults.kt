// Stands in for lifecycle-viewmodel's owner defaults: the factory and CreationExtras a ViewModelStoreOwner offers.
package unnamed

object OwnerDefaults {
    /** The owner's default factory, else one that calls a no-argument constructor. */
    @JvmStatic
    fun factoryOf(owner: x76): t76 = (owner as? ModelStoreHost)?.getDefaultViewModelProviderFactory() ?: NoArgFactory

    @JvmStatic
    fun extrasOf(owner: x76): Extras = (owner as? BaseActivity)?.getDefaultViewModelCreationExtras() ?: Extras()

    private object NoArgFactory : t76 {
        override fun create(modelClass: Class<*>, extras: g11): Any = modelClass.getConstructor().newInstance()
    }
}

object we7 {
    @JvmStatic fun c(owner: x76): g11 = OwnerDefaults.extrasOf(owner)
    @JvmStatic fun d(owner: x76): t76 = OwnerDefaults.factoryOf(owner)
}
