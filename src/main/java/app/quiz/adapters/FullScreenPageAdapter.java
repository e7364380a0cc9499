/*
 * Pages through the CategoryModel list that loadCategory builds, showing each entry's drawable in
 * a zoomable PhotoView from the itemfullscreen layout. It works like FullScreenImageAdapter but
 * reads the resource id straight from imageId instead of parsing a string.
 */
package app.quiz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import models.CategoryModel;

import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.FullScreenAct;
import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.R;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;

public final class FullScreenPageAdapter extends RecyclerView.Adapter {

    public final Context context;
    public ArrayList<CategoryModel> pages = new ArrayList<CategoryModel>();

    public FullScreenPageAdapter(FullScreenAct context, ArrayList pages) {
        this.context = context;
        // The passed list replaces the empty default, so the item count follows its size.
        this.pages = pages;
    }

    @Override
    public final int getItemCount() {
        return pages.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.itemfullscreen, parent, false);
        return new FullScreenPageHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FullScreenPageHolder pageHolder = (FullScreenPageHolder) holder;

        // Turned 180 degrees about the Y axis, so each page appears mirrored left to right, as in
        // the bookmark viewer.
        pageHolder.itemView.setRotationY(180.0F);
        // This is the id resolved by getIdentifier in loadCategory, which is 0 when the named
        // drawable was not found.
        int pageLayoutResId = pages.get(position).imageId;
        pageHolder.photoView.setImageResource(pageLayoutResId);
    }

    // ViewHolder for a full screen page
    public static final class FullScreenPageHolder extends RecyclerView.ViewHolder {
        /**
         * Zoomable image view found by photo_view in itemfullscreen.
         */
        public final PhotoView photoView;

        public FullScreenPageHolder(View view) {
            super(view);
            photoView = view.findViewById(R.id.photo_view);
        }
    }
}
