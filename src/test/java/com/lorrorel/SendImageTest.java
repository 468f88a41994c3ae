/*
 * Exercises SocialMainActivity's send-image form under Robolectric: a picture is chosen through
 * the image view's chooser (gallery or camera), a message is typed, and the send button uploads to
 * each ticked network. JUnit builds a new instance per test, so every test gets a fresh activity
 * from App.start. The server's photos list can already hold earlier uploads, so tests count it
 * before sending and look only past that count. A gallery pick is answered by writing a real PNG
 * at the uri's path and feeding back a RESULT_OK intent. A camera shot writes the PNG where the
 * capture intent's EXTRA_OUTPUT points.
 */
package com.lorrorel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;

import com.lorrorel.ui.activities.SocialMainActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.SocialNetworksStandIn;

@RunWith(RobolectricTestRunner.class)
public class SendImageTest {

	/**
	 * Declared before mActivity, so field order brings the server up before the activity starts.
	 */
	private final SocialNetworksStandIn mStandIn = App.standIn();
	private final SocialMainActivity mActivity = App.start();

	/** Signs in to the column's network and ticks its box. */
	private void signInAndTick(int column) throws Exception {
		App.signInFrom(mActivity, column);
		App.column(mActivity, column, R.id.SocialColumn_operation_selection_checkbox).performClick();
	}

	private static void writePng(File file) throws Exception {
		// Writing the file fails without its folder. A blank 64x48 image is enough, because only
		// the PNG signature is checked later.
		file.getParentFile().mkdirs();
		ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", file);
	}

	/** Taps the image view and chooses the chooser's item: 0 camera, 1 gallery. */
	private Intent choose(int item) {
		mActivity.findViewById(R.id.SendImageFragment_image_view).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		// peek leaves the intent queued, so pickFromGallery can still take it with
		// getNextStartedActivityForResult when it answers.
		return shadowOf(mActivity).peekNextStartedActivityForResult().intent;
	}

	private void pickFromGallery() throws Exception {
		pickFromGallery(Uri.fromFile(new File(mActivity.getCacheDir(), "gallery.png")));
	}

	/** Picks the picture at the uri, whose path is the picture's file. */
	private void pickFromGallery(Uri picture) throws Exception {
		choose(1);
		// The file is written before the result is delivered, so it exists when the activity opens
		// the picked uri.
		writePng(new File(picture.getPath()));
		shadowOf(mActivity).receiveResult(shadowOf(mActivity).getNextStartedActivityForResult().intent,
				Activity.RESULT_OK, new Intent().setData(picture));
	}

	private void send(String message) {
		((EditText) mActivity.findViewById(R.id.SendImageFragment_edit_text)).setText(message);
		assertTrue(mActivity.findViewById(R.id.SendImageFragment_send_button).isEnabled());
		mActivity.findViewById(R.id.SendImageFragment_send_button).performClick();
	}

	private void sendsToFacebook(String message) {
		int stored = mStandIn.photos.size();
		send(message);

		// The toast reads "Facebook " followed by sent_successfully. The photos list is only read
		// once that toast has shown, so the upload has been stored by then.
		App.waitUntil(() -> ShadowToast.showedToast("Facebook " + mActivity.getString(R.string.sent_successfully)));
		SocialNetworksStandIn.Photo photo = mStandIn.photos.get(stored);
		assertEquals(message, photo.message);
		// Every PNG file starts with the bytes 0x89 'P' 'N' 'G', so this shows that the picture's
		// bytes were uploaded.
		assertArrayEquals(new byte[] { (byte) 0x89, 'P', 'N', 'G' }, Arrays.copyOf(photo.picture, 4));
	}

	@Test
	public void galleryPictureAndMessageGoToTickedFacebook() throws Exception {
		signInAndTick(R.id.SocialListFragment_facebook_include);
		assertFalse(mActivity.findViewById(R.id.SendImageFragment_send_button).isEnabled());

		pickFromGallery();

		assertTrue(((ImageView) mActivity.findViewById(R.id.SendImageFragment_image_view)).getDrawable() != null);
		sendsToFacebook("Hello from the gallery");
	}

	@Test
	public void pickWhoseProviderGivesNoFilePathUsesTheUrisPath() throws Exception {
		String[][] columns = { { MediaStore.Images.Media.DATA }, { MediaStore.Images.Media.DISPLAY_NAME } };
		for (int i = 0; i < columns.length; i++) {
			Uri picture = Uri.parse("content://files" + new File(mActivity.getCacheDir(), "pick" + i + ".png"));
			// The provider answers with no row, then with no file path column.
			RoboCursor cursor = new RoboCursor();
			cursor.setColumnNames(Arrays.asList(columns[i]));
			shadowOf(mActivity.getContentResolver()).setCursor(picture, cursor);
			pickFromGallery(picture);
			// No network is ticked, so the button's state depends on the picture alone. Enabled
			// means the image was loaded through the uri's path.
			assertTrue(mActivity.findViewById(R.id.SendImageFragment_send_button).isEnabled());
		}
	}

	@Test
	public void cameraPictureGoesToTickedFacebook() throws Exception {
		signInAndTick(R.id.SocialListFragment_facebook_include);

		Intent capture = choose(0);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
		// The activity reads the file at the EXTRA_OUTPUT uri it chose, which is why the result
		// intent below can be null.
		writePng(new File(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
		shadowOf(mActivity).receiveResult(shadowOf(mActivity).getNextStartedActivityForResult().intent,
				Activity.RESULT_OK, null);

		sendsToFacebook("Hello from the camera");
	}

	@Test
	public void withNothingTickedNothingIsSent() throws Exception {
		int stored = mStandIn.photos.size();
		pickFromGallery();

		send("nobody");

		assertEquals(mActivity.getString(R.string.no_network_selected), ShadowToast.getTextOfLatestToast());
		assertEquals(stored, mStandIn.photos.size());
	}

	@Test
	public void instagramAndGoogleSayTheyRefusePictures() throws Exception {
		signInAndTick(R.id.SocialListFragment_instagram_include);
		signInAndTick(R.id.SocialListFragment_google_plus_include);
		pickFromGallery();

		send("refused");

		// Each ticked network that refuses pictures gives its own toast. Because something is
		// ticked, no_network_selected must not appear.
		assertTrue(ShadowToast.showedToast(mActivity.getString(R.string.currently_instagram_does_not_allow_uploading)));
		assertTrue(ShadowToast.showedToast(mActivity.getString(R.string.google_does_not_allow_text_streams_posts)));
		assertFalse(ShadowToast.showedToast(mActivity.getString(R.string.no_network_selected)));
	}

	@Test
	public void uploadThatFacebookRefusesIsNotSent() throws Exception {
		signInAndTick(R.id.SocialListFragment_facebook_include);
		// The token that Facebook issued is no longer one it accepts.
		mActivity.getSharedPreferences("easy_social_facebook_preference", Context.MODE_PRIVATE).edit()
				.putString("easy_social_facebook_access_token", "revoked").commit();
		int stored = mStandIn.photos.size();
		pickFromGallery();

		send("refused");

		// SocialNetworksStandIn answers the unknown token with a 400 OAuthException. The app must
		// report this as "Facebook " plus not_sent and store no photo.
		App.waitUntil(() -> ShadowToast.showedToast("Facebook " + mActivity.getString(R.string.not_sent)));
		assertEquals(stored, mStandIn.photos.size());
	}
}
