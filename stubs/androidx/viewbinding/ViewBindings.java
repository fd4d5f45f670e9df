// Stand-in for androidx.viewbinding, which no registry serves: the one member the bindings call.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public class ViewBindings {

	private ViewBindings() {
	}

	// The first descendant of rootView (not rootView itself) with this id, or null.
	@SuppressWarnings("unchecked")
	public static <T extends View> T findChildViewById(View rootView, int id) {
		if (!(rootView instanceof ViewGroup)) {
			return null;
		}
		ViewGroup group = (ViewGroup) rootView;
		for (int i = 0; i < group.getChildCount(); i++) {
			View view = group.getChildAt(i).findViewById(id);
			if (view != null) {
				return (T) view;
			}
		}
		return null;
	}
}
