/*
 * Lets the user pick an image from the camera or the gallery, shows a downscaled preview, and
 * hands the typed text and the bitmap to the host activity. Tapping the image view opens a chooser
 * whose choice starts a camera or content-picking activity. onActivityResult decodes the returned
 * image into mImagePostBitmap and enables the send button only when decoding produced a bitmap.
 * The send listener then passes the message and bitmap to the host, which onAttach casts to
 * GenericCallbackForSocialEventFragments. Camera shots are written to a temp file on external
 * storage, and onDestroy deletes that file.
 */
package com.lorrorel.ui.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.lorrorel.R;
import com.lorrorel.interfaces.GenericCallbackForSocialEventFragments;
import com.lorrorel.social.AbstractSocialManager;

import java.io.File;

public class SendImageFragment extends Fragment {
	
	private GenericCallbackForSocialEventFragments mGenericCallbackForSocialEventFragments;
	private Bitmap mImagePostBitmap;
	private ImageView mImageView;
	private EditText mMessageEditText;
	private Button mSendButton;
	/**
	 * The two request codes tell onActivityResult which picker returned: camera uses 1, gallery
	 * uses 2.
	 */
	private static final int PICK_FROM_CAMERA = 1;
	private static final int PICK_FROM_FILE = 2;
	private Uri mImageCaptureUri;
	private ArrayAdapter<String> mAdapter;
	/**
	 * The order matters: the chooser handler treats index 0 as the camera and every other index as
	 * the gallery.
	 */
	final String [] items           = new String [] {"From Camera", "From Gallery"};
	private File mTempFile;
	
	public static final SendImageFragment newInstance()
	{
		SendImageFragment	sendImageFragment = new SendImageFragment();
		
		return sendImageFragment;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host activity must implement GenericCallbackForSocialEventFragments, or this cast
		// throws ClassCastException.
		mGenericCallbackForSocialEventFragments = (GenericCallbackForSocialEventFragments) activity;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_send_image, container, false);
		mSendButton = (Button)rootView.findViewById(R.id.SendImageFragment_send_button);
		mSendButton.setOnClickListener(mSendButtonClickListener);
		// Sending stays disabled until onActivityResult decodes a non-null bitmap.
		mSendButton.setEnabled(false);
		mImageView = (ImageView)rootView.findViewById(R.id.SendImageFragment_image_view);
		mImageView.setOnClickListener(mImageDialogChooserOnClickListener);
		mMessageEditText = (EditText)rootView.findViewById(R.id.SendImageFragment_edit_text);
		mAdapter = new ArrayAdapter<String> (getActivity(),android.R.layout.select_dialog_item,items);
		// The camera writes to this fixed path at the root of external storage, and the camera
		// branch of onActivityResult decodes from it.
		mTempFile = new File(Environment.getExternalStorageDirectory(), "tmp.jpg");

		
		
		return rootView;
	}
	
	@Override
	public void onDestroy() {
		// The file exists only if the camera was used, hence the check before deleting.
		if (mTempFile.exists())
			mTempFile.delete();
		super.onDestroy();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		
		// Only RESULT_OK is handled, so a cancelled pick leaves the previous bitmap and the button
		// state unchanged.
		if(resultCode == Activity.RESULT_OK){
			
			BitmapFactory.Options options = new BitmapFactory.Options();
			// A sample size of 8 decodes at one eighth of the width and height, for example
			// 4000x3000 becomes 500x375, which is one sixty-fourth of the pixels.
			options.inSampleSize = 8;

			
			if(requestCode == PICK_FROM_FILE){
				mImageCaptureUri = data.getData();
				String filePath = getRealPathFromURI(mImageCaptureUri); // from Gallery
				if (filePath == null)
					filePath = mImageCaptureUri.getPath(); // from File Manager
					// Despite the indentation, this check runs for both path sources; if both are
					// null, the old bitmap is kept.
					if (filePath != null) {
						mImagePostBitmap = BitmapFactory.decodeFile(filePath, options);
					}
				
				
			} else{
				// The camera case relies on mImageCaptureUri having been set to the temp file's
				// URI when the camera was launched.
				mImagePostBitmap = BitmapFactory.decodeFile(mImageCaptureUri.getPath(), options);
			}
			
			// A failed decode leaves the bitmap null, which disables sending again.
			mSendButton.setEnabled(mImagePostBitmap != null);
			
			
			mImageView.setImageBitmap(mImagePostBitmap);
			
			
		}
	}
	
	
	private View.OnClickListener mSendButtonClickListener  = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {

			// The text is sent as typed, including an empty string.
			String message =  mMessageEditText.getText().toString();
			// Forwards the message text and the current bitmap to the host as a send-image event.
			mGenericCallbackForSocialEventFragments.notifySocialEventOccur(AbstractSocialManager.EVENT_SEND_IMAGE, message,mImagePostBitmap);
			
			
			
		}


	};
	
	
	private View.OnClickListener mImageDialogChooserOnClickListener  = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			
		    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		    builder.setTitle(getString(R.string.select_image));
		    builder.setAdapter( mAdapter, new DialogInterface.OnClickListener() {
		        public void onClick( DialogInterface dialog, int item ) {
		        	if (item == 0) {
		        		
		        		Intent intent    = new Intent("android.media.action.IMAGE_CAPTURE");
		        		
		        		
		        		// Stored in the field so onActivityResult can find the file after the
		        		// camera returns.
		        		mImageCaptureUri = Uri.fromFile(mTempFile);
		        		
					           try {
						            // EXTRA_OUTPUT asks the camera app to write the full image to
						            // the temp file. If starting the activity throws, the
						            // exception is only printed and the dialog is still cancelled.
						            intent.putExtra(MediaStore.EXTRA_OUTPUT,
						           mImageCaptureUri);
						            intent.putExtra("return-data", true);
						            startActivityForResult(intent, PICK_FROM_CAMERA);
					           } catch (Exception e) {
						        	e.printStackTrace();
						       }

					        dialog.cancel();
					    } else {
					        Intent intent = new Intent(); 
					        
					        intent.setType("image/*");
					        intent.setAction(Intent.ACTION_GET_CONTENT);
					        startActivityForResult(Intent.createChooser(intent, "Complete action using"), PICK_FROM_FILE);
					    }
					}
				} );
		    
				final AlertDialog dialog = builder.create();
				dialog.show();

		}
	};
	
	
	/**
	 * Resolves a content URI to a file path through MediaStore, and returns null when the query
	 * gives no cursor, no row or no DATA column.
	 */
	public String getRealPathFromURI(Uri contentUri) {
		String[] proj = { MediaStore.Images.Media.DATA };
		// managedQuery hands the cursor to the activity to manage, which is why it is not closed
		// here.
		Cursor cursor = getActivity().managedQuery(contentUri, proj, null, null, null); 
		
		if(cursor != null){
			int column_index = cursor
			.getColumnIndex(MediaStore.Images.Media.DATA);
			// getColumnIndex returns -1 when the column is absent, and moveToFirst is false on an
			// empty result, so both lead to null.
			if(column_index >= 0 && cursor.moveToFirst())
				return cursor.getString(column_index);
		}
		
		return null;
		
		
	}
	

}
