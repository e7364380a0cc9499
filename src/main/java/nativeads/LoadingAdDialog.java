/*
 * Full-themed dialog that shows the loading layout while an ad is prepared, and closes when back
 * is pressed.
 */
package nativeads;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.R;

public final class LoadingAdDialog extends Dialog {
    public LoadingAdDialog(@NonNull Context context) {
        // The app theme is passed in place of the default dialog theme.
        super(context, R.style.Theme_IslamicGeneralKnowledgeUrdu);
    }

    @Override
    public void onBackPressed() {
        // dismiss() closes the dialog even when it is set non-cancelable, and no cancel listener
        // is told.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prepair_loading_ads);
    }
}
