/*
 * Supplies the grid cells for four launcher names. Each cell shows the name followed by "
 * Launcher" and an icon looked up from that name.
 */
package honor.six.launcher.tricky.theme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class adapter_applyTheme extends BaseAdapter {

	private Context context;
	String[] Lunchers = new String[] { "Apex", "Nova", "Adw", "Next" };

	public adapter_applyTheme(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return Lunchers.length;
	}

	@Override
	public Object getItem(int position) {
		// The item is just the boxed position, the same value that getItemId returns.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View gridView;

		// A recycled cell is reused when one is passed in, so the label and image are set below on
		// every call and no old values remain.
		if (convertView == null) {

			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			gridView = inflater.inflate(R.layout.luncher_row, parent, false);
			
		} else {
			gridView = convertView;
		}

		TextView textView = (TextView) gridView
				.findViewById(R.id.grid_item_label);
		textView.setText(Lunchers[position] + " Launcher");
		System.out.println(position);
		System.out.println(Lunchers[position]);
		ImageView imageView = (ImageView) gridView
				.findViewById(R.id.grid_item_image);
		String s = Lunchers[position];
		// Launchers without a dedicated icon get the help image
		if (!Lunchers[position].equals("Apex")
				&& !Lunchers[position].equals("Nova")
				&& !Lunchers[position].equals("Next")) {
			imageView.setImageResource(R.drawable.help);
		} else {
			// The drawable is found from the lowercased name, so "Nova" looks up a drawable called
			// nova. getIdentifier returns 0 when no such resource exists.
			imageView.setImageResource(context.getResources().getIdentifier(
					s.toLowerCase(), "drawable", context.getPackageName()));
		}
		return gridView;
	}

}
