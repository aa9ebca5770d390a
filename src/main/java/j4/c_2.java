package j4;

import kotlin.Lazy;

/** Kotlin's Lazy under its short name. */
public interface c_2<T> extends Lazy<T> {
}
