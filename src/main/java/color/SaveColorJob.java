package color;

import app.color.RemoteColorViewModel;
import app.model.ColorDefaultEntity;

/**
 * Stores one entry of the colour list in colorDefault: a picked colour under its one-based
 * position, or (id 0) a new blank "pick a colour" entry.
 */
public class SaveColorJob extends o4.f_2 implements u4.p_2 {
    public final RemoteColorViewModel viewModel;

    public final ColorDefaultEntity color;

    public SaveColorJob(RemoteColorViewModel viewModel, ColorDefaultEntity color, m4.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.color = color;
    }

    @Override
    public final m4.d_2 a(Object value, m4.d_2 completion) {
        return new SaveColorJob(this.viewModel, this.color, completion);
    }

    @Override
    public final Object f(Object value, Object completion) {
        return ((SaveColorJob) a(value, (m4.d_2) completion)).i(j4.j_2.a);
    }

    @Override
    public final Object i(Object result) {
        L4.b_2.V(result);
        this.viewModel.repository.insertColor(this.color);
        return j4.j_2.a;
    }
}
