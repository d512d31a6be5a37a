/*
 * Runs the app's five-button bottom navigation bar as a Fragment whose host activity must
 * implement OnBottomMenuListener. onCreateView binds the buttons, icons and badges and routes
 * every button tap to onClick, so the public methods work only after the view exists. onClick maps
 * the tapped view id to an index from 0 to 4 and passes it to setCurrentItem. setCurrentItem
 * stores the index, fires the host callback for it, then repaints so only that button looks
 * active. disableAllButtons greys out every button and sets a flag, and checkActiveMenu later
 * restores the stored item's highlight without firing the callback.
 */
package com.telrivel.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telrivel.common.R;
import com.telrivel.common.ui.main.MainActivityAbs;

import java.util.ArrayList;
import java.util.List;

public class BaseBottomMenu extends Fragment
		implements View.OnClickListener {
	/**
	 * Set in onAttach and cleared in onDetach; onClick ignores taps while it is null.
	 */
	private OnBottomMenuListener mListener;
	private MainActivityAbs homeActivity;
	/**
	 * Counter text that hides the community badge; the check is string equality, so "00" or " 0"
	 * still shows it.
	 */
	private static final String ZERO = "0";

	private FrameLayout homeButton;
	private FrameLayout profileButton;
	private FrameLayout reportButton;
	private FrameLayout communityButton;
	private FrameLayout communityBudge;
	private TextView communityBudgeCounter;
	private FrameLayout providerButton;

	private ImageView homeIcon;
	private ImageView profileIcon;
	private ImageView reportIcon;
	private ImageView communityIcon;
	private ImageView providerIcon;
	private ImageView profileBudge;
	/**
	 * Filled in onCreateView in index order (home, profile, report, community, provider) and used
	 * only to reset every button's background.
	 */
	private List<FrameLayout> buttons = new ArrayList<>();
	/**
	 * Index in the order of buttons, defaulting to 0 (home); setCurrentItem stores any int, but
	 * values outside 0..4 match no case and change nothing on screen.
	 */
	private int currentMenuItem = 0;
	/**
	 * Set by disableAllButtons and consumed by checkActiveMenu, so the highlight is restored only
	 * once per disable.
	 */
	private boolean isMenuDisable;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Besides the interface check, the context is cast to MainActivityAbs, so a host that
		// implements the listener but is not that class fails with ClassCastException.
		if (context instanceof OnBottomMenuListener) {
			mListener = (OnBottomMenuListener) context;
			homeActivity = (MainActivityAbs) context;
		} else {
			throw new RuntimeException(context.toString() + " must implement OnBottomMenuListener");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mListener = null;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_base_bottom_menu, container, false);
		homeButton = rootView.findViewById(R.id.base_menu_home);
		profileButton = rootView.findViewById(R.id.base_menu_profile);
		reportButton = rootView.findViewById(R.id.base_menu_report);
		communityButton = rootView.findViewById(R.id.base_menu_community);
		providerButton = rootView.findViewById(R.id.base_menu_provider);

		homeIcon = rootView.findViewById(R.id.menu_home_icon);
		profileIcon = rootView.findViewById(R.id.menu_profile_icon);
		reportIcon = rootView.findViewById(R.id.menu_report_icon);
		communityIcon = rootView.findViewById(R.id.menu_community_icon);
		providerIcon = rootView.findViewById(R.id.menu_provider_icon);

		homeButton.setOnClickListener(this);
		profileButton.setOnClickListener(this);
		reportButton.setOnClickListener(this);
		communityButton.setOnClickListener(this);
		providerButton.setOnClickListener(this);

		// Cleared before refilling so a recreated view does not leave stale or duplicate buttons
		// in the list.
		buttons.clear();
		buttons.add(homeButton);
		buttons.add(profileButton);
		buttons.add(reportButton);
		buttons.add(communityButton);
		buttons.add(providerButton);

		profileBudge = rootView.findViewById(R.id.profile_budge);
		communityBudge = rootView.findViewById(R.id.community_budge);
		communityBudgeCounter = rootView.findViewById(R.id.community_budge_counter);

		return rootView;
	}

	/**
	 * For example, tapping the report button calls setCurrentItem(2), which calls onActionReport
	 * and then highlights the report icon.
	 */
	@Override
	public void onClick(View v) {
		if (mListener != null) {
			int id = v.getId();
			if (id == R.id.base_menu_home) {
				setCurrentItem(0);
			} else if (id == R.id.base_menu_profile) {
				setCurrentItem(1);
			} else if (id == R.id.base_menu_report) {
				setCurrentItem(2);
			} else if (id == R.id.base_menu_community) {
				setCurrentItem(3);
			} else if (id == R.id.base_menu_provider) {
				setCurrentItem(4);
			}
		}
	}

	/**
	 * Resets all five icons and all button backgrounds to their inactive look, then activates only
	 * the given pair; a null icon leaves everything inactive, while a non-null icon also needs a
	 * non-null button.
	 */
	private void setActiveButton(ImageView icon, int resId, FrameLayout button) {
		homeIcon.setImageResource(R.drawable.ic_home);
		profileIcon.setImageResource(R.drawable.ic_menu_profile);
		reportIcon.setImageResource(R.drawable.ic_report);
		communityIcon.setImageResource(R.drawable.ic_community);
		providerIcon. setImageResource(R.drawable.ic_provider);

		for (FrameLayout btn : buttons) {
			btn.setBackgroundResource(R.drawable.shape_bottom_navigation_disable);
		}

		if (icon != null) {
			icon.setImageResource(resId);
			button.setBackgroundResource(R.drawable.bottom_bg_active);
		}
	}

	/**
	 * Public entry point; it always notifies the listener.
	 */
	public void setCurrentItem(int currentMenuItem) {
		setCurrentItem(currentMenuItem, true);
	}

	/**
	 * With callListener false it only repaints; the index is stored first, and the callback runs
	 * before the repaint.
	 */
	private void setCurrentItem(int currentMenuItem, boolean callListener) {
		this.currentMenuItem = currentMenuItem;
		switch (this.currentMenuItem) {
			case 0:
				if (callListener) {
					mListener.onActionHome();
				}
				setActiveButton(homeIcon, R.drawable.ic_home_active, homeButton);
				break;

			case 1:
				if (callListener) {
					mListener.onActionProfile();
				}
				setActiveButton(profileIcon, R.drawable.ic_menu_profile_active, profileButton);
				break;

			case 2:
				if (callListener) {
					mListener.onActionReport();
				}
				setActiveButton(reportIcon, R.drawable.ic_report_active, reportButton);
				break;

			case 3:
				if (callListener) {
					mListener.onActionCommunity();
				}
				setActiveButton(communityIcon, R.drawable.ic_community_active, communityButton);
				// Opening community clears its counter: the badge is hidden and the text becomes
				// "0".
				showCommunityBudge(ZERO);
				break;

			case 4:
				if (callListener) {
					mListener.onActionProvider();
				}
				setActiveButton(providerIcon, R.drawable.ic_provider_active, providerButton);
				break;
		}
	}

	public void showProfileBudge(boolean show) {
		profileBudge.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	/**
	 * count must be non-null because equals is called on it; "3" shows the badge reading 3, while
	 * "0" hides it but still writes the text.
	 */
	public void showCommunityBudge(String count) {
		communityBudge.setVisibility(count.equals(ZERO) ? View.GONE : View.VISIBLE);
		communityBudgeCounter.setText(count);
	}

	public void disableAllButtons() {
		isMenuDisable = true;
		// currentMenuItem is left unchanged so checkActiveMenu can restore it.
		setActiveButton(null, 0, null);
	}

	/**
	 * Does nothing unless disableAllButtons ran since the last call; then it repaints the stored
	 * item silently and clears the flag, so repeated calls are no-ops.
	 */
	public void checkActiveMenu() {
		if (isMenuDisable) {
			setCurrentItem(currentMenuItem, false);
			isMenuDisable = false;
		}
	}

	public int getCurrentItem() {
		return currentMenuItem;
	}

	/**
	 * One callback per menu index, 0 through 4, in the order they are declared.
	 */
	public interface OnBottomMenuListener {
		void onActionHome();

		void onActionProfile();

		void onActionReport();

		void onActionCommunity();

		void onActionProvider();
	}
}
