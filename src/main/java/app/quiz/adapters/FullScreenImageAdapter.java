/*
 * Pages through a list of Bookmark entries full screen, one zoomable PhotoView per item inflated
 * from itemfullscreen. Each bound item is flipped about its vertical axis and shows the drawable
 * whose id is stored as text in the bookmark's pageUrl.
 */
package app.quiz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bookmark.Bookmark;

import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.FullScreenAct;
import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.R;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;

public final class FullScreenImageAdapter extends RecyclerView.Adapter {

    public final Context context;
    public ArrayList<Bookmark> images = new ArrayList<Bookmark>();

    public FullScreenImageAdapter(FullScreenAct context, ArrayList images) {
        this.context = context;
        // The given list replaces the empty default and is used as passed, so its size sets the
        // item count.
        this.images = images;
    }

    @Override
    public final int getItemCount() {
        return images.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.itemfullscreen, parent, false);
        return new FullScreenImageHolder(view);
    }

    /**
     * Integer.parseInt throws NumberFormatException when pageUrl is not a plain decimal integer,
     * so each bookmark shown here must carry a numeric id.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FullScreenImageHolder imageHolder = (FullScreenImageHolder) holder;

        // Mirror the page horizontally
        imageHolder.itemView.setRotationY(180.0F);

        // The model stores image resource id as String; parse to int then set
        int imageResId = Integer.parseInt(images.get(position).pageUrl);
        imageHolder.photoView.setImageResource(imageResId);
    }

    public static final class FullScreenImageHolder extends RecyclerView.ViewHolder {
        public final PhotoView photoView;

        public FullScreenImageHolder(View view) {
            super(view);
            // photo_view must exist in itemfullscreen; FullScreenPageAdapter looks up the same id
            // in the same layout.
            photoView = view.findViewById(R.id.photo_view);
        }
    }
}
