/*
 * Function0 that resolves, on each call, the view model class its type chooses. It is scoped to
 * the given activity's ViewModelStore and Koin scope. Because of that scoping, repeated calls for
 * one activity return the same stored instance.
 */
package app.edit;

import androidx.activity.ComponentActivity;

import app.color.ColorViewModel;
import app.color.ProjectorViewModel;
import app.color.RemoteColorViewModel;
import app.color.RemoteViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

/**
 * Resolves the activity's view model through Koin on first call: 1 RemoteColorViewModel, 2
 * ProjectorViewModel, 3 RemoteViewModel, any other ColorViewModel.
 */
public final class InjectorProvider extends Lambda<Object> implements Function0<Object> {
    public final ComponentActivity activity;

    public final int type;

    public InjectorProvider(ComponentActivity activity, int type) {
        super(0);
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        Class modelClass;
        switch (this.type) {
            case 1:
                modelClass = RemoteColorViewModel.class;
                break;
            case 2:
                modelClass = ProjectorViewModel.class;
                break;
            case 3:
                modelClass = RemoteViewModel.class;
                break;
            // Type 0 and any unlisted number fall through to ColorViewModel.
            default:
                modelClass = ColorViewModel.class;
                break;
        }
        ComponentActivity activity = this.activity;
        // The Java class becomes a KClass for Koin. It is looked up with no key, qualifier or
        // parameters, so the class's default definition is used. The activity's store and creation
        // extras tie the instance to this activity, so it outlives configuration changes.
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(modelClass), activity.getViewModelStore(),
                null, activity.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(activity), null);
    }
}
