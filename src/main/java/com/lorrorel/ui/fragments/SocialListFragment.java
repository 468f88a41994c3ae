/*
 * Creates one manager per social network, each bound to its included row in fragment_social_list,
 * and acts as a subject that broadcasts events to registered managers. onCreateView registers five
 * managers as observers: Facebook, Twitter, Google+, LinkedIn and Instagram. onActivityResult
 * routes login results with request codes 101 to 103 to per-network handlers. Each handler shows
 * the activity's progress dialog, passes the intent to that network's login handler and, on
 * success, shows a toast and reinitialises that manager's views. notifyToAll forwards an event to
 * every observer and shows a toast when none has its checkbox selected.
 */
package com.lorrorel.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrorel.R;
import com.lorrorel.interfaces.SocialEventObserver;
import com.lorrorel.interfaces.Subject;
import com.lorrorel.social.AbstractSocialManager;
import com.lorrorel.social.FacebookManager;
import com.lorrorel.social.FlickerManager;
import com.lorrorel.social.GooglePlusManager;
import com.lorrorel.social.InstagramManager;
import com.lorrorel.social.LinkedInManager;
import com.lorrorel.social.TwitterManager;
import com.lorrorel.social.ViemoManager;
import com.lorrorel.social.YouTubeManager;
import com.lorrorel.ui.activities.SocialMainActivity;
import com.lorrorel.utils.InternetManagerUtility;
import com.lorrorel.utils.ToastUtility;

import java.util.Enumeration;
import java.util.Vector;

import networkmodule.interfaces.ResponseInterface;

import org.json.JSONException;

public class SocialListFragment extends Fragment implements Subject{

	private FacebookManager mFacebookManager;
	private TwitterManager mTwitterManager;
	private LinkedInManager mLinkedInManager;
	private GooglePlusManager mGoogleManager;
	private InstagramManager mInstagramManager;
	private FlickerManager mFlickrManager;
	private YouTubeManager mYoutubeManager;
	private ViemoManager mViemoManager;
	
	private SocialMainActivity mSocialMainActivityReference;
	/**
	 * Registration order is notification order. Vector.add accepts duplicates, so an observer
	 * registered twice is notified twice, and remove drops only its first occurrence.
	 */
	private Vector<SocialEventObserver> mRegsiterSocialEventObservers = new Vector<SocialEventObserver>();

	
	public static final SocialListFragment newInstance()
	{
		
		SocialListFragment socialListFragment = new SocialListFragment();
		
		return socialListFragment;
		
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		// The host must be SocialMainActivity, which supplies the progress dialog methods used by
		// the login handlers.
		mSocialMainActivityReference = (SocialMainActivity)activity;
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_social_list, container, false);
		
		
		
		// Each manager receives the activity and its own included view from the inflated layout.
		mFacebookManager =  new FacebookManager(getActivity(), rootView.findViewById(R.id.SocialListFragment_facebook_include));
		
		mTwitterManager =  new TwitterManager(getActivity(), rootView.findViewById(R.id.SocialListFragment_twitter_include));
		
		mLinkedInManager =  new LinkedInManager(getActivity(), rootView.findViewById(R.id.SocialListFragment_linkedIn_include));

		mGoogleManager =  new GooglePlusManager(getActivity(), rootView.findViewById(R.id.SocialListFragment_google_plus_include));

		mInstagramManager =  new InstagramManager(getActivity(), rootView.findViewById(R.id.SocialListFragment_instagram_include));

		mFlickrManager =  new FlickerManager(getActivity(), rootView.findViewById(R.id.SocialListFragment_flickr_include));

		mYoutubeManager =  new YouTubeManager(getActivity(), rootView.findViewById(R.id.SocialListFragment_youtube_include));

		mViemoManager =  new ViemoManager(getActivity(), rootView.findViewById(R.id.SocialListFragment_viemo_include));

		
		
		
		// Only these five take part in notifyToAll; the Flickr, YouTube and Viemo managers are
		// built but not registered. Each onCreateView call appends to the same list.
		registerObserver(mFacebookManager);
		registerObserver(mTwitterManager);
		registerObserver(mGoogleManager);
		registerObserver(mLinkedInManager);
		registerObserver(mInstagramManager);
		
		
		
		
		
