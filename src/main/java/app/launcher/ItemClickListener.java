/*
 * Receives taps and long presses on a launcher item, together with its view.
 */
package app.launcher;

import android.view.View;

public interface ItemClickListener {
   void onItemClick(LauncherItem item, View view);
   void onItemLongClick(LauncherItem item, View view);
}
