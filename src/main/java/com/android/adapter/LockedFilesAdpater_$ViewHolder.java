/*
 * Abstract tap-listening holder base whose no-argument constructor hands a null item view to
 * RecyclerView.ViewHolder.
 */
package com.android.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LockedFilesAdpater_$ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    protected LockedFilesAdpater_$ViewHolder() {
        super(null);
    }
}
