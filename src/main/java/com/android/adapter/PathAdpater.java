/*
 * Backs a breadcrumb list of folder paths. Each row shows the last name segment of its path, and
 * the final row is drawn highlighted. The adapter holds the caller's list and changes it in place
 * through addPath and removePath. popAbove trims a separate stack from its end and removes the
 * same paths from the adapter. Row taps go to a PathClickListener built with this adapter and the
 * row's position.
 */
package com.android.adapter;

import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.folder.ui.PathClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.foldersecurelocker.R;

import java.util.List;

public class PathAdpater extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<String> paths;
    public Context context;
    public OnPathClickListener clickListener;

    public PathAdpater(Context c, List<String> p) {
        context = c;
        paths = p;
    }

    /**
     * Sends no notify call to the RecyclerView, so the new row appears only after a later refresh.
     */
    public void addPath(String path) {
        paths.add(path);
    }

    public void setClickListener(OnPathClickListener listener) {
        clickListener = listener;
    }

    /**
     * Drops the crumbs above the one after position, so that going back once more lands on the
     * crumb at position; returns that crumb's path, or null when it is already the last one.
     */
    public static String popAbove(List<String> stack, PathAdpater adapter, int position) {
        // Example: with a stack of size 3, position 2 returns null, because the last crumb has
        // nothing above it.
        if (stack == null || position >= stack.size() - 1) {
            return null;
        }
        // Keeps position + 2 entries. With 5 entries and position 1, the paths at indices 4 and 3
        // are removed from the adapter and the stack, then stack.get(1) is returned.
        while (stack.size() > position + 2) {
            adapter.removePath(stack.get(stack.size() - 1));
            stack.remove(stack.size() - 1);
        }
        return stack.get(position);
    }

    // Removes the last matching path; the entry at index 0 is never removed.
    public void removePath(String path) {
        // A result of 0 also stands for "not found", which is why the first entry can't be
        // removed.
        int index = 0;
        if (path != null) {
            for (int i = 0; i < paths.size(); i++) {
                if (paths.get(i).equals(path)) {
                    index = i;
                }
            }
            if (index != 0) {
                paths.remove(index);
                notifyItemRemoved(index);
            }
        }
        // Runs even when path is null or not found, so the whole list is redrawn in every case.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_paths, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        // Only the last row gets the highlighted text colour and arrow. Both branches set both
        // views, so a recycled row never keeps its earlier style.
        if (paths.size() - 1 == position) {
            mHolder.mTXTName.setTextColor(context.getResources().getColor(R.color.onBackground));
            mHolder.mIvArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_right_arrow_selected));
        } else {
            mHolder.mTXTName.setTextColor(context.getResources().getColor(R.color.light_Text));
            mHolder.mIvArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_right_arrow));
        }
        mHolder.setPath(paths.get(position));
        // A new listener is made on each bind, so it carries the position that is current at bind
        // time.
        mHolder.mPathLayout.setOnClickListener(new PathClickListener(this, position));
    }

    public interface OnPathClickListener {
        void onPathClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTXTName)
        public TextView mTXTName;
        @BindView(R.id.mIvArrow)
        public ImageView mIvArrow;
        @BindView(R.id.mPathLayout)
        public LinearLayout mPathLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void setPath(String path) {
            try {
                // lastIndexOf gives -1 when there is no slash, so the whole path becomes the name.
                String name = path.substring(path.lastIndexOf("/") + 1);
                // The external storage root is shown with a fixed label instead of its last
                // segment.
                if (path.equalsIgnoreCase(Environment.getExternalStorageDirectory().getAbsolutePath())){
                    name="Internal Storage";
                }
                mTXTName.setText(name);
            } catch (Exception e) {
                e.printStackTrace();
                mTXTName.setText("null");
            }
        }
    }
}
