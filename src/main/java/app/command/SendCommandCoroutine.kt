/*
 * Wraps a suspend block in the suspend (CoroutineScope) -> Unit shape that a launcher takes.
 * invoke runs the block in the caller's own coroutine and passes on anything it throws.
 */
package app.command

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launch block of a remote command: the launched coroutine runs the given suspend block, such as
 * a KeyPressCoroutine or a RemoteCommandCoroutine.
 */
open class SendCommandCoroutine(private val command: suspend () -> Unit, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        command()
    }
}
