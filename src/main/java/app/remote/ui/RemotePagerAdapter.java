/*
 * Feeds ViewPager2 one RemoteFragment per entry of models. Each fragment is told its model name
 * and the shared brand through its arguments.
 */
package app.remote.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of the remote test screen: one RemoteFragment per model of the brand.
 */
public final class RemotePagerAdapter extends FragmentStateAdapter {

	public final String brand;

	public final List models;

	public RemotePagerAdapter(FragmentActivity activity, String brand, List models) {
		super(activity);
		this.brand = brand;
		this.models = models;
	}

	@Override
	public final Fragment createFragment(int position) {
		// FragmentStateAdapter needs a new fragment on every call. Data goes through arguments
		// rather than fields so that a recreated fragment can read it back after restore.
		RemoteFragment fragment = new RemoteFragment();
		Bundle args = new Bundle();
		// Entries must be Strings, or this cast throws.
		args.putString("extra model name", (String) this.models.get(position));
		args.putString("extra brand fragment", this.brand);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public final int getItemCount() {
		// The page count follows the list size at each call.
		return this.models.size();
	}
}
