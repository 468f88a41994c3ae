package com.lorrorel.models;

/**
 * One timeline item: who posted it, its text (may be null), its picture and the poster's picture.
 */
public class TimelineModel {

	private String mFrom;
	private String mMessage;
	private String mPictureUrl;
	private String mUserPictureUrl;

	public TimelineModel(String from, String message, String pictureUrl, String userPictureUrl) {
		mFrom = from;
		mMessage = message;
		mPictureUrl = pictureUrl;
		mUserPictureUrl = userPictureUrl;
	}

	public String getFrom() {
		return mFrom;
	}

	public String getMessage() {
		return mMessage;
	}

	public String getPictureUrl() {
		return mPictureUrl;
	}

	public String getUserPictureUrl() {
		return mUserPictureUrl;
	}
}
