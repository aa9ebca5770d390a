/*
 * Calls the app's library-style classes directly, outside any screen. These are an object pool and
 * a timed queue, version callbacks and a listener registry, Parcelable round trips and a binder
 * stub, a list divider, a saved-state view-model factory, Lottie stroke and trim contents, an
 * image asset manager, a foreground starter and exception messages. Two helpers serve the parcel
 * tests: written serialises a Parcelable and rewinds it, and call builds a binder request. Each
 * test stands alone except the saved-state one, which saves a screen and restores it twice.
 */
package com.lanvatro.dvdremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import app.ads.TimedEventQueue;
import app.decoration.DividerDecoration;
import app.error.AppException;
import app.fragment.FragmentContainerException;
import app.image.ImageAssetManager;
import app.service.ForegroundStarter;
import app.signin.IntentResultParcel;
import app.signin.NameListParcel;
import app.signin.ResultAccountParcel;
import app.signin.ServiceStub;
import app.state.BaseSavedState;
import app.version.DelegatingCallback;
import app.version.LibraryVersion;
import app.version.ListenerRegistry;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.CompositionLayer;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;
import com.google.android.gms.common.ConnectionResult;
import app.helper.MultiHolder;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.signin.internal.zak;
import com.lanvatro.dvdremotecontrol.ui.activity.MainFirstActivity;

import components.Registration;
import drawing.StrokeContent;
import drawing.TrimPathContent;
import extractors.VersionExtractor;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.parameter.ParametersHolder;
import pool.ObjectPool;
import viewmodel.SavedStateViewModelFactory;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The library-like classes do their work when called. */
public class LibraryClassesTest extends AppTestBase {

    @Test
    public void poolAndRingBufferHandBackWhatTheyTook() {
        // The pool holds two objects. Releasing the same object twice throws, and a third object
        // is refused with false. acquire then hands the objects back last in, first out, and gives
        // null once the pool is empty.
        ObjectPool pool = new ObjectPool(2);
        Object a = new Object();
        Object b = new Object();
        assertTrue(pool.release(a));
        assertThrows(IllegalStateException.class, () -> pool.release(a));
        assertTrue(pool.release(b));
        assertFalse(pool.release(new Object()));
        assertSame(b, pool.acquire());
        assertSame(a, pool.acquire());
        assertNull(pool.acquire());

        TimedEventQueue queue = new TimedEventQueue();
        // Ten events are pushed, with times 1 to 10, and the two polls remove the events at 1 and
        // 2.
        for (long t = 1; t <= 10; t++) queue.push(t, t);
        queue.poll();
        queue.poll();
        for (long t = 11; t <= 13; t++) queue.push(t, t); // wraps round, then doubles
        // The 8 events left plus the 3 pushed make 11.
        assertEquals(11, queue.size());
        assertEquals(3L, queue.poll());
        // drainUntil(6) drops the events at 4 and 5 and returns the one at 6, so polling resumes
        // at 7.
        assertEquals(6L, queue.drainUntil(6));
        for (long t = 7; t <= 13; t++) assertEquals(t, queue.poll());
        // With every event already taken, drainUntil returns null even for a late time.
        assertNull(queue.drainUntil(100));
        queue.push(20, "a");
        queue.push(5, "b"); // older than the newest: the queue starts again
        // After the restart, only the event pushed last is left.
        assertEquals(1, queue.size());
    }

    @Test
    public void versionsAndRegistry() {
        MultiHolder container = new MultiHolder(app(), null, null, null, 0);
        VersionExtractor packageName = c -> c.getPackageName();
        // A DelegatingCallback built from a VersionExtractor creates a LibraryVersion equal to,
        // and hashing like, one made directly from the same name and package.
        Object version = new DelegatingCallback("remote", 0, packageName).create(container);
        LibraryVersion same = new LibraryVersion("remote", app().getPackageName());
        assertEquals(same, version);
        assertEquals(same.hashCode(), version.hashCode());
        // An extractor that returns null makes create throw NullPointerException.
        assertThrows(NullPointerException.class,
                () -> new DelegatingCallback("remote", 0, (VersionExtractor) c -> null).create(container));
        // Given a Registration instead, create returns whatever its function produced.
        assertEquals("made", new DelegatingCallback("section", 1, new Registration(c -> "made")).create(container));

        ListenerRegistry registry = new ListenerRegistry(1);
        Set<Object> listeners = registry.getListeners();
        registry.listeners.add("first");
        // getListeners returns a view of the listeners field, so additions made to the field show
        // through it, while adding through the view throws.
        assertTrue(listeners.contains("first"));
        assertThrows(UnsupportedOperationException.class, () -> listeners.add("second"));
    }

