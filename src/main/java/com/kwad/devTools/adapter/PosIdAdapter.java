/*
 * RecyclerView adapter over a list of type configs. Its caller supplies the list through setData
 * and the listener through the public field.
 */
package com.kwad.devTools.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kwad.devTools.R;
import com.kwad.devTools.model.PosIdConfig;

import java.util.List;

/** One row per type: its name, marked when it is the selected one; a tap tells the listener. */
public class PosIdAdapter extends RecyclerView.Adapter<PosIdAdapter.ViewHolder> {

  public interface OnItemSelectListener {
    void onItemSelected(PosIdConfig config);
  }

  /**
   * The listener may stay null, in which case taps do nothing. It is read at click time, so
   * setting it after binding still takes effect.
   */
  public OnItemSelectListener listener;

  private final LayoutInflater inflater;
  private List<PosIdConfig> data;

  public PosIdAdapter(Context context) {
    inflater = LayoutInflater.from(context);
  }

  /**
   * The list is stored as given and nothing is notified, so the rows change only once the caller
   * tells the adapter that the data changed.
   */
  public void setData(List<PosIdConfig> configs) {
    data = configs;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // onBindViewHolder casts itemView to TextView, so this layout's root must be a TextView.
    return new ViewHolder(inflater.inflate(R.layout.item_pos_id_config, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    final PosIdConfig config = data.get(position);
    TextView name = (TextView) holder.itemView;
    name.setText(config.name);
    name.setSelected(config.selected);
    name.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onItemSelected(config);
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    // There are zero rows until setData has been called.
    return data == null ? 0 : data.size();
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    ViewHolder(View itemView) {
      super(itemView);
    }
  }
}
