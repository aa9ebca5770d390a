/*
 * Single callable class that type turns into one of four jobs: three LiveData observers and the
 * Koin setup. owner is cast on each call to what the type needs, so a wrong owner fails with a
 * ClassCastException. The observers only act on states that carry a result. The Koin setup
 * registers one database and DAO chain for the whole app, plus view model definitions that Koin
 * builds per ViewModelStore.
 */
package app.edit

import android.content.Context
import androidx.room.Room
import app.color.ColorViewModel
import app.color.ProjectorSaveDataState
import app.color.ProjectorSaveMapDataState
import app.color.ProjectorViewModel
import app.color.RemoteColorViewModel
import app.color.RemoteViewModel
import app.dao.BrandDao
import app.data.AppDatabase
import app.model.DvdEntity
import app.remote.ui.RemoteFragment
import com.lanvatro.dvdremotecontrol.database.ProjectorDatabase
import com.lanvatro.dvdremotecontrol.database.ProjectorDatabaseSeed
import com.lanvatro.dvdremotecontrol.ui.activity.MainActivity
import com.lanvatro.dvdremotecontrol.ui.activity.RemoteControlActivity
import koinsetup.KoinApp
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The type selects the job: 1 puts the saved remotes into MainActivity's list, 2 a model's keys
 * into RemoteControlActivity, 3 the test keys into RemoteFragment, 4 declares the app's Koin
 * definitions (configure). States still loading or failed carry no result and change nothing.
 */
class StateObserver(private val owner: Any, private val type: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            1 -> {
                // A null result returns early, so the progress bar stays up until a state with
                // data arrives.
                val remotes = (value as ProjectorSaveDataState).result ?: return
                val adapter = (owner as MainActivity).adapter
                // The adapter's items and the list it shows get the same list object.
                adapter.items = remotes
                adapter.submitList(remotes)
                // The list is in: the spinner goes, and the search shows when there are remotes
                // to search, the empty text when there are none.
                val binding = owner.binding
                binding.progressBar.visibility = android.view.View.GONE
                binding.searchView.visibility = if (remotes.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
                binding.textView.visibility = if (remotes.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
            }

            2 -> {
                val keys = (value as ProjectorSaveMapDataState).result ?: return
                val activity = owner as RemoteControlActivity
                @Suppress("UNCHECKED_CAST")
                activity.buttonList = keys as HashMap<String, DvdEntity>
                // keySet of a HashMap is a view, so supportedKeys follows later changes to that
                // same map.
                activity.supportedKeys = keys.keys
            }

            3 -> {
                val keys = (value as ProjectorSaveMapDataState).result ?: return
                val fragment = owner as RemoteFragment
                // A key that is missing gives null, which the nullable casts let through, so the
                // matching status stays null.
                fragment.powerStatus = keys["Power"] as DvdEntity?
                fragment.volumeStatus = keys["Volume_Up"] as DvdEntity?
                fragment.channelStatus = keys["Channel_Up"] as DvdEntity?
            }

            else -> configure(value as KoinApp)
        }
    }

    /** The database (seeded on first create), its DAO, the repository and the four view models. */
    fun configure(koinApp: KoinApp) {
        // owner must be a Context here. It becomes the androidContext() that the definitions below
        // use.
        koinApp.application.androidContext(owner as Context)
        koinApp.application.modules(module {
            single {
                // single keeps one database for the whole app. allowMainThreadQueries lets DAO
                // calls run on the main thread, which Room otherwise refuses.
                Room.databaseBuilder(androidContext(), ProjectorDatabase::class.java, "projector_database")
                    .allowMainThreadQueries()
                    .addCallback(ProjectorDatabaseSeed(androidContext()))
                    .build()
            }
            // The AppDatabase object comes from the ProjectorDatabase's remoteDao().
            single<AppDatabase> { get<ProjectorDatabase>().remoteDao() }
            // BrandDao's argument is resolved from the definitions above by its parameter type.
            single { BrandDao(get()) }
            // viewModel definitions create one instance per ViewModelStore owner, each with its
            // constructor argument resolved by type.
            viewModel { ColorViewModel(get()) }
            viewModel { ProjectorViewModel(get()) }
            viewModel { RemoteColorViewModel(get()) }
            viewModel { RemoteViewModel(get()) }
        })
    }
}
