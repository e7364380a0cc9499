/*
 * Lists saved bookmarks in a RecyclerView, each row showing a title and page number, and can mix
 * native ad placeholder rows into the same list. The type from getItemViewType decides which
 * layout onCreateViewHolder inflates and whether onBindViewHolder fills the row; placeholder rows
 * are inflated but never bound here. Each bound row gets a BookmarkClickListener that shares this
 * adapter's items list and reads the tapped position only when the click happens.
 * insertAdPlaceholders edits items in place and changes nothing in mode 1 until items holds at
 * least four entries.
 */
package app.quiz.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.AdapterCallback;
import utils.AppPreferences;
import bookmark.Bookmark;

import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.BookMarks_Activity;
import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.R;

import java.util.ArrayList;

public final class BookmarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list that is read back as Bookmark by cast; it holds real bookmarks and any placeholder
     * models that insertAdPlaceholders adds, so indexes here are adapter positions.
     */
    public final ArrayList items = new ArrayList();
    public final Activity activity;
    /**
     * Both constructor arguments are the same BookMarks_Activity, which must therefore be an
     * Activity that also implements AdapterCallback; the click listener casts host back to that
     * activity.
     */
    public final AdapterCallback host;

    public BookmarkAdapter(BookMarks_Activity activity, BookMarks_Activity host) {
        this.activity = activity;
        this.host = host;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * When layoutMode is 3 every row is a bookmark row, whatever its adAvailability flag says; in
     * any other mode the flag of the Bookmark at that position picks the type.
     */
    @Override
    public final int getItemViewType(int position) {
        // 0 -> normal bookmark row, 1 -> native ad placeholder
        if (AppPreferences.layoutMode == 3) {
            return 0;
        } else {
            return ((Bookmark) items.get(position)).adAvailability ? 1 : 0;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_bookmarks_list, parent, false);
            return new BookmarkViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recylicviewad_placeholder, parent, false);
            return new AdPlaceholderHolder(view);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only type 0 rows are filled; a placeholder holder is left as it was inflated.
        if (getItemViewType(position) == 0) {
            BookmarkViewHolder holderRow = (BookmarkViewHolder) holder;

            ArrayList data = items;

            // adapter position of the holder, or -1 when it is not attached to a RecyclerView
            RecyclerView.Adapter<?> owner = holder.getBindingAdapter();
            // The holder's current absolute position is used instead of the position argument, so
            // the row is read from items as they stand now, placeholders included.
            int adapterPosition;
            if (owner == null) {
                adapterPosition = -1;
            } else {
                adapterPosition = holder.getAbsoluteAdapterPosition();
            }

            String mainTitle = ((Bookmark) data.get(adapterPosition)).mainTitle;
            holderRow.title.setText(mainTitle);

            String pageNo = "Page No: " + ((Bookmark) data.get(adapterPosition)).currentPageNo;
            holderRow.pageNumber.setText(pageNo);

            // wire click -> open full screen reader
            BookmarkClickListener clickListener = new BookmarkClickListener(holder, host, data);
            // A fresh listener is attached on each bind and keeps the holder and list rather than
            // a fixed index, so a row shifted by later insertions still opens the bookmark it
            // shows.
            holderRow.itemLayout.setOnClickListener(clickListener);
        }
    }

    public final void insertAdPlaceholders() {
        // Mode 1: insert an ad placeholder every 9 rows (positions 4,13,22,...), at most 16
        if (AppPreferences.layoutMode == 1) {
            // Worked example in mode 1 with 20 bookmarks: inserts at 4 (size 21), 13 (size 22) and
            // 22 (size 23), then pos is 31 and the loop stops. Each index counts earlier
            // placeholders, so eight bookmarks sit between two placeholders.
            if (!items.isEmpty() && items.size() >= 4) {
                int inserted = 0;
                int pos = 4;
                while (items.size() >= pos) {
                    // Once 16 placeholders are in, the method returns at once and the
                    // notifyItemChanged after the loop is not reached.
                    if (inserted >= 16) {
                        return;
                    }
                    items.add(pos, new Bookmark(0)); // placeholder model
                    inserted++;
                    notifyItemInserted(pos);
                    pos += 9;
                }
                notifyItemChanged(pos);
            }
        } else {
            // Other modes: refresh listing
            notifyDataSetChanged();
        }
    }

    public static final class BookmarkViewHolder extends RecyclerView.ViewHolder {

        public static final int TYPE_ITEM = 0;

        public final TextView title;
        public final TextView pageNumber;
        public final RelativeLayout itemLayout;

        public BookmarkViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.subTitalText);
            pageNumber = itemView.findViewById(R.id.pagNo);
            itemLayout = itemView.findViewById(R.id.itemView);
        }
    }

    public final class AdPlaceholderHolder extends RecyclerView.ViewHolder {

        /**
         * The frame is not kept; the lookup only confirms that the inflated placeholder layout
         * contains it.
         */
        public AdPlaceholderHolder(View itemView) {
            super(itemView);

            // find the ad placeholder FrameLayout among the children of the row
            FrameLayout frameLayout = null;
            // findViewById runs on each direct child, so a match may be that child or any
            // descendant of it; the first child that yields one wins.
            if (itemView instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) itemView;
                int childCount = group.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = group.getChildAt(i).findViewById(R.id.fl_adplaceholder);
                    if (child != null) {
                        frameLayout = (FrameLayout) child;
                        break;
                    }
                }
            }

            // A placeholder layout without the frame fails when the holder is created, with the
            // full resource name in the message.
            if (frameLayout == null) {
                String resName = itemView.getResources().getResourceName(R.id.fl_adplaceholder);
                throw new NullPointerException("Missing required view with ID: ".concat(resName));
            }
        }
    }
}
