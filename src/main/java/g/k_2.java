package g;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/** AppCompatActivity under its short name: M sets the support action bar, D returns it. */
public class k_2 extends AppCompatActivity {

    public void M(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public ActionBar D() {
        return getSupportActionBar();
    }
}
