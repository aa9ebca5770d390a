package command

import kotlin.coroutines.Continuation

/** [app.command.SendCommandCoroutine] under the name the buttons list uses. */
class SendCommandCoroutine(command: suspend () -> Unit, continuation: Continuation<*>?) :
    app.command.SendCommandCoroutine(command, continuation)
