/*
 * Feeds a grid one cell per title string: the array length is the cell count, and each cell's
 * label is filled from the array at that cell's position, so a null array fails on the first
 * getCount call.
 */
package honor.six.launcher.tricky.theme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Grid adapter for the home screen. Each cell shows one title; item and id are both the position.
 */
public class adapter_main_layout extends BaseAdapter {

	private Context context;
	private String[] titles;

	public adapter_main_layout(Context context, String[] titles) {
		this.context = context;
		this.titles = titles;
	}

	@Override
	public int getCount() {
		return titles.length;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View gridView;

		// Reuses the recycled view the grid passes in, so the row layout is inflated only for
		// cells that have none yet.
		if (convertView == null) {

			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Passing the parent with attach false gives the row the grid's layout params without
			// adding it to the grid twice.
			gridView = inflater.inflate(R.layout.luncher_row, parent, false);

		} else {
			gridView = convertView;
		}

		TextView textView = (TextView) gridView
				.findViewById(R.id.grid_item_label);
		textView.setText(titles[position]);
		return gridView;
	}

}