    private static Parcel written(Parcelable p) {
        Parcel parcel = Parcel.obtain();
        p.writeToParcel(parcel, 0);
        // Rewinding makes the reader start at the first byte written; otherwise it would start
        // where writing ended.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void parcelsReadBackWhatWasWritten() throws Exception {
        Bundle parent = new Bundle();
        parent.putString("k", "v");
        // The parent bundle is written, then rebuilt through the constructor that takes a parcel
        // and a null class loader.
        BaseSavedState back = new BaseSavedState(written(new BaseSavedState(parent) { }), null) { };
        assertEquals("v", ((Bundle) back.superState).getString("k"));
        BaseSavedState none = new BaseSavedState(BaseSavedState.ABSENT_STATE) { };
        // A state whose parent is ABSENT_STATE reads back as that same instance, not as a new
        // object.
        assertSame(BaseSavedState.ABSENT_STATE, BaseSavedState.CREATOR.createFromParcel(written(none)));
        // A null parent is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new BaseSavedState(null) { });

        IntentResultParcel result = IntentResultParcel.CREATOR.createFromParcel(
                written(new IntentResultParcel(2, 7, new Intent("pick"))));
        assertEquals(2, result.versionCode);
        assertEquals(7, result.statusCode);
        assertEquals("pick", result.resultIntent.getAction());
        NameListParcel names = NameListParcel.CREATOR.createFromParcel(
                written(new NameListParcel("t", new ArrayList<>(Arrays.asList("a", "b")))));
        assertEquals("t", names.title);
        assertEquals(Arrays.asList("a", "b"), names.names);

        zak[] got = new zak[1];
        ServiceStub stub = new ServiceStub() {
            @Override
            public void zab(zak result) {
                // The override keeps whatever transact passes to zab, so the test can inspect it.
                got[0] = result;
            }
        };
        // A request must carry this token. With any other token, transact puts a SecurityException
        // into the reply, which is read back at the end of the test.
        String token = "com.google.android.gms.signin.internal.ISignInCallbacks";
        Parcel reply = Parcel.obtain();
        // Code 8 with the right token reaches zab with the parcelled result and leaves no
        // exception in the reply, so readException returns normally.
        assertTrue(stub.transact(8, call(token, new ResultAccountParcel(1, new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED), null)), reply, 0));
        reply.readException();
        assertEquals(ConnectionResult.SIGN_IN_REQUIRED, got[0].zaa().getErrorCode());
        // A code the stub does not handle makes transact return false.
        assertFalse(stub.transact(42, call(token, null), Parcel.obtain(), 0));
        reply = Parcel.obtain();
        stub.transact(8, call("other", null), reply, 0);
        assertThrows(SecurityException.class, reply::readException);
    }

    private static Parcel call(String token, Parcelable value) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(token);
        // The parcel and value are handed to zac.zac before the parcel is rewound for reading.
        zac.zac(data, value);
        data.setDataPosition(0);
        return data;
    }

    @Test
    public void dividerReservesRoomUnderEachRow() throws Exception {
        MainFirstActivity activity = open(new Intent(app(), MainFirstActivity.class));
        DividerDecoration divider = new DividerDecoration(activity);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        View row = new View(activity);
        row.setLayoutParams(new RecyclerView.LayoutParams(10, 10));
        Rect out = new Rect();
        divider.getItemOffsets(out, row, list, new RecyclerView.State());
        int height = activity.obtainStyledAttributes(new int[]{android.R.attr.listDivider}).getDrawable(0).getIntrinsicHeight();
        // With the default orientation, each row gets a bottom offset equal to the height of the
        // theme's listDivider drawable, and no other offset.
        assertEquals(new Rect(0, 0, 0, height), out);
        divider.orientation = LinearLayoutManager.HORIZONTAL;
        divider.getItemOffsets(out, row, list, new RecyclerView.State());
        // Set to horizontal, the divider reserves nothing below the row.
        assertEquals(0, out.bottom);

        // Between columns the line fills the room it reserved: a 4 x 2 divider is drawn 4 wide.
        GradientDrawable line = new GradientDrawable();
        line.setSize(4, 2);
        Field field = DividerDecoration.class.getDeclaredField("divider");
        field.setAccessible(true);
        // The private divider field is replaced by reflection, so the drawn bounds can be compared
        // with the offset reserved for a known size.
        field.set(divider, line);
        divider.getItemOffsets(out, row, list, new RecyclerView.State());
        list.addView(row);
        row.layout(0, 0, 10, 10);
        divider.onDraw(new Canvas(), list, new RecyclerView.State());
        assertEquals(out.right, line.getBounds().width());
        // The row is laid out from 0 to 10, so the line starts at its right edge, 10, and is
        // exactly as wide as the reserved right offset, 4.
        assertEquals(10, line.getBounds().left);
    }

    private static MutableCreationExtras extras(MainFirstActivity activity, String key) {
        MutableCreationExtras extras = new MutableCreationExtras(activity.getDefaultViewModelCreationExtras());
        // Copies the screen's default extras and adds the view-model key under which the handle's
        // values are kept.
        extras.set(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY, key);
        return extras;
    }

    private static SavedStateHandle handle(MainFirstActivity activity, String key) {
        // The factory is built with no parameter supplier and asked for a SavedStateHandle under
        // the given key.
        return (SavedStateHandle) new SavedStateViewModelFactory(null, extras(activity, key)).getOrNull(JvmClassMappingKt.getKotlinClass(SavedStateHandle.class));
    }

    private static SavedStateHandle libraryHandle(MainFirstActivity activity) {
        // Creates a handle through the lifecycle library itself, under its own key, to show that
        // both kinds of handle can sit side by side.
        return SavedStateHandleSupport.createSavedStateHandle(extras(activity, "library"));
    }

    @Test
    public void savedStateHandleFromTheScreensArgumentsOutlivesTheScreen() {
        Intent intent = new Intent(app(), MainFirstActivity.class).putExtra("extra brand", "LG");
        ActivityController<MainFirstActivity> screen = Robolectric.buildActivity(MainFirstActivity.class, intent).setup();
        MainFirstActivity activity = screen.get();
        MutableCreationExtras extras = new MutableCreationExtras(activity.getDefaultViewModelCreationExtras());
        kotlin.reflect.KClass<SavedStateHandle> handleType = JvmClassMappingKt.getKotlinClass(SavedStateHandle.class);
        // Without a view-model key in the extras, the factory refuses to make a handle.
        assertThrows(IllegalArgumentException.class, () -> new SavedStateViewModelFactory(null, extras).getOrNull(handleType));
        extras.set(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY, "remote");
        SavedStateViewModelFactory factory = new SavedStateViewModelFactory(
                () -> new ParametersHolder(new ArrayList<>(Collections.singletonList("given")), null), extras);
        SavedStateHandle handle = (SavedStateHandle) factory.getOrNull(handleType);
        // The handle starts out holding the screen's intent extras.
        assertEquals("LG", handle.get("extra brand"));
        // A second request returns the same handle, not a fresh one.
        assertSame(handle, factory.getOrNull(handleType));
        // Requests for a type other than a handle are answered from the parameters supplier.
        assertEquals("given", factory.getOrNull(JvmClassMappingKt.getKotlinClass(String.class)));

        // Saved with the screen and restored to a new one, asked during its creation or after it,
        // beside a handle of the library's own.
        handle.set("track", 5);
        libraryHandle(activity).set("track", 7);
        Bundle saved = new Bundle();
        screen.saveInstanceState(saved);
        for (boolean during : new boolean[]{true, false}) {
            Parcel parcel = Parcel.obtain();
            saved.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            // Passing the bundle through a parcel means the new screen gets a serialised copy, not
            // the object the first screen filled.
            Bundle state = Bundle.CREATOR.createFromParcel(parcel);
            ActivityController<MainFirstActivity> next = Robolectric.buildActivity(MainFirstActivity.class, intent);
            SavedStateHandle[] restored = new SavedStateHandle[1];
            if (during) {
                // In this round the handle is requested from the context-available listener, which
                // runs while the screen is being created.
                next.get().addOnContextAvailableListener(context -> restored[0] = handle(next.get(), "remote"));
            }
            next.setup(state);
            if (!during) {
                restored[0] = handle(next.get(), "remote");
            }
            // Each handle gets back its own value under the same name, 5 and 7, so the two keys
            // never overwrite each other.
            assertEquals(Integer.valueOf(5), restored[0].get("track"));
            assertEquals(Integer.valueOf(7), libraryHandle(next.get()).get("track"));
        }
    }

    private static <T> List<Keyframe<T>> value(T value) {
        // A single keyframe holding one value, so the animation always yields that value.
        return Collections.singletonList(new Keyframe<>(value));
    }

    @Test
    public void lottieContentsAndImages() {
        LottieComposition composition = LottieCompositionFactory.fromJsonStringSync(
                "{\"v\":\"5.5.0\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":8,\"h\":8,\"layers\":[{\"ty\":3,\"ip\":0,\"op\":30,\"st\":0,\"ks\":{}}]}", null).getValue();
        LottieDrawable drawable = new LottieDrawable();
        CompositionLayer layer = new CompositionLayer(drawable, composition.getLayers().get(0), Collections.emptyList(), composition);
        StrokeContent stroke = new StrokeContent(drawable, layer, new ShapeStroke("edge", null, new ArrayList<>(),
                new AnimatableColorValue(value(Color.RED)), new AnimatableIntegerValue(value(100)),
                new AnimatableFloatValue(value(2f)), ShapeStroke.LineCapType.ROUND, ShapeStroke.LineJoinType.BEVEL, 4f, false));
        // The stroke's round cap and bevel join carry over to the paint when the content is built.
        assertEquals(Paint.Cap.ROUND, stroke.paint.getStrokeCap());
        assertEquals(Paint.Join.BEVEL, stroke.paint.getStrokeJoin());
        Canvas canvas = new Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        stroke.draw(canvas, new Matrix(), 255);
        assertEquals(Color.RED, stroke.paint.getColor());
        stroke.addValueCallback(LottieProperty.STROKE_COLOR, new LottieValueCallback<>(Color.GREEN));
        stroke.draw(canvas, new Matrix(), 255);
        // The colour callback takes effect on the next draw and overrides the keyframe colour.
        assertEquals(Color.GREEN, stroke.paint.getColor());

        AnimatableFloatValue zero = new AnimatableFloatValue(value(0f));
        TrimPathContent trim = new TrimPathContent(layer, new ShapeTrimPath("trim", ShapeTrimPath.Type.INDIVIDUALLY, zero, zero, zero, false));
        List<String> heard = new ArrayList<>();
        trim.addListener(() -> heard.add("a"));
        trim.addListener(() -> heard.add("b"));
        trim.onValueChanged();
        // Listeners are called in the order they were added.
        assertEquals(Arrays.asList("a", "b"), heard);

        Map<String, LottieImageAsset> assets = new HashMap<>();
        assets.put("img_0", new LottieImageAsset(1, 1, "img_0", "a.png", "images/"));
        ImageAssetManager images = new ImageAssetManager(new View(app()), "images", assets);
        // The folder name given without a trailing slash is stored with one.
        assertEquals("images/", images.imagesFolder);
        // The manager's context is expected to be the application, not the bare view's own.
        assertSame(app(), images.context);
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        images.setBitmap("img_0", bitmap);
        // setBitmap writes into the asset held in the map passed in, so the caller's map sees the
        // bitmap.
        assertSame(bitmap, assets.get("img_0").getBitmap());
    }

    @Test
    public void serviceAndErrors() {
        // get() returns the service without running its create callback.
        SystemForegroundService service = Robolectric.buildService(SystemForegroundService.class).get();
        Notification notification = new Notification();
        new ForegroundStarter(service, 7, notification, 1).run();
        // Running the starter makes the service go foreground with the id and notification it was
        // given.
        assertEquals(7, Shadows.shadowOf(service).getLastForegroundNotificationId());
        assertSame(notification, Shadows.shadowOf(service).getLastForegroundNotification());

        // The last argument selects the message: 1 gives the text about a view that is not a
        // FragmentContainerView, and 0 gives the text about the fragment tag.
        assertTrue(new FragmentContainerException(null, null, 1).getMessage().endsWith("which is not a FragmentContainerView"));
        assertTrue(new FragmentContainerException(null, null, 0).getMessage().startsWith("Attempting to use <fragment> tag"));
        // Koin has already been started for the test application, so a second start throws
        // AppException.
        AppException twice = assertThrows(AppException.class, app()::startKoin);
        assertEquals("A Koin Application has already been started", twice.getMessage());
    }
}
