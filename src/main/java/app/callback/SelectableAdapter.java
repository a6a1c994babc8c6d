package app.callback;

/**
 * An adapter whose items DragSelectRecyclerView can select.
 */
public interface SelectableAdapter {
    boolean isSelected(int position);

    /**
     * Positions are adapter positions, as getChildAdapterPosition reports them.
     */
    void setSelected(int position, boolean selected);
}
