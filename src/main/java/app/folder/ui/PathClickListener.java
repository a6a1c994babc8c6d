/*
 * Click listener bound to one position of a path adapter. On click it reads the adapter's current
 * clickListener and, if one is set, passes it that position; because the read happens at click
 * time, a listener set after binding is still used.
 */
package app.folder.ui;

import android.view.View;

import com.android.adapter.PathAdpater;

/**
 * Delegates an item click to the registered OnPathClickListener.
 */
public class PathClickListener implements View.OnClickListener {

    public final PathAdpater adapter;
    public final int position;

    public PathClickListener(PathAdpater adapter, int position) {
        this.adapter  = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        PathAdpater.OnPathClickListener listener = this.adapter.clickListener;
        if (listener != null) {
            listener.onPathClick(this.position);
        }
    }
}
