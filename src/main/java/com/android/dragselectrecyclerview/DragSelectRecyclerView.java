/*
 * Extends RecyclerView with a drag mode that takes over touch handling while dragSelectActive is
 * true. setAdapter keeps the adapter only when it implements SelectableAdapter. Each move over a
 * new item recomputes the range between initialSelection and that item, changes the selection
 * through the adapter and records the range for the next move. Lifting or cancelling the gesture
 * ends the mode and reports false to dragSelectListener.
 */
package com.android.dragselectrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.SelectableAdapter;

/**
 * A RecyclerView that, once a drag selection has been started at an item, selects every item from
 * that one to the one under the finger until the finger lifts.
 */
public class DragSelectRecyclerView extends RecyclerView {
    /**
     * Null when the adapter is not a SelectableAdapter; drag handling is then skipped entirely.
     */
    public SelectableAdapter selectableAdapter;
    public DragSelectListener dragSelectListener;
    /**
     * While false, touches reach the list and its rows as usual, so scrolling and taps keep
     * working.
     */
    public boolean dragSelectActive = false;
    /**
     * The value -1 in this field and the three below means no item yet.
     */
    public int initialSelection = -1;
    public int lastDraggedIndex = -1;
    public int dragRangeMin = -1;
    public int dragRangeMax = -1;

    public DragSelectRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        selectableAdapter = adapter instanceof SelectableAdapter ? (SelectableAdapter) adapter : null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (!dragSelectActive || selectableAdapter == null) {
            return super.dispatchTouchEvent(event);
        }
        int action = event.getActionMasked();
        // Only the active flag is reset here; lastDraggedIndex and the range bounds keep their
        // last values.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragSelectActive = false;
            if (dragSelectListener != null) {
                dragSelectListener.onDragSelectionChanged(false);
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            // A null child means the finger is over a gap or past the last row, and the event is
            // ignored.
            View child = findChildViewUnder(event.getX(), event.getY());
            int index = child == null ? NO_POSITION : getChildAdapterPosition(child);
            // Repeated move events over the same item change nothing.
            if (index != NO_POSITION && index != lastDraggedIndex) {
                // Example: if initialSelection is 5 and the finger is on item 2, the range is
                // 2..5.
                int min = Math.min(initialSelection, index);
                int max = Math.max(initialSelection, index);
                // Items that the finger dragged over before but has left again are unselected.
                for (int i = Math.max(dragRangeMin, 0); i <= dragRangeMax; i++) {
                    if (i < min || i > max) {
                        selectableAdapter.setSelected(i, false);
                    }
                }
                for (int i = min; i <= max; i++) {
                    if (selectableAdapter.isSelected(i)) {
                        selectableAdapter.setSelected(i, true);
                    }
                }
                // Stored so that the next move can clear whatever falls outside its new range.
                lastDraggedIndex = index;
                dragRangeMin = min;
                dragRangeMax = max;
            }
        }
        // Every event is consumed while dragging, so the list neither scrolls nor passes taps to
        // its rows.
        return true;
    }

    public void log(String message, Object... args) {
        Log.d("DragSelectRecyclerView", String.format(message, args));
    }

    public interface DragSelectListener {
        void onDragSelectionChanged(boolean active);
    }
}
