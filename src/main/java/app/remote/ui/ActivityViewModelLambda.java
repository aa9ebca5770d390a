/*
 * Resolves a ColorViewModel through Koin when invoked, keyed to the hosting activity's view model
 * store rather than the fragment's.
 */
package app.remote.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.color.ColorViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

/**
 * Case 1: the ColorViewModel of the fragment's activity, resolved through Koin, so the fragment
 * and the activity share it.
 */
public final class ActivityViewModelLambda extends Lambda<Object> implements Function0<Object> {
    public final Fragment fragment;

    public final int type;

    public ActivityViewModelLambda(Fragment fragment, int type) {
        super(0);
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke only works while it is.
        FragmentActivity activity = this.fragment.requireActivity();
        // The activity's store and creation extras, combined with the fragment's Koin scope, give
        // the fragment the same instance the activity holds. The null arguments leave the optional
        // ones unset.
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ColorViewModel.class), activity.getViewModelStore(),
                null, activity.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.fragment), null);
    }
}
