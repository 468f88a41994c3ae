/*
 * Checks Instagram's timeline page. After signing in, tapping the icon adds one page to the
 * activity's pager. The page's list shows the user's recent media from SocialNetworksStandIn, and
 * its header buttons hide or show the social list and close the page. The activity comes from a
 * field initialiser, so each test signs in afresh.
 */
package com.lorrorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrorel.ui.activities.SocialMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimelineTest {

	private final SocialMainActivity mActivity = App.start();

	/** Signs in to Instagram, then taps its icon, which opens the timeline page. */
	private View openTimeline() throws Exception {
		App.signInFrom(mActivity, R.id.SocialListFragment_instagram_include);
		App.tapIcon(mActivity, R.id.SocialListFragment_instagram_include);
		// The page's view only exists after its fragment is attached, so the page count and the
		// view are both waited on.
		App.waitUntil(() -> mActivity.getSocialPagerAdapter().getCount() == 1
				&& mActivity.getSocialPagerAdapter().getItem(0).getView() != null);
		return mActivity.getSocialPagerAdapter().getItem(0).getView();
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void instagramTimelineShowsTheUsersMedia() throws Exception {
		View page = openTimeline();
		ListView list = (ListView) page.findViewById(R.id.FragmentTimeLine_list_view);
		App.waitUntil(() -> list.getAdapter() != null);

		assertEquals(View.GONE, page.findViewById(R.id.FragmentTimeLine_progress_bar).getVisibility());
		assertEquals(R.drawable.instagram_square_color, shadowOf(((ImageView) page
				.findViewById(R.id.TimelineHeader_network_image_view)).getDrawable()).getCreatedFromResId());
		// Two rows means the first user has two media rows in the server's data file. The second
		// row's caption is "-", which is sent as a null caption and shown as an empty message.
		assertEquals(2, list.getAdapter().getCount());
		View first = list.getAdapter().getView(0, null, list), second = list.getAdapter().getView(1, null, list);
		assertEquals("ann", text(first, R.id.RowTimeline_from_text_view));
		assertEquals("Sunset over the harbour", text(first, R.id.RowTimeline_message_text_view));
		assertEquals("", text(second, R.id.RowTimeline_message_text_view));
		// Row pictures are fetched after the row is built, hence the wait.
		App.waitUntil(() -> ((ImageView) second.findViewById(R.id.RowTimeline_picture_image_view)).getDrawable() != null);

		// Open already: another tap adds no second page.
		App.tapIcon(mActivity, R.id.SocialListFragment_instagram_include);
		assertEquals(1, mActivity.getSocialPagerAdapter().getCount());
	}

	@Test
	public void headerClosesThePageAndHidesAndShowsTheSocialList() throws Exception {
		View page = openTimeline();

		page.findViewById(R.id.TimelineHeader_arrow_button).performClick();
		// The first arrow tap reports the social list as GONE and the second as VISIBLE again.
		assertEquals(View.GONE, mActivity.isSocialFragmentHide());
		page.findViewById(R.id.TimelineHeader_arrow_button).performClick();
		assertEquals(View.VISIBLE, mActivity.isSocialFragmentHide());
		assertTrue(mActivity.findViewById(R.id.SocialListFragment_instagram_include).isShown());

		page.findViewById(R.id.TimelineHeader_cross_button).performClick();
		assertEquals(0, mActivity.getSocialPagerAdapter().getCount());

		// After the cross removes the page, a new tap opens a fresh one.
		App.tapIcon(mActivity, R.id.SocialListFragment_instagram_include);
		assertEquals(1, mActivity.getSocialPagerAdapter().getCount());
		assertNotNull(mActivity.getSocialPagerAdapter().getItem(0));
	}
}
