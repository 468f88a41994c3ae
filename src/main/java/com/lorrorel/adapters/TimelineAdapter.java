package com.lorrorel.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.androidquery.AQuery;
import com.lorrorel.R;
import com.lorrorel.models.TimelineModel;

import java.util.List;

/**
 * Binds each timeline item to a row_timeline row.
 */
public class TimelineAdapter extends ArrayAdapter<TimelineModel> {

	public TimelineAdapter(Context context, List<TimelineModel> data) {
		super(context, R.layout.row_timeline, data);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_timeline, parent, false);

		TimelineModel timelineModel = getItem(position);
		AQuery aQuery = new AQuery(convertView);
		aQuery.id(R.id.RowTimeline_from_text_view).text(timelineModel.getFrom());
		aQuery.id(R.id.RowTimeline_message_text_view).text(timelineModel.getMessage());
		aQuery.id(R.id.RowTimeline_picture_image_view).image(timelineModel.getPictureUrl());
		aQuery.id(R.id.RowTimeline_user_profile_picture).image(timelineModel.getUserPictureUrl());
		return convertView;
	}
}
