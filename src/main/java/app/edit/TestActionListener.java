/*
 * Function1 class whose kind picks one body for RemoteTestActivity's model pager. Each body works
 * on the pager held in the activity's binding. Kind 0 stores the brand's models in pagerItems, and
 * kinds 3 and 4 rely on that list to move through them.
 */
package app.edit;

import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import app.color.ListModelByBrandDataState;
import app.remote.ui.RemotePagerAdapter;

import app.helper.MultiHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lanvatro.dvdremotecontrol.ui.activity.RemoteTestActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;
import kotlin.jvm.internal.Lambda;

/**
 * Observer bodies of the remote test screen; kind picks the action. 0: the brand's models become
 * the pages and tabs. 1: the progress bar follows the loading flag. 2: a failure text is shown.
 * 3 and 4: the pager moves to the next or the previous model; next on the last one opens the info
 * dialog.
 */
public final class TestActionListener extends Lambda<Object> implements Function1<Object, Object> {
    public final RemoteTestActivity activity;

    public final int kind;

    public TestActionListener(RemoteTestActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        RemoteTestActivity activity = this.activity;
        MultiHolder binding = activity.binding;
        ViewPager2 viewPager = (ViewPager2) binding.x;
        switch (this.kind) {
            case 0: {
                List models = ((ListModelByBrandDataState) value).result;
                if (models != null) {
                    // pagerItems is kept so that kind 3 can tell which page is the last.
                    activity.pagerItems = models;
                    // A new adapter is set for every result, so the pager starts again from its
                    // first page.
                    viewPager.setAdapter(new RemotePagerAdapter(activity, activity.brand, models));
                    // Tab titles are read from the same models list as the pages, so models ["A",
                    // "B"] give two tabs titled A and B.
                    new TabLayoutMediator((TabLayout) binding.w, viewPager,
                            (tab, position) -> tab.setText((String) models.get(position))).attach();
                }
                break;
            }
            case 1: {
                // The loading flag picks visible (0) or gone (8) for the progress bar.
                boolean isLoading = ((ListModelByBrandDataState) value).isLoading;
                ((ProgressBar) binding.u).setVisibility(isLoading ? 0 : 8);
                break;
            }
            case 2: {
                String error = ((ListModelByBrandDataState) value).error;
                // A null error shows nothing.
                if (error != null) {
                    Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 3:
                // Past the last model the info dialog asks for the player's model instead.
                if (viewPager.getCurrentItem() == activity.pagerItems.size() - 1) {
                    // With 3 models, page index 2 equals size - 1, so the dialog opens. On page 0
                    // the pager moves to page 1.
                    activity.showInfoDialog();
                } else {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                }
                break;
            default:
                // Kind 4 and any other kind land here. On page 0 this asks for -1, which
                // ViewPager2 clamps to the first page.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
