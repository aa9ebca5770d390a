package shared

import kotlin.coroutines.Continuation

/** [app.command.SendCommandCoroutine] under the name the remote control screen uses. */
class SendCommandCoroutine(command: suspend () -> Unit, continuation: Continuation<*>?) :
    app.command.SendCommandCoroutine(command, continuation)
