/*
 * Exercises the data layer without screens, working through the app's own classes. Each view model
 * is built over the BrandDao from Koin. Its job is launched in the view model's scope, and load
 * waits until the view model's LiveData publishes a finished state. The first test reads the
 * seeded brands, the models of a brand and the key maps of a model. The second saves a remote and
 * reads it back through the main screen's view model. The third shows that preference writes
 * outlast the PreferencesStore object that made them.
 */
package com.lanvatro.dvdremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.color.ColorViewModel;
import app.color.FetchBrandsSuspend;
import app.color.FetchModelsByBrandSuspend;
import app.color.FetchProjectorsJob;
import app.color.ListBrandDataState;
import app.color.ListModelByBrandDataState;
import app.color.LoadModelCoroutine;
import app.color.PowerStatusCoroutine;
import app.color.ProjectorSaveDataState;
import app.color.ProjectorSaveMapDataState;
import app.color.ProjectorViewModel;
import app.color.RemoteColorViewModel;
import app.color.RemoteViewModel;
import app.color.SaveColorJob;
import app.dao.BrandDao;
import app.model.DVDBrandEntity;
import app.model.DvdEntity;
import app.model.RemoteModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;

/** The data layer: the seeded database and the preferences, through the app's own classes. */
public class DataTest extends AppTestBase {

    /** Launches the job as the screens do and returns the first state it publishes that is not loading. */
    @SuppressWarnings("unchecked")
    private static <T> T load(ViewModel owner, MutableLiveData<?> state, Function2 job) {
        // The same LiveData is reused across calls, so clearing it stops a finished state from an
        // earlier load from ending this wait at once.
        state.setValue(null);
        // The job runs on the IO dispatcher, off the test thread, so its result can only be seen
        // by polling.
        BuildersKt.launch(ViewModelKt.getViewModelScope(owner), Dispatchers.getIO(), CoroutineStart.DEFAULT, job);
        long end = System.currentTimeMillis() + 5000;
        // Completion is read from the state's toString text, so this depends on that text
        // containing "isLoading=false". A cleared value prints as "null" and keeps the loop going.
        while (!String.valueOf(state.getValue()).contains("isLoading=false")) {
            // Fails the test, instead of hanging, when no finished state arrives within 5 seconds.
            assertTrue(System.currentTimeMillis() < end);
            idle();
        }
        return (T) state.getValue();
    }

    /**
     * Every view model in a test is given the DAO that the app's Koin setup provides.
     */
    private static BrandDao dao() {
        return KoinJavaComponent.get(BrandDao.class);
    }

    @Test
    public void seededBrandsModelsAndKeysLoad() {
        ColorViewModel colors = new ColorViewModel(dao());
        // Six brands are expected, in alphabetical order.
        ListBrandDataState brands = load(colors, colors.brandStates, new FetchBrandsSuspend(colors, null));
        assertEquals(Arrays.asList("LG", "Panasonic", "Philips", "Samsung", "Sony", "Toshiba"),
                ((List<DVDBrandEntity>) brands.result).stream().map(b -> b.brand).collect(Collectors.toList()));
        ListModelByBrandDataState models = load(colors, colors.modelStates, new FetchModelsByBrandSuspend(colors, "Sony", null));
        assertEquals(Arrays.asList("Sony DVD 1", "Sony DVD 2"), models.result);
        // A null brand gives no list, and the error message mentions the brand.
        models = load(colors, colors.modelStates, new FetchModelsByBrandSuspend(colors, null, null));
        assertNull(models.result);
        assertTrue(models.error.contains("brand"));

        RemoteViewModel remote = new RemoteViewModel(dao());
        // The plain key map for this model has 26 keys, among them OK at frequency 40000, and no
        // Power key.
        HashMap<String, DvdEntity> keys = ((ProjectorSaveMapDataState) load(remote, remote.state, new LoadModelCoroutine(remote, "LG", "LG DVD 2", null))).result;
        assertEquals(26, keys.size());
        assertEquals(40000, keys.get("OK").frequency);
        assertFalse(keys.containsKey("Power"));
        // The power-status job, given the key name "Power", returns a map that does contain Power
        // with its fragment set to PowerOn. Its other keys keep the same patterns as the plain
        // load.
        HashMap<String, DvdEntity> test = ((ProjectorSaveMapDataState) load(remote, remote.state, new PowerStatusCoroutine(remote, "LG", "LG DVD 2", "Power", null))).result;
        assertEquals("PowerOn", test.get("Power").buttonFragment);
        assertEquals(keys.get("Channel_Up").pattern, test.get("Channel_Up").pattern);
    }

    @Test
    public void savedRemoteReadsBackAsMainActivityDoes() {
        RemoteColorViewModel edit = new RemoteColorViewModel(dao());
        RemoteModel den = new RemoteModel(0, "Den", "Sony", "#E91E63", "drawable/bed_room_remote", "02-03-2024 10:11:12", "Sony DVD 2");
        // The job is launched on EmptyCoroutineContext, so it runs in the scope's own context, and
        // a single idle is expected to finish it before modelState is read.
        BuildersKt.launch(ViewModelKt.getViewModelScope(edit), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveColorJob(edit, den, null));
        idle();
        assertEquals(Boolean.TRUE, edit.modelState.getValue());

        ProjectorViewModel main = new ProjectorViewModel(dao());
        ProjectorSaveDataState state = load(main, main.projectors, new FetchProjectorsJob(main, null));
        // The fetch can run before the save has landed. It is therefore repeated up to 100 times
        // while the list is empty. After that, the reads below fail on an empty list.
        for (int i = 0; i < 100 && state.result.isEmpty(); i++) {
            state = load(main, main.projectors, new FetchProjectorsJob(main, null));
        }
        RemoteModel read = (RemoteModel) state.result.get(0);
        assertEquals(1, state.result.size());
        assertEquals(Arrays.asList("Den", "Sony", "#E91E63", "drawable/bed_room_remote", "02-03-2024 10:11:12", "Sony DVD 2"),
                Arrays.asList(read.name, read.subtitle, read.color, read.icon, read.date, read.modelNameOrigin));
        // The row found by name has the same id as the row read through the main screen, and an
        // unknown name gives null.
        assertEquals(read.id, edit.findByModelName("Den").id);
        assertNull(edit.findByModelName("Office"));
    }

    @Test
    public void preferencesWrittenUnderEachNameReadBackUnderTheOthers() {
        // Every read and write uses a new PreferencesStore built with the same arguments. The
        // checks therefore see stored values, not state held by one object.
        assertFalse(new app.prefs.PreferencesStore(app(), 0).preferences.getBoolean("save data", false));
        new app.prefs.PreferencesStore(app(), 0).putBoolean("save data", true);
        new app.prefs.PreferencesStore(app(), 0).putBoolean("rate app", true);
        app.prefs.PreferencesStore splash = new app.prefs.PreferencesStore(app(), 0);
        assertTrue(splash.preferences.getBoolean("save data", false));
        assertTrue(new app.prefs.PreferencesStore(app(), 0).preferences.getBoolean("rate app", false));
    }
}
