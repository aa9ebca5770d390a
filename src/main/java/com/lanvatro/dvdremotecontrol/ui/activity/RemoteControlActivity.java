/*
 * Runs a remote-control screen that turns button taps into named key commands for one device
 * model. onCreate inflates the layout, checks that every required child view exists, and reads the
 * model name, origin and brand from the launching intent. It also looks up the IR and vibrator
 * services and, while the app is unrated, bumps a usage counter in PreferencesStore. Every key
 * button except the settings icon goes through onClick. onClick maps the view id to a key name and
 * calls sendCommand only when supportedKeys allows it, with fallbacks for power, back and confirm.
 * This class never assigns supportedKeys or buttonList. The home arrow, the system back key and
 * the rating dialog all lead to openMainActivity, and the home arrow shows the rating dialog first
 * on some visits.
 */
package com.lanvatro.dvdremotecontrol.ui.activity;

import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import databinding.ActivityRemoteControlBinding;
import app.databinding.DialogRatingBinding;

import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.NavigationClickListener;
import app.color.LoadModelCoroutine;
import app.color.RemoteViewModel;
import app.edit.InjectorProvider;
import app.edit.KeyPressCoroutine;
import app.edit.LiveDataObserver;
import app.edit.RateUsClickListener;
import app.edit.StateObserver;
import app.model.DvdEntity;
import app.remote.ui.RemoteButtonsFragment;
import app.version.DelegatingCallback;

import com.lanvatro.dvdremotecontrol.R;
import com.lanvatro.dvdremotecontrol.rating.ScaleRatingBar;

import androidx.fragment.app.FragmentManager;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.prefs.PreferencesStore;
import app.command.SendCommandCoroutine;

import kotlin.Lazy;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;

