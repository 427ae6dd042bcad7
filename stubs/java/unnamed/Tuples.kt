// Stand-ins for kotlin Pair and Triple under decompiled names whose callers read the parts as fields.
package unnamed

data class y04(@JvmField val X: Any?, @JvmField val Y: Any?)

data class hx5(@JvmField val X: Any?, @JvmField val Y: Any?, @JvmField val Z: Any?)
