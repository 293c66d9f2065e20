package unnamed;

import kotlin.reflect.KProperty1;

/** Stand-in name for Kotlin's KProperty1 (a state property a subscription watches). */
public interface PropertyRef extends KProperty1 {
}
