/*
 * Builds a dialog with a fixed title and the login_signup_dialog layout, then looks up its email
 * and password fields and its sign-up and login buttons and keeps them in fields. The buttons get
 * no click listeners here, and the email field's focus listener has an empty body.
 */
package com.lorrorel.ui.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lorrorel.R;

public class LoginSignUpDialogFragment extends DialogFragment {
	private EditText mEmailEditText;
	private EditText mPasswordEditText;
	
	private Button mSignUpButton;
	private Button mLoginButton;
	
	
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// setContentView runs before the findViewById calls because the lookups search the
		// dialog's content view and would return null without it.
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		dialog.setTitle("Login SignUp");
		dialog.setContentView(R.layout.login_signup_dialog);
		
		mEmailEditText = (EditText)dialog.findViewById(R.id.LoginSignUpFragmentDialog_email_edit_text);
		mEmailEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				
			}
		});
		
		mPasswordEditText = (EditText)dialog.findViewById(R.id.LoginSignUpFragmentDialog_password_edit_text);
		mSignUpButton = (Button)dialog.findViewById(R.id.LoginSignUpFragmentDialog_sign_up_button);
		mLoginButton = (Button)dialog.findViewById(R.id.LoginSignUpFragmentDialog_login_button);
		
		
		return dialog;
	}
	
	

	

}