		return rootView;
		
		
	}

	

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		if(resultCode == Activity.RESULT_OK)
		{
			// 101: Facebook login, 102: Google login, 103: Instagram login
			switch (requestCode) {
			case 101:
				
				facebookLoginResponseHandler(data);
				
				break;
			case 102:
				googleLoginResponseHandler(data);
				
				break;
			case 103:
				// A JSONException from the Instagram handler is only printed, and the switch then
				// ends normally.
				try {
					instagramLoginResponseHandler(data);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
				break;
				
			default:
				break;
			}
			
		}
		else if(resultCode == Activity.RESULT_CANCELED){
			// For a cancelled login, a toast appears only when isNetworkAvailable reports no
			// connection; otherwise nothing is shown.
			if(requestCode == 101 || requestCode == 102 || requestCode == 103)
			{
				if(!InternetManagerUtility.isNetworkAvailable(mSocialMainActivityReference, true)){
					
					ToastUtility.showPleaseTryLater(mSocialMainActivityReference);
				}
				
			}
			
			
		}
		
		
	}

	private void instagramLoginResponseHandler(Intent data) throws JSONException {
		
		// When offline the handler does nothing. Otherwise showDialog runs before the asynchronous
		// call, and the callback dismisses the dialog first, so every show is paired with a
		// dismiss.
		if(InternetManagerUtility.isNetworkAvailable(getActivity(), true))
		{
			mSocialMainActivityReference.showDialog();
			mInstagramManager.getLorroRelInstagram().loginResponseHandler(getActivity(), data, new ResponseInterface<Boolean>() {

				@Override
				public void onComplete(Boolean param) {
					
					mSocialMainActivityReference.dismissDialog();
				
					// param is unboxed here, so a null result would throw NullPointerException. A
					// false result dismisses the dialog without any toast.
					if(param)
					{
						ToastUtility.showSuccessfullLogin(mSocialMainActivityReference);
						mInstagramManager.initViews();
					}
						
				}
			});
		}
		
		
	}

	/**
	 * Follows the same offline check, dialog pairing and success path as the Instagram handler,
	 * using the Google manager.
	 */
	private void googleLoginResponseHandler(Intent data) {
		
		if(InternetManagerUtility.isNetworkAvailable(getActivity(), true))
		{
			mSocialMainActivityReference.showDialog();
			mGoogleManager.getLorroRelGoogle().loginResponseHandler(getActivity(), data, new ResponseInterface<Boolean>() {

				@Override
				public void onComplete(Boolean param) {
					
					mSocialMainActivityReference.dismissDialog();
				
					if(param)
					{
						ToastUtility.showSuccessfullLogin(mSocialMainActivityReference);
						mGoogleManager.initViews();
					}
						
				}
			});
		}
		
		
		
	}

	/**
	 * Follows the same pattern again for Facebook.
	 */
	private void facebookLoginResponseHandler(Intent data) {
		
		if(InternetManagerUtility.isNetworkAvailable(getActivity(), true))
		{
			mSocialMainActivityReference.showDialog();
			mFacebookManager.getLorroRelFacebook().loginResponseHandler(getActivity(), data, new ResponseInterface<Boolean>() {

				@Override
				public void onComplete(Boolean param) {
					
					mSocialMainActivityReference.dismissDialog();
				
					if(param)
					{
						ToastUtility.showSuccessfullLogin(mSocialMainActivityReference);
						mFacebookManager.initViews();
					}
						
				}
			});
		}
		
		
	}
	

	@Override
	public void registerObserver(SocialEventObserver socialEventObserver) {

		mRegsiterSocialEventObservers.add(socialEventObserver);

	}

	@Override
	public void removeObserver(SocialEventObserver socialEventObserver) {
		mRegsiterSocialEventObservers.remove(socialEventObserver);
		
	}

	@Override
	public void notifyToAll(int event, Object... data) {

		Enumeration<SocialEventObserver> elements = mRegsiterSocialEventObservers.elements();
		int selectedNeTworks = 0;
		
		while(elements.hasMoreElements())
		{
			SocialEventObserver socialEventObserver = elements.nextElement();
			
			// Every observer receives the event whether or not its checkbox is selected; the
			// checkbox count is used only for the warning toast.
			socialEventObserver.eventOccur(event, data);
			
			// Every registered observer must be an AbstractSocialManager, or this cast throws
			// after that observer has already handled the event.
			boolean isChecked = ((AbstractSocialManager)socialEventObserver).isCheckboxSelected();
		
			if(isChecked){
				selectedNeTworks++;
			}
			
		}
		
	
		// For example, with five observers and none checked, the count stays 0 and the toast
		// appears after all five were notified.
		if(selectedNeTworks == 0){
			ToastUtility.showNoNetworkSelected(mSocialMainActivityReference);
		}
		
		
		
	}
	
	
	
}
