/*
 * Shows each news item as one grid cell whose text is the item's title. It inflates item_home for
 * every cell and reads the titles from the list passed in when the adapter is built.
 */
package com.belrotia.malaysiaLiveTv.adapters.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrotia.malaysiaLiveTv.R;
import com.belrotia.malaysiaLiveTv.models.news.NewsUpdateResponse;

import java.util.ArrayList;

/**
 * A grid cell per news item, showing its title. It keeps the list it is given.
 */
public class HomeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private ArrayList<NewsUpdateResponse> newsUpdateResponses;

    public HomeListAdapter(Context context, ArrayList<String> mList, ArrayList<NewsUpdateResponse> newsUpdateResponses) {
        this.context = context;
        this.newsUpdateResponses = newsUpdateResponses;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass. The view is inflated against
        // parent for its layout params but not attached, because RecyclerView adds it itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home, parent, false)) { };
    }

    /**
     * The cast requires the root view of item_home to be a TextView.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(newsUpdateResponses.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return newsUpdateResponses.size();
    }
}
