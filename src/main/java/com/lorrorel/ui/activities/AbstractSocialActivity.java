/*
 * Base activity that owns one progress dialog: showDialog builds it through DialogCreatorUtility
 * and shows it, and dismissDialog closes it and clears the field.
 */
package com.lorrorel.ui.activities;

import android.app.ProgressDialog;
import android.support.v4.app.FragmentActivity;

import com.lorrorel.utils.DialogCreatorUtility;

public abstract class AbstractSocialActivity extends FragmentActivity {
	
	private ProgressDialog mProgressDialog;
	
	public void showDialog(){
		
		mProgressDialog = DialogCreatorUtility.createDialog(this);
		mProgressDialog.show();
		
	}
	
	/**
	 * Must follow a showDialog call, because the field is null otherwise and dismiss would throw
	 * NullPointerException.
	 */
	public void dismissDialog(){
		mProgressDialog.dismiss();
		mProgressDialog = null;
	}
	
	


}
