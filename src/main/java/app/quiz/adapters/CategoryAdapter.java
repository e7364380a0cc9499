/*
 * Shows one row per title and, when a row is tapped, turns its position into a range of page
 * images and opens them full screen. loadCategory writes categoryName, startPage, endPage and
 * pages on the adapter itself, and openFullScreen sends a page list to FullScreenAct, so callers
 * read adapter.pages right after loadCategory. An interstitial is requested as soon as the adapter
 * is built; on an online tap the click path waits one second, then shows that ad and opens the
 * pages on dismissal, or opens them directly. progressDialog is static, so every adapter shares
 * the dialog made by the latest constructor.
 */
package app.quiz.adapters;

import models.CategoryModel;
import utils.PageNames;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.FullScreenAct;
import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

import nativeads.LoadingAdDialog;

public final class CategoryAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final String[] titles;

    /**
     * These four fields are overwritten by each loadCategory call and keep the last category's
     * values until the next one.
     */
    public String categoryName;
    public ArrayList<CategoryModel> pages = new ArrayList<CategoryModel>();
    public int startPage;
    public int endPage;
    /**
     * Reassigned by every constructor, and the load callbacks read the static field when they
     * fire, so they dismiss whichever dialog was created last.
     */
    public static LoadingAdDialog progressDialog;
    /**
     * Null until a load succeeds, after a failed load, and after a shown ad is dismissed;
     * InterstitialRunnable checks it to choose between showing the ad and opening the pages.
     */
    public InterstitialAd interstitialAd;

    public CategoryAdapter(Context context, String[] titles) {
        this.context = context;
        this.titles = titles;
        progressDialog = new LoadingAdDialog(context);
        // Runs after the dialog is created, because both load callbacks dismiss it.
        loadInterstitial();
    }

    @Override
    public final int getItemCount() {
        return titles.length;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_layout, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;

        String title = titles[position];
        viewHolder.titleText.setText(title);

        // The listener keeps the bound position, which is the case number loadCategory switches
        // on.
        CategoryClickListener listener = new CategoryClickListener(this, position);
        viewHolder.itemView.setOnClickListener(listener);
    }

    /**
     * Each case maps a row position to a name string and an inclusive page range; the ranges run
     * on from 1 to 195 with no gaps. Any position above 20 leaves the previous values in place, so
     * the last category's pages are built again, or on a fresh adapter a single entry for page 0
     * with a null name.
     */
    public static void loadCategory(CategoryAdapter adapter, int position) {
        switch (position) {
            case 0:
                adapter.categoryName = adapter.context.getString(R.string.btn1);
                adapter.startPage = 1;
                adapter.endPage = 32;
                break;
            case 1:
                adapter.categoryName = adapter.context.getString(R.string.btn2);
                adapter.startPage = 33;
                adapter.endPage = 41;
                break;
            case 2:
                adapter.categoryName = adapter.context.getString(R.string.btn3);
                adapter.startPage = 42;
                adapter.endPage = 51;
                break;
            case 3:
                adapter.categoryName = adapter.context.getString(R.string.btn4);
                adapter.startPage = 52;
                adapter.endPage = 70;
                break;
            case 4:
                adapter.categoryName = adapter.context.getString(R.string.btn5);
                adapter.startPage = 71;
                adapter.endPage = 78;
                break;
            case 5:
                adapter.categoryName = adapter.context.getString(R.string.btn6);
                adapter.startPage = 79;
                adapter.endPage = 120;
                break;
            case 6:
                adapter.categoryName = adapter.context.getString(R.string.btn7);
                adapter.startPage = 121;
                adapter.endPage = 132;
                break;
            case 7:
                adapter.categoryName = adapter.context.getString(R.string.btn8);
                adapter.startPage = 133;
                adapter.endPage = 140;
                break;
            case 8:
                adapter.categoryName = adapter.context.getString(R.string.btn9);
                adapter.startPage = 141;
                adapter.endPage = 143;
                break;
            case 9:
                adapter.categoryName = adapter.context.getString(R.string.btn10);
                adapter.startPage = 144;
                adapter.endPage = 149;
                break;
            case 10:
                adapter.categoryName = adapter.context.getString(R.string.btn11);
                adapter.startPage = 150;
                adapter.endPage = 154;
                break;
            case 11:
                adapter.categoryName = adapter.context.getString(R.string.btn12);
                adapter.startPage = 155;
                adapter.endPage = 158;
                break;
            case 12:
                adapter.categoryName = adapter.context.getString(R.string.btn13);
                adapter.startPage = 159;
                adapter.endPage = 163;
                break;
            case 13:
                adapter.categoryName = adapter.context.getString(R.string.btn14);
                adapter.startPage = 164;
                adapter.endPage = 166;
                break;
            case 14:
                adapter.categoryName = adapter.context.getString(R.string.btn15);
                adapter.startPage = 167;
                adapter.endPage = 168;
                break;
            case 15:
                adapter.categoryName = adapter.context.getString(R.string.btn16);
                adapter.startPage = 169;
                adapter.endPage = 171;
                break;
            case 16:
                adapter.categoryName = adapter.context.getString(R.string.btn17);
                adapter.startPage = 172;
                adapter.endPage = 174;
                break;
            case 17:
                adapter.categoryName = adapter.context.getString(R.string.btn18);
                adapter.startPage = 175;
                adapter.endPage = 177;
                break;
            case 18:
                adapter.categoryName = adapter.context.getString(R.string.btn19);
                adapter.startPage = 178;
                adapter.endPage = 180;
                break;
            case 19:
                adapter.categoryName = adapter.context.getString(R.string.btn20);
                adapter.startPage = 181;
                adapter.endPage = 191;
                break;
            case 20:
                adapter.categoryName = adapter.context.getString(R.string.btn21);
                adapter.startPage = 192;
                adapter.endPage = 195;
                break;
            default:
                break;
        }

        // Both ends are inclusive: position 1 gives 41 + 1 - 33 = 9 pages, numbered 33 to 41.
        int totalPages = (adapter.endPage + 1) - adapter.startPage;
        // A new list is assigned instead of clearing the old one, so a list already handed to
        // openFullScreen or held by a caller keeps its contents.
        adapter.pages = new ArrayList<CategoryModel>();

        int currentPage = adapter.startPage;
        int index = 1;
        while (index <= totalPages) {
            CategoryModel item = new CategoryModel();

            // Build drawable name from "page" and the page number, resolved via resources
            String drawableName = PageNames.build("page", currentPage);
            // getIdentifier returns 0 when no drawable has that name, and that 0 is stored as the
            // imageId.
            int resId = adapter.context.getResources().getIdentifier(
                    drawableName,
                    "drawable",
                    adapter.context.getPackageName()
            );

            item.imageId = resId;
            // Every entry built in one call carries the same category name.
            item.name = adapter.categoryName;

            currentPage++;
            index++;
            adapter.pages.add(item);
        }
    }

    /**
     * The list travels as the selected_ModelList extra, tagged with FromSource set to Categories.
     */
    public static void openFullScreen(CategoryAdapter adapter, ArrayList pages) {
        Intent intent = new Intent(adapter.context, FullScreenAct.class);
        intent.putExtra("FromSource", "Categories");
        intent.putExtra("selected_ModelList", pages);
        adapter.context.startActivity(intent);
    }

    // Loads the listing interstitial ad
    public final void loadInterstitial() {
        // The ad unit id comes from the InterstitalListing string resource; the ad itself arrives
        // later through the callback, not from this call.
        AdRequest request = new AdRequest.Builder().build();
        InterstitialAd.load(
                context,
                context.getResources().getString(R.string.InterstitalListing),
                request,
                new InterstitialAdLoadCallback() {
                    @Override
                    public final void onAdLoaded(InterstitialAd ad) {
                        // Both outcomes close the shared loading dialog; after a failure the null
                        // field makes the click path open the pages directly.
                        CategoryAdapter.progressDialog.dismiss();
                        interstitialAd = ad;
                    }

                    @Override
                    public final void onAdFailedToLoad(LoadAdError error) {
                        CategoryAdapter.progressDialog.dismiss();
                        interstitialAd = null;
                    }
                }
        );
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            // The title view is found by the btn_1 id in item_layout.
            titleText = itemView.findViewById(R.id.btn_1);
        }
    }
}