public final class RemoteControlActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Comes from the launching intent. It must be non-null, together with modelOrigin, for
     * onCreate to start loading the model.
     */
    public String brand;
    public ActivityRemoteControlBinding binding;
    /**
     * Stays null when the IR system service is absent or is not a ConsumerIrManager.
     * onOptionsItemSelected treats null as a device without an IR emitter.
     */
    public ConsumerIrManager consumerIrManager;
    /**
     * Starts as an empty map. A tap on the ibF2 view hands a clone of it to RemoteButtonsFragment.
     * HashMap.clone is shallow, so the fragment gets its own map holding the same DvdEntity
     * objects.
     */
    public HashMap<String, DvdEntity> buttonList = new HashMap<>();
    /**
     * Becomes the toolbar title. It is null when the intent has no such extra.
     */
    public String modelName;
    public String modelOrigin;
    /**
     * Snapshot of the "rate app" preference, read once in onCreate. While it is false, each
     * onCreate increments the usage counter and the home arrow may offer the rating dialog.
     */
    public boolean rateAppDone;
    /**
     * Its parity picks the next discrete power key: 0 gives PowerOn, 1 gives PowerOff, 2 gives
     * PowerOn again. After overflow the alternation still holds: Integer.MAX_VALUE is odd
     * (PowerOff), and the next value, Integer.MIN_VALUE, is even (PowerOn).
     */
    public int powerToggleCount;
    /**
     * Key names the current model accepts. While it is null, onClick ignores every tap.
     */
    public Set<String> supportedKeys;
    public Vibrator vibrator;
    /**
     * Reset to 0 each time the rating dialog opens. The rating bar's listener receives the
     * activity and can read it.
     */
    public float rating;
    /**
     * Built from InjectorProvider on first getValue, which happens in onCreate. Later reads return
     * the same instance.
     */
    public final Lazy viewModel = LazyKt.lazy(new InjectorProvider(this, 3));

    /**
     * Filters a key against the supported set so a tap on a button the model lacks sends nothing.
     * keys must be non-null; onClick guarantees this by checking supportedKeys first.
     */
    public final void pressIfSupported(String key, Set<String> keys) {
        if (keys.contains(key)) {
            sendCommand(key);
        }
    }

    /**
     * CLEAR_TOP removes any activities above an existing MainActivity in the task. finish() then
     * closes this screen so it is not left behind on the back stack. The home arrow, the back key
     * and onRatingFinished all reach MainActivity through this method.
     */
    public final void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * The rating dialog's controls end here: the screen goes back to MainActivity.
     */
    public final void onRatingFinished() {
        openMainActivity();
    }

    /**
     * Fire-and-forget: the key name goes into a KeyPressCoroutine, which SendCommandCoroutine
     * wraps, and that is launched on the IO dispatcher. The method returns before the send runs.
     * The scope is created fresh for each call and is not tied to the activity lifecycle, so
     * finishing the activity does not cancel a send already launched.
     */
    public final void sendCommand(String command) {
        KeyPressCoroutine keyPress = new KeyPressCoroutine(this, command, null, 0);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendCommandCoroutine(keyPress, null));
    }

    /**
     * Builds and shows the rating dialog from DialogRatingBinding inside a dialog with the given
     * theme. setCancelable(false) means the back key and outside touches cannot dismiss it, so
     * only its own controls close it. checkNotNull throws if the dialog has no window. The close
     * icon and cancel text each get a RateUsClickListener with a different mode (0 and 1); the
     * rate text uses the other constructor.
     */
    public final void showRatingDialog() {
        this.rating = 0.0f;
        DialogRatingBinding dialogBinding = DialogRatingBinding.inflate(getLayoutInflater());
        Dialog rateUsDialog = new Dialog(this, R.style.Theme___Debonearchive);
        Window window = rateUsDialog.getWindow();
        Intrinsics.checkNotNull(window);
        // A transparent window background lets the shape of the inflated root layout show instead
        // of the default dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        rateUsDialog.setContentView((RelativeLayout) dialogBinding.root);
        rateUsDialog.setCancelable(false);
        DelegatingCallback onRatingChangeListener = new DelegatingCallback(this, 4, dialogBinding);
        ((ScaleRatingBar) dialogBinding.ratingBar).setOnRatingChangeListener(onRatingChangeListener);
        ((ImageView) dialogBinding.closeIcon).setOnClickListener(new RateUsClickListener(rateUsDialog, this, 0));
        ((TextView) dialogBinding.cancelText).setOnClickListener(new RateUsClickListener(rateUsDialog, this, 1));
        ((TextView) dialogBinding.rateText).setOnClickListener(new RateUsClickListener(this, rateUsDialog));
        rateUsDialog.show();
    }

    /**
     * Tests run in a fixed order: the power button first, then the ibF2 list button, then a null
     * view, then the id switch. A null supportedKeys skips everything. For example, a tap on
     * ivEject with keys {"Eject","Play"} sends "Eject", while the same tap with keys {"Play"}
     * sends nothing.
     */
    @Override
    public void onClick(View view) {
        String key;
        Set<String> keys = this.supportedKeys;
        if (keys != null) {
            // A null view gives a null id. It matches neither special case and returns at the null
            // check below.
            Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
            if (valueOf != null && valueOf.intValue() == R.id.ibPower) {
                // A single toggle key "Power" wins when present. Otherwise the code alternates
                // between the discrete PowerOn and PowerOff keys and counts only these alternating
                // presses.
                if (keys.contains("Power")) {
                    sendCommand("Power");
                } else {
                    if (this.powerToggleCount % 2 == 0) {
                        key = "PowerOn";
                    } else {
                        key = "PowerOff";
                    }
                    sendCommand(key);
                    this.powerToggleCount++;
                }
                return;
            }
            if (valueOf != null && valueOf.intValue() == R.id.ibF2) {
                HashMap list = this.buttonList;
                // buttonList is initialised to an empty map, so this check only fails if the
                // public field was set to null.
                Intrinsics.checkNotNullParameter(list, "list");
                RemoteButtonsFragment fragment = new RemoteButtonsFragment();
                Bundle args = new Bundle();
                Object clone = list.clone();
                Intrinsics.checkNotNullExpressionValue(clone, "clone(...)");
                // The clone is stored rather than the field itself, so later changes to buttonList
                // do not alter the map the fragment received.
                args.putSerializable("extra list model button fragment", (Serializable) clone);
                fragment.setArguments(args);
                FragmentManager fragmentManager = getSupportFragmentManager();
                // The fragment has not been added yet, so getTag() returns null and the dialog is
                // shown without a tag.
                String tag = fragment.getTag();
                // A bare dereference that fails fast with a NullPointerException if no fragment
                // manager is available.
                fragmentManager.getClass();
                fragment.show(fragmentManager, tag);
                return;
            }
            if (valueOf == null) {
                return;
            }
            // Each id case only picks a name, and the shared pressIfSupported call after the
            // switch sends it. Back and confirm do their own lookups and return early. ibSetting
            // is not listed and falls to default because it has its own listener.
            switch (valueOf.intValue()) {
                case R.id.ivEject:
                    key = "Eject";
                    break;
                case R.id.tvAudio:
                    key = "Audio";
                    break;
                case R.id.tvMenu:
                    key = "Menu";
                    break;
                case R.id.tvExit:
                    key = "Exit";
                    break;
                case R.id.ivBack:
                    // Remotes name this key either "Back" or "Return"
                    if (keys.contains("Back")) {
                        sendCommand("Back");
                    } else if (keys.contains("Return")) {
                        sendCommand("Return");
                    }
                    return;
                case R.id.btnOk:
                    // The confirm key goes by "Select", "Enter" or "OK", in that order of preference
                    if (keys.contains("Select")) {
                        key = "Select";
                    } else if (keys.contains("Enter")) {
                        key = "Enter";
                    } else if (keys.contains("OK")) {
                        key = "OK";
                    } else {
                        // None of the three confirm names is supported, so the tap does nothing.
                        return;
                    }
                    sendCommand(key);
                    return;
                case R.id.btnUp:
                    key = "Navigate_Up";
                    break;
                case R.id.btnRight:
                    key = "Navigate_Right";
                    break;
                case R.id.btnLeft:
                    key = "Navigate_Left";
                    break;
                case R.id.btnDown:
                    key = "Navigate_Down";
                    break;
                case R.id.ibPrevious:
                    key = "Previous";
                    break;
                case R.id.ivRewind:
                    key = "Rewind";
                    break;
                case R.id.ivFastForward:
                    key = "Fast_Forward";
                    break;
                case R.id.ibNext:
                    key = "Next";
                    break;
                case R.id.ibStop:
                    key = "Stop";
                    break;
                case R.id.ibPlay:
                    key = "Play";
                    break;
                case R.id.ibPause:
                    key = "Pause";
                    break;
                case R.id.ibVolDown:
                    key = "Volume_Down";
                    break;
                case R.id.ibVolMute:
                    key = "Mute";
                    break;
                case R.id.ibVolUp:
                    key = "Volume_Up";
                    break;
                default:
                    return;
            }
            // Reached only from cases that set key and broke out of the switch; any name the model
            // does not support is dropped here.
            pressIfSupported(key, keys);
        }
    }

    /**
     * Setup order matters: the binding has to exist before any toolbar or listener work, and the
     * intent extras have to be read before the toolbar title is set and before the model load is
     * decided. The IR, preference and toolbar steps run inside a try whose failures are caught, so
     * listeners and model loading are still set up if any of them throws.
     */
    @Override
    public final void onCreate(Bundle savedState) {
        String brand;
        super.onCreate(savedState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and not attached; setContentView attaches it later.
        View root = layoutInflater.inflate(R.layout.activity_remote_control, null, false);
        // Always holds the id being looked up, so the exception below can name the view that was
        // missing.
        int missingId;
        ActivityRemoteControlBinding inflated = null;
        // Looks up every child view; the block is left at the first one that is missing
        findViews:
        {
            missingId = R.id.btnDown;
            AppCompatImageView navigateDown = (AppCompatImageView) ViewBindings.findChildViewById(root, missingId);
            if (navigateDown == null) {
                break findViews;
            }
            missingId = R.id.btnLeft;
            AppCompatImageView navigateLeft = (AppCompatImageView) ViewBindings.findChildViewById(root, missingId);
            if (navigateLeft == null) {
                break findViews;
            }
            missingId = R.id.btnOk;
            AppCompatImageButton okButton = (AppCompatImageButton) ViewBindings.findChildViewById(root, missingId);
            if (okButton == null) {
                break findViews;
            }
            missingId = R.id.btnRight;
            AppCompatImageView navigateRight = (AppCompatImageView) ViewBindings.findChildViewById(root, missingId);
            if (navigateRight == null) {
                break findViews;
            }
            missingId = R.id.btnUp;
            AppCompatImageView navigateUp = (AppCompatImageView) ViewBindings.findChildViewById(root, missingId);
            if (navigateUp == null) {
                break findViews;
            }
            // The container layouts are checked to exist but are not kept, because the binding
            // constructor takes no container other than the root.
            missingId = R.id.clNavigation;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, missingId) == null) {
                break findViews;
            }
            missingId = R.id.clPlayback;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, missingId) == null) {
                break findViews;
            }
            missingId = R.id.clTop;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, missingId) == null) {
                break findViews;
            }
            missingId = R.id.clVolume;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, missingId) == null) {
                break findViews;
            }
            missingId = R.id.ivBack;
            AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(root, missingId);
            if (backButton == null) {
                break findViews;
            }
            missingId = R.id.ivEject;
            ImageView ejectButton = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (ejectButton == null) {
                break findViews;
            }
            missingId = R.id.ivFastForward;
            ImageView fastForwardButton = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (fastForwardButton == null) {
                break findViews;
            }
            missingId = R.id.ivRewind;
            ImageView rewindButton = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (rewindButton == null) {
                break findViews;
            }
            missingId = R.id.ibF2;
            ImageView listButton = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (listButton == null) {
                break findViews;
            }
            missingId = R.id.ibNext;
            ImageView nextButton = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (nextButton == null) {
                break findViews;
            }
            missingId = R.id.ibPause;
            ImageView pauseButton = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (pauseButton == null) {
                break findViews;
            }
            missingId = R.id.ibPlay;
            ImageView playButton = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (playButton == null) {
                break findViews;
            }
            missingId = R.id.ibPower;
            ImageView powerButton = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (powerButton == null) {
                break findViews;
            }
            missingId = R.id.ibPrevious;
            ImageView previousButton = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (previousButton == null) {
                break findViews;
            }
            missingId = R.id.ibSetting;
            AppCompatImageView optionButton = (AppCompatImageView) ViewBindings.findChildViewById(root, missingId);
            if (optionButton == null) {
                break findViews;
            }
            missingId = R.id.ibStop;
            ImageView stopButton = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (stopButton == null) {
                break findViews;
            }
            missingId = R.id.ibVolDown;
            ImageView volumeDownButton = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (volumeDownButton == null) {
                break findViews;
            }
            missingId = R.id.ibVolMute;
            ImageView muteButton = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (muteButton == null) {
                break findViews;
            }
            missingId = R.id.ibVolUp;
            ImageView volumeUpButton = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (volumeUpButton == null) {
                break findViews;
            }
            missingId = R.id.layoutMenuRow;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, missingId) == null) {
                break findViews;
            }
            missingId = R.id.layoutPlayRow;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, missingId) == null) {
                break findViews;
            }
            missingId = R.id.layoutSkipRow;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, missingId) == null) {
                break findViews;
            }
            missingId = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, missingId);
            if (progressBar == null) {
                break findViews;
            }
            missingId = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, missingId);
            if (toolbar == null) {
                break findViews;
            }
            missingId = R.id.tvAudio;
            AppCompatTextView audioText = (AppCompatTextView) ViewBindings.findChildViewById(root, missingId);
            if (audioText == null) {
                break findViews;
            }
            missingId = R.id.tvExit;
            AppCompatTextView exitText = (AppCompatTextView) ViewBindings.findChildViewById(root, missingId);
            if (exitText == null) {
                break findViews;
            }
            missingId = R.id.tvMenu;
            AppCompatTextView menuText = (AppCompatTextView) ViewBindings.findChildViewById(root, missingId);
            if (menuText == null) {
                break findViews;
            }
            missingId = R.id.viewDividerTop;
            View dividerTop = ViewBindings.findChildViewById(root, missingId);
            if (dividerTop == null) {
                break findViews;
            }
            missingId = R.id.viewDividerBottom;
            View dividerBottom = ViewBindings.findChildViewById(root, missingId);
            if (dividerBottom == null) {
                break findViews;
            }
            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type throws ClassCastException here.
            ConstraintLayout layout = (ConstraintLayout) root;
            inflated = new ActivityRemoteControlBinding(layout, navigateDown, navigateLeft, okButton, navigateRight,
                    navigateUp, backButton, ejectButton, fastForwardButton, rewindButton,
                    listButton, nextButton, pauseButton, playButton, powerButton,
                    previousButton, optionButton, stopButton, volumeDownButton, muteButton,
                    volumeUpButton, progressBar, toolbar, audioText, exitText,
                    menuText, dividerTop, dividerBottom);
        }
        if (inflated == null) {
            // The message ends with the full resource name of the first missing view, such as its
            // package:id/btnDown entry.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        this.binding = inflated;
        // The already inflated root is passed, not the layout id, so the views held by the binding
        // are the ones on screen.
        setContentView(root);
        Intent intent = getIntent();
        // A missing extra leaves the matching field null: a null title, and no model load unless
        // both origin and brand are present.
        if (intent != null) {
            this.modelName = intent.getStringExtra("extra model name to remote control activity");
            this.modelOrigin = intent.getStringExtra("extra model origin to remote control activity");
            this.brand = intent.getStringExtra("extra brand to remote control activity");
        }
        // Any Throwable from here to the end of the toolbar setup is caught. createFailure only
        // builds a Result value that is dropped, so execution carries on to wire the listeners.
        try {
            Object systemService = getSystemService(Context.CONSUMER_IR_SERVICE);
            // The instanceof test turns both a null service and an unexpected type into a null
            // manager, so the cast below cannot fail.
            boolean isIrManager = systemService instanceof ConsumerIrManager;
            if (!isIrManager) {
                systemService = null;
            }
            this.consumerIrManager = (ConsumerIrManager) systemService;
            // ContextCompat.getSystemService returns null when no vibrator service is available.
            this.vibrator = ContextCompat.getSystemService(this, Vibrator.class);
            boolean rated = false;
            // The shared store is created lazily on first use. Each access below repeats the null
            // check so it does not depend on an earlier one.
            if (PreferencesStore.instance == null) {
                PreferencesStore.instance = new PreferencesStore(this, 0);
            }
            PreferencesStore store = PreferencesStore.instance;
            if (store != null) {
                rated = store.preferences.getBoolean("rate app", false);
            }
            this.rateAppDone = rated;
            // Only unrated installs bump the counter, once per onCreate; a stored value of 3
            // becomes 4. onOptionsItemSelected reads this counter to decide on the rating dialog.
            if (!rated) {
                if (PreferencesStore.instance == null) {
                    PreferencesStore.instance = new PreferencesStore(this, 0);
                }
                PreferencesStore counterStore = PreferencesStore.instance;
                int i = 0;
                if (counterStore != null) {
                    i = counterStore.preferences.getInt("number user use icon changer", 0);
                }
                if (PreferencesStore.instance == null) {
                    PreferencesStore.instance = new PreferencesStore(this, 0);
                }
                PreferencesStore editorStore = PreferencesStore.instance;
                if (editorStore != null) {
                    SharedPreferences.Editor editor = editorStore.preferences.edit();
                    editor.putInt("number user use icon changer", i + 1);
                    editor.apply();
                }
            }
            ActivityRemoteControlBinding activityRemoteControlBinding = this.binding;
            // The binding was set above, so these lateinit-style checks pass; they only throw if
            // binding is null.
            if (activityRemoteControlBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityRemoteControlBinding.toolbar.setTitle(this.modelName);
            ActivityRemoteControlBinding activityRemoteControlBinding2 = this.binding;
            if (activityRemoteControlBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityRemoteControlBinding2.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white_00));
            ActivityRemoteControlBinding activityRemoteControlBinding3 = this.binding;
            if (activityRemoteControlBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityRemoteControlBinding3.toolbar.setNavigationIcon(R.drawable.ic_toolbar_close_27288);
            ActivityRemoteControlBinding activityRemoteControlBinding4 = this.binding;
            if (activityRemoteControlBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Once the toolbar is the support action bar with home-as-up enabled, taps on its
            // close icon arrive in onOptionsItemSelected as android.R.id.home.
            setSupportActionBar(activityRemoteControlBinding4.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
        ActivityRemoteControlBinding activityRemoteControlBinding5 = this.binding;
        if (activityRemoteControlBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The settings icon gets its own NavigationClickListener instead of this activity, which
        // is why onClick's switch has no case for it.
        activityRemoteControlBinding5.optionButton.setOnClickListener(new NavigationClickListener(this, 7));
        ActivityRemoteControlBinding activityRemoteControlBinding6 = this.binding;
        if (activityRemoteControlBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Every remaining button, including the ibF2 list button, shares this activity as listener
        // and is told apart by view id in onClick.
        activityRemoteControlBinding6.powerButton.setOnClickListener(this);
        ActivityRemoteControlBinding activityRemoteControlBinding7 = this.binding;
        if (activityRemoteControlBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityRemoteControlBinding7.ejectButton.setOnClickListener(this);
        ActivityRemoteControlBinding activityRemoteControlBinding8 = this.binding;
        if (activityRemoteControlBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityRemoteControlBinding8.audioText.setOnClickListener(this);
        ActivityRemoteControlBinding activityRemoteControlBinding9 = this.binding;
        if (activityRemoteControlBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityRemoteControlBinding9.exitText.setOnClickListener(this);
        ActivityRemoteControlBinding activityRemoteControlBinding10 = this.binding;
        if (activityRemoteControlBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityRemoteControlBinding10.backButton.setOnClickListener(this);
        ActivityRemoteControlBinding activityRemoteControlBinding11 = this.binding;
        if (activityRemoteControlBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityRemoteControlBinding11.menuText.setOnClickListener(this);
        ActivityRemoteControlBinding activityRemoteControlBinding12 = this.binding;
        if (activityRemoteControlBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityRemoteControlBinding12.previousButton.setOnClickListener(this);
        ActivityRemoteControlBinding activityRemoteControlBinding13 = this.binding;
        if (activityRemoteControlBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityRemoteControlBinding13.rewindButton.setOnClickListener(this);
        ActivityRemoteControlBinding activityRemoteControlBinding14 = this.binding;
        if (activityRemoteControlBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityRemoteControlBinding14.fastForwardButton.setOnClickListener(this);
        ActivityRemoteControlBinding activityRemoteControlBinding15 = this.binding;
        if (activityRemoteControlBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityRemoteControlBinding15.nextButton.setOnClickListener(this);
        ActivityRemoteControlBinding activityRemoteControlBinding16 = this.binding;
        if (activityRemoteControlBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityRemoteControlBinding16.playButton.setOnClickListener(this);
        ActivityRemoteControlBinding activityRemoteControlBinding17 = this.binding;
        if (activityRemoteControlBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityRemoteControlBinding17.pauseButton.setOnClickListener(this);
        ActivityRemoteControlBinding activityRemoteControlBinding18 = this.binding;
        if (activityRemoteControlBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityRemoteControlBinding18.stopButton.setOnClickListener(this);
        ActivityRemoteControlBinding activityRemoteControlBinding19 = this.binding;
        if (activityRemoteControlBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityRemoteControlBinding19.muteButton.setOnClickListener(this);
        ActivityRemoteControlBinding activityRemoteControlBinding20 = this.binding;
        if (activityRemoteControlBinding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityRemoteControlBinding20.volumeDownButton.setOnClickListener(this);
        ActivityRemoteControlBinding activityRemoteControlBinding21 = this.binding;
        if (activityRemoteControlBinding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityRemoteControlBinding21.volumeUpButton.setOnClickListener(this);
        ActivityRemoteControlBinding activityRemoteControlBinding22 = this.binding;
        if (activityRemoteControlBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityRemoteControlBinding22.navigateUp.setOnClickListener(this);
        ActivityRemoteControlBinding activityRemoteControlBinding23 = this.binding;
        if (activityRemoteControlBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityRemoteControlBinding23.navigateRight.setOnClickListener(this);
        ActivityRemoteControlBinding activityRemoteControlBinding24 = this.binding;
        if (activityRemoteControlBinding24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityRemoteControlBinding24.navigateDown.setOnClickListener(this);
        ActivityRemoteControlBinding activityRemoteControlBinding25 = this.binding;
        if (activityRemoteControlBinding25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityRemoteControlBinding25.navigateLeft.setOnClickListener(this);
        ActivityRemoteControlBinding activityRemoteControlBinding26 = this.binding;
        if (activityRemoteControlBinding26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityRemoteControlBinding26.okButton.setOnClickListener(this);
        ActivityRemoteControlBinding activityRemoteControlBinding27 = this.binding;
        if (activityRemoteControlBinding27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityRemoteControlBinding27.listButton.setOnClickListener(this);
        String modelOrigin = this.modelOrigin;
        Lazy lazy = this.viewModel;
        // The load starts only when both modelOrigin and brand are non-null; brand is read into
        // the local inside the condition. It runs on the Default dispatcher in the ViewModel's
        // scope, so it is cancelled when the ViewModel is cleared rather than when this activity
        // instance ends.
        if (!(modelOrigin == null || (brand = this.brand) == null)) {
            RemoteViewModel model = (RemoteViewModel) lazy.getValue();
            model.getClass();
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new LoadModelCoroutine(model, brand, modelOrigin, null));
        }
        // Observing with this activity as lifecycle owner delivers state changes only while the
        // screen is at least started and removes the observer on destroy.
        MutableLiveData state = ((RemoteViewModel) lazy.getValue()).state;
        StateObserver stateObserver = new StateObserver(this, 2);
        state.observe(this, new LiveDataObserver(stateObserver, 3));
    }

    /**
     * Only the home arrow is handled here; all other items go straight to the superclass. Errors
     * inside the home handling are caught and dropped, so the superclass result is returned on
     * every path.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            try {
                ConsumerIrManager consumerIrManager2 = this.consumerIrManager;
                Boolean valueOf = consumerIrManager2 != null ? Boolean.valueOf(consumerIrManager2.hasIrEmitter()) : Boolean.FALSE;
                Intrinsics.checkNotNull(valueOf);
                // The rating dialog is considered only when the device has an IR emitter (no IR
                // service counts as none) and the app is unrated. Every other case goes straight back to MainActivity.
                if (valueOf.booleanValue() && !this.rateAppDone) {
                    if (PreferencesStore.instance == null) {
                        PreferencesStore.instance = new PreferencesStore(this, 0);
                    }
                    PreferencesStore store = PreferencesStore.instance;
                    int i = 0;
                    if (store != null) {
                        i = store.preferences.getInt("number user use icon changer", 0);
                    }
                    // The dialog appears only for an even, non-zero counter: 0 and 1 go straight
                    // to MainActivity, 2 shows the dialog, 3 does not, and 4 does. Each onCreate
                    // bumps the counter while unrated, so the dialog is offered on every second
                    // visit, starting from the second.
                    if (i % 2 != 0 || i == 0) {
                        openMainActivity();
                    } else {
                        showRatingDialog();
                    }
                } else {
                    openMainActivity();
                }
            } catch (Throwable error) {
                ResultKt.createFailure(error);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * super is not called, so the default back handling is replaced. Back always returns to
     * MainActivity and never shows the rating dialog.
     */
    @Override
    public final void onBackPressed() {
        openMainActivity();
    }
}
