package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The row holder that the item delegates bind. */
public class SoundItemHolder extends RecyclerView.ViewHolder {
    public SoundItemHolder(View itemView) {
        super(itemView);
    }
}
