package u4;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 under its short name, invoked as b. */
public interface a_2 extends Function0<Object> {

    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
