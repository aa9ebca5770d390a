/*
 * Extension functions on EditRemoteActivity that start database writes in the view model's scope
 * on the IO dispatcher. saveColor sets the preference first and then launches SaveColorJob.
 * saveProjector only launches SaveProjectorJob.
 */
package app.color

import androidx.lifecycle.viewModelScope
import app.model.RemoteModel
import app.prefs.PreferencesStore
import com.lanvatro.dvdremotecontrol.ui.activity.EditRemoteActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Saves the remote as a new row (SaveColorJob, on the IO dispatcher) and sets "save data", so
 * later starts open MainActivity.
 */
fun EditRemoteActivity.saveColor(viewModel: RemoteColorViewModel, remoteModel: RemoteModel) {
    // Creates the shared store on first use so putBoolean has an instance. The flag is set before
    // the insert starts, so it stays set even if the insert fails.
    if (PreferencesStore.instance == null) {
        PreferencesStore.instance = PreferencesStore(this, 0)
    }
    PreferencesStore.instance?.putBoolean("save data", true)
    viewModel.viewModelScope.launch(Dispatchers.IO) { SaveColorJob(viewModel, remoteModel, null).invoke(this, null) }
}

/** Writes the edited remote over its row (SaveProjectorJob, on the IO dispatcher). */
fun EditRemoteActivity.saveProjector(viewModel: RemoteColorViewModel, remoteModel: RemoteModel) {
    viewModel.viewModelScope.launch(Dispatchers.IO) { SaveProjectorJob(viewModel, remoteModel, null).invoke(this, null) }
}
