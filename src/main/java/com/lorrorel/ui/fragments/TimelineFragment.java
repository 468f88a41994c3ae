/*
 * Shows one network's timeline list under a header with the network icon, a close button and an
 * arrow that toggles the host's social fragment. The list stays hidden behind a progress bar until
 * setAdapter supplies data, and that data is kept so onResume can rebuild the adapter. The arrow
 * listener and invalidateExpansionState read the host's social-fragment visibility together with
 * mIsExpanded to choose the arrow icon and to show or hide that fragment. The close button removes
 * this page from the activity's pager adapter and then calls the listener given to
 * setOnFragmentListener.
 */
package com.lorrorel.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.lorrorel.R;
import com.lorrorel.adapters.TimelineAdapter;
import com.lorrorel.models.TimelineModel;
import com.lorrorel.ui.activities.SocialMainActivity;

import java.io.Serializable;
import java.util.List;

public class TimelineFragment extends Fragment {

	private Button mCrossButton;
	private SocialMainActivity mActivityReference;
	private ListView mTimelineListView;
	private TimelineAdapter mTimelineAdapter;
	private List<TimelineModel> mData;
	private ProgressBar mProgressBar;
	private Button mArrowButton;
	private OnFragmentListener mOnFragmentListener;
	private View mRootView;
	private ImageView networkImageView;
	/**
	 * True after showAsExpanded has hidden the social fragment, and false after showAsHidden has
	 * shown it.
	 */
	private boolean mIsExpanded = false;
	private static final String NETWORK_NAME = "networkName";
	
	public interface OnFragmentListener extends Serializable
	{
		void remove();
	}

	/**
	 * The name goes into the arguments Bundle, which networkImageHandler reads. A null name would
	 * make its equals calls throw.
	 */
	public static TimelineFragment newInstance(String networkName)
	{
		TimelineFragment timelineFragment = new TimelineFragment();
		Bundle bundle = new Bundle();
		bundle.putString(NETWORK_NAME, networkName);
		timelineFragment.setArguments(bundle);
		return timelineFragment;
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host must be SocialMainActivity, which supplies the social-fragment visibility, the
		// show and hide methods, and the pager adapter.
		mActivityReference = (SocialMainActivity) activity;
	}
	
	public void setOnFragmentListener(OnFragmentListener onFragmentListener)
	{
		mOnFragmentListener = onFragmentListener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		mRootView = inflater.inflate(R.layout.fragment_timeline, container, false);
		mTimelineListView = (ListView)mRootView.findViewById(R.id.FragmentTimeLine_list_view);
		mProgressBar = (ProgressBar)mRootView.findViewById(R.id.FragmentTimeLine_progress_bar);
		networkImageView = (ImageView)mRootView.findViewById(R.id.TimelineHeader_network_image_view);
		mCrossButton = (Button)mRootView.findViewById(R.id.TimelineHeader_cross_button);
		mCrossButton.setOnClickListener(onCrossOnClickListener);
		mArrowButton = (Button)mRootView.findViewById(R.id.TimelineHeader_arrow_button);
		mArrowButton.setOnClickListener(onArrowClickListener);
		networkImageHandler();
		return mRootView;

	}

	@Override
	public void onResume() {
		super.onResume();
		// mData is null until the first setAdapter, so the progress bar stays up until then.
		if (mData != null)
			setAdapter(mData);
	}
	
	/**
	 * Four cases: hidden and expanded only sets the down arrow; hidden and not expanded shows the
	 * social fragment; visible and expanded hides it; visible and not expanded only sets the up
	 * arrow. Any visibility other than GONE or VISIBLE matches no branch.
	 */
	public void invalidateExpansionState(){
		
		if(mActivityReference.isSocialFragmentHide()==View.GONE && mIsExpanded){
			mArrowButton.setBackgroundResource(android.R.drawable.arrow_down_float);
		}else if(mActivityReference.isSocialFragmentHide()==View.GONE && !mIsExpanded){
			showAsHidden();
		}else if(mActivityReference.isSocialFragmentHide()==View.VISIBLE && mIsExpanded){
			showAsExpanded();
		}else if(mActivityReference.isSocialFragmentHide()==View.VISIBLE && !mIsExpanded){
			mArrowButton.setBackgroundResource(android.R.drawable.arrow_up_float);
		}
	}
	
	/**
	 * Needs the views from onCreateView, so calling it before the view exists throws
	 * NullPointerException.
	 */
	public void setAdapter(List<TimelineModel> data)
	{
		mData = data;
		mTimelineAdapter = new TimelineAdapter(getActivity(), data);
		mTimelineListView.setAdapter(mTimelineAdapter);
		mTimelineListView.setVisibility(View.VISIBLE);
		mProgressBar.setVisibility(View.GONE);
	}
	
	
	private View.OnClickListener onCrossOnClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			mActivityReference.getSocialPagerAdapter().remove(TimelineFragment.this);
			// A listener must have been set before the close button is tapped, or this throws
			// after the page is already removed from the pager.
			mOnFragmentListener.remove();
		}
	};
	
	private View.OnClickListener onArrowClickListener = new View.OnClickListener() {
 
		@Override
		public void onClick(View v) {
			// When the social fragment is GONE, the arrow shows it again; otherwise the arrow
			// hides it.
			if(mActivityReference.isSocialFragmentHide()==View.GONE)
			{
				showAsHidden();	
			}
			else
			{
				showAsExpanded();
			}
		}
	};

	private void showAsHidden() {
		mArrowButton.setBackgroundResource(android.R.drawable.arrow_up_float);
		mActivityReference.showSocialFragment();
		mIsExpanded = false;
	}

	private void showAsExpanded() {
		mArrowButton.setBackgroundResource(android.R.drawable.arrow_down_float);
		mActivityReference.hideSocialFragment();
		mIsExpanded = true;
	}

	/**
	 * Only facebook, twitter and instagram get an icon; any other name leaves the image view as
	 * the layout defines it.
	 */
	private void networkImageHandler()
	{
		String networkName = getArguments().getString(NETWORK_NAME);
		
		if(networkName.equals("facebook")){
			networkImageView.setImageResource(R.drawable.facebook_color_icon);
		}else if(networkName.equals("twitter")){
			networkImageView.setImageResource(R.drawable.twitter_color_icon);
		}else if(networkName.equals("instagram")){
			networkImageView.setImageResource(R.drawable.instagram_square_color);
		}
	}

}
