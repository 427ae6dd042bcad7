// Stand-in for kotlin.Lazy under the name the generated serializers give their lazy slots.
package unnamed;

import kotlin.Lazy;

public interface LazyValue extends Lazy<Object> {
}
