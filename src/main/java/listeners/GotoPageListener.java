/*
 * Opens an AlertDialog with a number field; its OK handler parses the entry and moves the static
 * FullScreenAct.viewPager, while Cancel just closes. The page count is read from categoryModels
 * when OK is pressed, not when the dialog opens.
 */
package listeners;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.FullScreenAct;
import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.R;

/**
 * Asks for a page number of the shown category and moves the pager there. An empty or
 * out-of-range entry leaves the page as it is and says so.
 */
public final class GotoPageListener implements View.OnClickListener {
    public final FullScreenAct activity;

    public GotoPageListener(FullScreenAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        EditText input = new EditText(activity);
        // The numeric keyboard is only a hint; the text is still validated in the OK handler.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setHint(R.string.page_number_hint);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.go_to_page)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    int pageCount = activity.categoryModels.size();
                    String text = input.getText().toString().trim();
                    // Page numbers count from 1; more than four digits is out of range anyway.
                    int page = text.matches("\\d{1,4}") ? Integer.parseInt(text) : 0;
                    // With 30 pages, entry 30 moves to item 29; entry 31 shows the invalid_page
                    // message with 30 as its argument.
                    if (page >= 1 && page <= pageCount) {
                        FullScreenAct.viewPager.setCurrentItem(page - 1);
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.invalid_page, pageCount), Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
