package app.color

import androidx.lifecycle.viewModelScope
import app.model.RemoteModel
import app.prefs.PreferencesStore
import com.lanvatro.dvdremotecontrol.ui.activity.EditRemoteActivity
import coroutines.CoroutineBuilders
import coroutines.Dispatchers

/**
 * Saves the remote as a new row (SaveColorJob, on the IO dispatcher) and sets "save data", so
 * later starts open MainActivity.
 */
fun EditRemoteActivity.saveColor(viewModel: RemoteColorViewModel, remoteModel: RemoteModel) {
    if (PreferencesStore.instance == null) {
        PreferencesStore.instance = PreferencesStore(this, 0)
    }
    PreferencesStore.instance?.putBoolean("save data", true)
    CoroutineBuilders.launch(viewModel.viewModelScope, Dispatchers.IO, SaveColorJob(viewModel, remoteModel, null), 0)
}

/** Writes the edited remote over its row (SaveProjectorJob, on the IO dispatcher). */
fun EditRemoteActivity.saveProjector(viewModel: RemoteColorViewModel, remoteModel: RemoteModel) {
    CoroutineBuilders.launch(viewModel.viewModelScope, Dispatchers.IO, SaveProjectorJob(viewModel, remoteModel, null), 0)
}
