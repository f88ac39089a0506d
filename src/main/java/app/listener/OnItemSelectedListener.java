package app.listener;

/**
 * A row of a single-choice list was chosen.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int position, String item);
}
