/*
 * Turns a list of MenuEntry titles into item_menu rows for a RecyclerView and makes each row a
 * link. Where a tap leads depends on the context the adapter was built with. From HomeActivity it
 * opens SubListActivity with the row index as "position". From any other context it opens
 * ShowDetailsActivity. Both intents carry the entry's title as "name".
 */
package app.base.common.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.common.model.MenuEntry;

import com.rennevia.htmlbasic.HomeActivity;
import com.rennevia.htmlbasic.R;
import com.rennevia.htmlbasic.ShowDetailsActivity;
import com.rennevia.htmlbasic.SubListActivity;

import java.util.List;

/**
 * Shows each entry's title; a tap on the home screen opens that category's list, and a tap in a
 * category opens the topic's page.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {
    private final Context context;
    /**
     * The caller's list is kept as given, so getItemCount and clicks read it as it stands at that
     * moment.
     */
    private final List<MenuEntry> items;

    public MenuAdapter(Context context, List<MenuEntry> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row must stay unattached here because RecyclerView adds it to the parent itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.title.setText(items.get(position).title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not captured at bind, so a row that has
                // moved since binding still opens its current entry. For example, a tap on the
                // home screen's fourth row sends position 3 and entry 3's title.
                int row = holder.getAdapterPosition();
                Intent intent;
                if (context instanceof HomeActivity) {
                    intent = new Intent(context, SubListActivity.class);
                    intent.putExtra("position", row);
                } else {
                    intent = new Intent(context, ShowDetailsActivity.class);
                }
                intent.putExtra("name", items.get(row).title);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }
}
