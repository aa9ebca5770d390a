/*
 * Hosts the remote control screen for one brand and model. onCreate reads both names from the
 * arguments. onCreateView inflates the layout, checks that every required child exists, builds the
 * binding and looks up the IR and vibrator services. It requests the power status when both names
 * are known, wires five ButtonClickListener instances and observes the view model's state. The
 * irManager and vibrator fields set here are read later by the transmit and vibrate coroutines,
 * and ButtonClickListener reads lazyTvModel.
 */
package app.remote.ui;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;
import app.color.PowerStatusCoroutine;
import app.color.RemoteViewModel;

import app.edit.LiveDataObserver;
import app.edit.StateObserver;

import app.model.DvdEntity;

import com.lanvatro.dvdremotecontrol.R;
import databinding.FragmentRemoteBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class RemoteFragment extends Fragment {

	/*================================================================================================================================
	// Attributes.
	================================================================================================================================*/

	public FragmentRemoteBinding binding;

	/**
	 * Filled from the arguments in onCreate; it stays null without arguments or key, and then no
	 * power status is requested.
	 */
	public String brandName;

	public String modelName;

	/**
	 * Null if the service lookup fails or returns another type; the IR coroutines check this
	 * before sending.
	 */
	public ConsumerIrManager irManager;

	/**
	 * Null when no vibrator service is found; VibrateCoroutine then does nothing.
	 */
	public Vibrator vibrator;

	public int mode;

	public boolean isBusy;

	/**
	 * Resolves RemoteViewModel through Koin on first read, using the store supplied by
	 * ViewModelStoreOwnerLambda; later reads return the same instance.
	 */
	public final Lazy lazyViewModel;

	/**
	 * ButtonClickListener reads this and casts the value to ColorViewModel.
	 */
	public final Lazy lazyTvModel;

	public DvdEntity channelStatus;

	public DvdEntity volumeStatus;

	public DvdEntity powerStatus;

	/*================================================================================================================================
	// Constructors.
	================================================================================================================================*/

	public RemoteFragment() {
		this.lazyViewModel = LazyKt.lazy(new ViewModelLambda(this, new ViewModelStoreOwnerLambda(this, 3)));
		lazyTvModel = LazyKt.lazy(new ActivityViewModelLambda(this, 1));
	}

	/*================================================================================================================================
	// Methods.
	================================================================================================================================*/

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Arguments are null when the fragment was created without a bundle; both names then stay
		// null.
		BaseBundle bundle2 = getArguments();
		if (bundle2 != null) {
			this.modelName = bundle2.getString("extra model name");
			this.brandName = bundle2.getString("extra brand fragment");
		}
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
		// The layout is inflated with the fragment's own inflater and is not attached; viewGroup
		// only supplies layout parameters.
		View inflate = getLayoutInflater().inflate(R.layout.fragment_remote, viewGroup, false);
		// missingId always holds the id about to be looked up, so the exception at the end names
		// the first child that was not found.
		int missingId = R.id.btnNo;
		AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btnNo);
		if (appCompatButton != null) {
			missingId = R.id.btnYes;
			AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btnYes);
			if (appCompatButton2 != null) {
				missingId = R.id.clTop;
				ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clTop);
				if (constraintLayout != null) {
					missingId = R.id.ibNext;
					ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ibNext);
					if (imageView != null) {
						missingId = R.id.ibPower;
						ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ibPower);
						if (imageView2 != null) {
							missingId = R.id.ibPrevious;
							ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ibPrevious);
							if (imageView3 != null) {
								missingId = R.id.layoutStatus;
								LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutStatus);
								if (linearLayout != null) {
									missingId = R.id.tvModelIndex;
									TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvModelIndex);
									if (textView != null) {
										missingId = R.id.tvModelName;
										TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvModelName);
										if (textView2 != null) {
											missingId = R.id.tvQuestion;
											TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvQuestion);
											if (textView3 != null) {
												// Only these views are stored in the binding; the
												// three text views must exist but are not kept.
												FragmentRemoteBinding binding_ = new FragmentRemoteBinding((ConstraintLayout) inflate, appCompatButton, appCompatButton2, imageView, imageView2, imageView3, linearLayout);
												this.binding = binding_;
												// Looks up the IR emitter and the vibrator; a failure is wrapped and ignored.
												try {
													Object irService = requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
													// instanceof is false for null as well, so irManager
													// becomes null in that case too.
													this.irManager = irService instanceof ConsumerIrManager ? (ConsumerIrManager) irService : null;
													this.vibrator = ContextCompat.getSystemService(requireContext(), Vibrator.class);
												} catch (Throwable error) {
													// The failure is built and dropped. A throw part way
													// through leaves in place any field already set; for
													// example, a throw from the vibrator lookup keeps
													// irManager.
													ResultKt.createFailure(error);
												}
												if (this.brandName != null) {
													if (this.modelName != null) {
														RemoteViewModel remoteViewModel = (RemoteViewModel) this.lazyViewModel.getValue();
														String brand = this.brandName;
														Intrinsics.checkNotNull(brand);
														String model = this.modelName;
														Intrinsics.checkNotNull(model);
														// Runs on the IO dispatcher in the view model's
														// scope, so the request is cancelled when the view
														// model is cleared, not when this view is destroyed.
														BuildersKt.launch(ViewModelKt.getViewModelScope(remoteViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PowerStatusCoroutine(remoteViewModel, brand, model, "Power", null));
													}
												}
												// Index 0 goes to secondImage, 1 to firstImage, 2 to
												// thirdImage, 3 to secondButton and 4 to
												// firstButton.
												ButtonClickListener ol = new ButtonClickListener(this, 0);
												((ImageView) binding_.secondImage).setOnClickListener(ol);
												ButtonClickListener ol2 = new ButtonClickListener(this, 1);
												((ImageView) binding_.firstImage).setOnClickListener(ol2);
												ButtonClickListener ol3 = new ButtonClickListener(this, 2);
												((ImageView) binding_.thirdImage).setOnClickListener(ol3);
												ButtonClickListener ol4 = new ButtonClickListener(this, 3);
												((AppCompatButton) binding_.secondButton).setOnClickListener(ol4);
												ButtonClickListener ol5 = new ButtonClickListener(this, 4);
												((AppCompatButton) binding_.firstButton).setOnClickListener(ol5);
												((RemoteViewModel) this.lazyViewModel.getValue()).state.observe(getViewLifecycleOwner(), new LiveDataObserver(new StateObserver(this, 3), 5));
												ConstraintLayout constraintLayout2 = (ConstraintLayout) binding_.root;
												return (View) constraintLayout2;
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached when any lookup returned null; getResourceName turns the id into its full
		// resource name for the message.
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
	}
}
