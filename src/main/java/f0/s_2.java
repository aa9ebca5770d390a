package f0;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * androidx Fragment under its short name: v is onCreate (y then holds the arguments), w is
 * onCreateView, j the layout inflater, H requireActivity, I requireContext and f the default
 * CreationExtras.
 */
public class s_2 extends Fragment {
    public Bundle y;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.y = getArguments();
        v(savedInstanceState);
    }

    public void v(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return w(inflater, container);
    }

    public View w(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    public final LayoutInflater j() {
        return getLayoutInflater();
    }

    public final FragmentActivity H() {
        return requireActivity();
    }

    public final android.content.Context I() {
        return requireContext();
    }

    public final CreationExtras f() {
        return getDefaultViewModelCreationExtras();
    }
}
