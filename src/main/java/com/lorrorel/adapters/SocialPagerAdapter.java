package com.lorrorel.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager pages that can be added and removed while the pager shows them.
 */
public class SocialPagerAdapter extends FragmentStatePagerAdapter {

	private List<Fragment> mFragments = new ArrayList<Fragment>();

	public SocialPagerAdapter(FragmentManager fragmentManager) {
		super(fragmentManager);
	}

	public void add(Fragment fragment) {
		mFragments.add(fragment);
		notifyDataSetChanged();
	}

	public void remove(Fragment fragment) {
		mFragments.remove(fragment);
		notifyDataSetChanged();
	}

	@Override
	public Fragment getItem(int position) {
		return mFragments.get(position);
	}

	@Override
	public int getCount() {
		return mFragments.size();
	}

	@Override
	public int getItemPosition(Object object) {
		int position = mFragments.indexOf(object);
		return position < 0 ? POSITION_NONE : position;
	}
}
