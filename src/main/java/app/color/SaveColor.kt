package app.color

import androidx.lifecycle.viewModelScope
import app.model.RemoteModel
import app.prefs.PreferencesStore
import com.lanvatro.dvdremotecontrol.ui.activity.EditRemoteActivity
import coroutines.CoroutineBuilders

/**
 * Saves the remote as a new row (SaveColorJob) and sets "save data", so later starts open
 * MainActivity.
 */
fun EditRemoteActivity.saveColor(viewModel: RemoteColorViewModel, remoteModel: RemoteModel) {
    if (PreferencesStore.instance == null) {
        PreferencesStore.instance = PreferencesStore(this, 0)
    }
    PreferencesStore.instance?.putBoolean("save data", true)
    CoroutineBuilders.launch(viewModel.viewModelScope, null, SaveColorJob(viewModel, remoteModel, null), 1)
}

/** Writes the edited remote over its row (SaveProjectorJob). */
fun EditRemoteActivity.saveProjector(viewModel: RemoteColorViewModel, remoteModel: RemoteModel) {
    CoroutineBuilders.launch(viewModel.viewModelScope, null, SaveProjectorJob(viewModel, remoteModel, null), 1)
}
