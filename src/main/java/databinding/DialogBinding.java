package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.lanvatro.dvdremotecontrol.R;

/**
 * app.databinding.DialogBinding under this name.
 */
public final class DialogBinding extends app.databinding.DialogBinding {

    public DialogBinding(View root) {
        super(root);
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        return new DialogBinding(inflater.inflate(R.layout.dialog_feedback, null, false));
    }
}
