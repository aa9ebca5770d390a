package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.lanvatro.dvdremotecontrol.R;

/**
 * app.databinding.DialogRatingBinding under this name, for the rating dialog.
 */
public final class DialogRatingBinding extends app.databinding.DialogRatingBinding {

    public DialogRatingBinding(View root) {
        super(root);
    }

    public static DialogRatingBinding inflate(LayoutInflater inflater) {
        return new DialogRatingBinding(inflater.inflate(R.layout.dialog_rating, null, false));
    }
}
